/*
 * Implements eight callback interfaces in one class, each override handing its arguments to a
 * static function elsewhere. The constructor's variant integer picks the target in the Bundle
 * factory, the tl mapper, the boolean completion callback and the no-argument array factory. The
 * other overrides call one fixed target whatever the variant. The variant is fixed at construction
 * and no other state is kept, so one instance always routes the same way. The companion object
 * adds standalone static helpers for arithmetic, string building, logging and Compose inspector
 * and group bookkeeping.
 */
package app.dispatch2

import android.net.Uri
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.applovin.impl.S3
import com.applovin.impl.co
import com.applovin.impl.fo
import com.applovin.impl.ge
import com.applovin.impl.ii
import com.applovin.impl.k8
import com.applovin.impl.nh
import com.applovin.impl.o2
import com.applovin.impl.o8
import com.applovin.impl.pc
import com.applovin.impl.q0_2
import com.applovin.impl.qh
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.p
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.u
import com.applovin.impl.vb
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.internal.FeatureManager
import com.google.android.gms.internal.ads.zzfk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ironman.trueads.common.RemoteConfigControl
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

/**
 * Shared callback implementation; the callback that runs is selected by [variant].
 */
class MultiCallbackDispatcher(val variant: Int) :
    OnCompleteListener<Any?>,
    DoubleFunction,
    Interpolator,
    vb.b,
    o2.a_2,
    Function<Any?, Any?>,
    o8,
    FeatureManager.Callback {

    /**
     * Variants 16, 17, 21 and 23 each have their own target, and every other value falls to u.b.
     * For example, variant 21 builds an nh from the bundle, while variant 99 goes to u.b.
     */
    override fun a(bundle: Bundle?): o2? {
        return when (variant) {
            16 -> co.d(bundle)
            17 -> fo.d.b(bundle)
            21 -> nh(bundle)
            23 -> qh.b.b(bundle)
            else -> u.b(bundle)
        }
    }

    override fun apply(input: Any?): Any? {
        // The cast runs before the variant is checked. Null passes through, but a non-null value
        // of another type throws ClassCastException for every variant.
        val source = input as tl?
        return when (variant) {
            // Only variant 18 goes to ge.w, and all other variants go to b.x.
            18 -> ge.w(source)
            else -> b.x(source)
        }
    }

    /**
     * Ignores variant, so every instance returns the same curve.
     */
    override fun getInterpolation(v: Float): Float = Transition.h(v)

    /**
     * Also ignores variant.
     */
    override fun invoke(double: Double): Double = ColorSpaces.b(double)

    override fun onComplete(task: Task<Any?>) {
        // The same RemoteConfigControl handler receives the task for every variant.
        RemoteConfigControl.a(task)
    }

    override fun onCompleted(enabled: Boolean) {
        // Variant 26 goes to FacebookSdk.b and 27 to the AppEventsManager start callback. Every
        // other variant, including unlisted ones, goes to ActivityLifecycleTracker.d.
        when (variant) {
            26 -> FacebookSdk.b(enabled)
            27 -> `AppEventsManager$start$1`.g(enabled)
            else -> ActivityLifecycleTracker.d(enabled)
        }
    }

    override fun a(o: Any?) {
        // The unchecked cast throws ClassCastException if a non-null argument is not an adview b.
        tr.b(o as com.applovin.impl.adview.b?)
    }

    override fun a(): Array<k8>? {
        return when (variant) {
            // Only variant 20 reaches ii.c, and everything else returns q0_2.e.
            20 -> ii.c()
            else -> q0_2.e()
        }
    }

    override fun a(uri: Uri?, map: Map<*, *>?): Array<k8>? {
        // Passes this dispatcher itself as the first argument, so S3.a receives the instance along
        // with its variant.
        return S3.a(this, uri, map)
    }

    companion object {
        /** Returns `(value - origin) * factor + offset`. */
        @JvmStatic
        fun scaleAndOffset(value: Float, origin: Float, factor: Float, offset: Float): Float {
            // Example: value 5, origin 2, factor 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
            return (value - origin) * factor + offset
        }

        /** Stores [value] as a boxed [Dp] under [name] and returns the inspector's properties. */
        @JvmStatic
        fun putDpProperty(
            value: Float,
            sequence: ValueElementSequence,
            name: String,
            info: InspectorInfo
        ): ValueElementSequence {
            // Returns info.properties rather than the sequence argument, so callers get the
            // inspector's own property list even if a different sequence was written to.
            sequence.set(name, Dp(value))
            return info.properties
        }

        /** Removes the element [offsetFromEnd] places from the end of [vector]. */
        @JvmStatic
        fun removeFromEnd(vector: MutableVector<*>, offsetFromEnd: Int): Any? {
            // Example: with size 5 and offsetFromEnd 1 this removes index 4, the last element. An
            // offset of 0 or one larger than the size gives an out-of-range index and throws.
            return vector.removeAt(vector.size - offsetFromEnd)
        }

        @JvmStatic
        fun prependInt(value: Int, suffix: String?): String {
            // A null suffix is written as the text "null". Example: 7 and "px" give "7px".
            return "$value$suffix"
        }

        @JvmStatic
        fun wrapInt(value: Int, prefix: String, suffix: String?): String {
            // Example: "id=", 3 and ";" give "id=3;". A null suffix appends "null".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatThree(first: String, second: String?, third: String?): String {
            // Null second or third parts are appended as "null", and only first must be non-null.
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun appendTwo(builder: StringBuilder, first: String?, second: String?): String {
            // Appends to the caller's builder, so the added text stays there after return. The
            // result is the builder's whole contents, not just the two parts.
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        /** Checks [locale] for null, then lowercases [text] with [targetLocale]. */
        @JvmStatic
        fun lowercaseChecked(
            locale: Locale?,
            localeMessage: String,
            text: String,
            targetLocale: Locale,
            resultMessage: String
        ): String {
            // Throws with localeMessage when locale is null, before any lowercasing happens.
            Intrinsics.checkNotNullExpressionValue(locale, localeMessage)
            // Lowercasing follows targetLocale's rules. For example, "TITLE" gives "title" in most
            // locales, but a Turkish locale maps "I" to the dotless "ı".
            val lowered = text.lowercase(targetLocale)
            Intrinsics.checkNotNullExpressionValue(lowered, resultMessage)
            return lowered
        }

        @JvmStatic
        fun buildWithInt(
            value: Int,
            prefix: String,
            first: String?,
            second: String?,
            third: String?
        ): StringBuilder {
            // Returns the builder rather than a String, so callers can keep appending.
            return StringBuilder(prefix).append(value).append(first).append(second).append(third)
        }

        @JvmStatic
        fun logWithInt(value: Int, prefix: String, tag: String?) {
            // The tag goes first and the message is prefix followed by the number.
            pc.d(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun logConcat(prefix: String, suffix: String?, logger: p, tag: String?) {
            // Logs through the given logger instance rather than a static logger.
            logger.a(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun logAdsMessage(value: String?, prefix: String, tag: String?) {
            // Plain concatenation, so a null value is logged as "null".
            zzfk.zzf(tag, prefix + value)
        }

        /** Checks [modifier], opens a replaceable group and reports whether tracing is active. */
        @JvmStatic
        fun startReplaceableGroupTraced(
            modifier: Modifier?,
            paramName: String,
            composer: Composer,
            key: Int
        ): Boolean {
            // The null check runs before the group opens, so a null modifier throws without
            // leaving an unbalanced group. On success the caller must end the group it opened.
            Intrinsics.checkNotNullParameter(modifier, paramName)
            composer.startReplaceableGroup(key)
            return isTraceInProgress()
        }

        /** Returns `(total - base * factor) * scale`. */
        @JvmStatic
        fun scaledRemainder(base: Float, factor: Float, total: Float, scale: Float): Float {
            // Example: base 2, factor 3, total 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
            return (total - base * factor) * scale
        }
    }
}
