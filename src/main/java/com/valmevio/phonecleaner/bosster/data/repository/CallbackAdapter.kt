/*
 * Holds one adapter class that implements four callback interfaces from the Facebook, Play
 * services task and datatransport libraries, plus static helpers in its companion. Each override
 * hands its argument straight to a static helper on another class and returns that helper's
 * result. The only state is the constructor's mode, which picks which remote-config helper the
 * success continuation calls. The companion helpers share no state. They build strings, log
 * through three different loggers, format text, check parameters and fill a map, so they can be
 * called in any order.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.ads.zzfk
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.foundation.tools.ad
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import kotlin.UInt
import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence

class CallbackAdapter(val mode: Int) : FeatureManager.Callback, Continuation<Any?, Any?>, Transformer<Any, ByteArray>, SuccessContinuation<Any?, Any?> {
    override fun onCompleted(enabled: Boolean) {
        `AppEventsManager$start$1`.j(enabled)
    }

    override fun then(task: Task<Any?>): Any? {
        return FcmBroadcastProcessor.d(task)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(obj: Any?): Task<Any?> {
        // Mode 7 casts the input to ConfigContainer and calls c; every other mode casts it to
        // FetchResponse and calls f. A null input passes either nullable cast, but an object of
        // the other type throws ClassCastException.
        when (mode) {
            7 -> return FirebaseRemoteConfig.c(obj as ConfigContainer?) as Task<Any?>
            else -> return FirebaseRemoteConfig.f(obj as ConfigFetchHandler.FetchResponse?) as Task<Any?>
        }
    }

    override fun apply(input: Any?): ByteArray {
        // The cast is to a non-null type, so a null input or any object that is not a
        // MessagingClientEventExtension throws before serialization.
        return (input as MessagingClientEventExtension).toByteArray()
    }

    companion object {
        @JvmStatic
        fun addToUInt(value: UInt, amount: Int): UInt {
            // UInt addition wraps modulo 2^32, and a negative amount converts to 2^32 plus amount,
            // so the sum acts as subtraction: 5u with amount -2 gives 3u.
            return value + amount.toUInt()
        }

        @JvmStatic
        fun buildFieldDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            // The tag is wrapped in an AtProtobuf annotation and attached as a property, and the
            // builder passed in is the one that gets built.
            return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
        }

        @JvmStatic
        fun concatLong(value: Long, prefix: String): String {
            // The prefix comes first and the number is appended as decimal text, so ("size=", 42)
            // gives "size=42".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun formatWithLocale(args: Array<Any?>, size: Int, locale: Locale, format: String, expression: String): String {
            // Arrays.copyOf keeps the first size arguments and pads with nulls when size is
            // larger, so args ["a"] with size 2 passes "a" and null. A negative size throws.
            val result = String.format(locale, format, *Arrays.copyOf(args, size))
            Intrinsics.checkNotNullExpressionValue(result, expression)
            return result
        }

        @JvmStatic
        fun iteratorOf(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            // Each check throws with the given name when its value is null, and the sequence is
            // checked first.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        @JvmStatic
        fun logAdsMessage(value: Int, prefix: String, tag: String) {
            // The message is prefix followed by value, for example ("count ", 3) gives "count 3",
            // and it is passed to zzfk.zzf under the tag.
            zzfk.zzf(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun logInfo(first: String, second: String, third: String, tag: String) {
            // The three parts are joined in argument order with no separator before being sent to
            // Logger.i.
            Logger.i(tag, StringBuilder(first).append(second).append(third).toString())
        }

        @JvmStatic
        fun logError(prefix: String, tag: String, error: Throwable?) {
            // The error is appended through its string form, so a null error produces the text
            // "null" after the prefix.
            ad.b(tag, StringBuilder(prefix).append(error).toString())
        }

        @JvmStatic
        fun putPair(map: HashMap<Any?, Any?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
            // A null firstValue is stored as a null entry. When both keys are equal, the second
            // write replaces the first.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }
    }
}
