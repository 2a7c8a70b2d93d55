/*
 * Stores two untyped arguments and a mode, and on each run casts both to the types the chosen
 * handler expects and calls it once. Modes 0 to 23 each name one static handler. Every other mode
 * treats target as an HTTP status code and arg1 as a list of event maps. The fields are immutable,
 * so running the same instance twice repeats the same call. A wrong argument type shows up as an
 * exception when run executes, not at construction.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.core.util.Consumer
import com.applovin.impl.a7
import com.applovin.impl.adview.g_2
import com.applovin.impl.fg
import com.applovin.impl.gc
import com.applovin.impl.h4
import com.applovin.impl.j2
import com.applovin.impl.mg
import com.applovin.impl.n5
import com.applovin.impl.p9
import com.applovin.impl.q1
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u9
import com.applovin.impl.wm
import com.applovin.impl.wq
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinSdk
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.ironman.trueads.admob.open.AppOpenAdAdmob
import com.ironman.trueads.applovin.open.AppOpenApplovin
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import java.io.Serializable

/**
 * Runnable that forwards [target] and [arg1] to one of several static handlers chosen by [mode].
 */
class DispatchRunnable(
    val target: Any?,
    val arg1: Any?,
    val mode: Int
) : Runnable {

    override fun run() {
        // Modes 0, 2, 18, 19, 20, 21 and 23 use non-nullable casts, so a null target or arg1
        // throws there. The other numbered modes cast to nullable types and let null reach the
        // handler.
        when (mode) {
            0 -> FilePreferences.a(target as FilePreferences, arg1 as Serializable)
            1 -> TrustedWebActivityServiceConnectionPool.a(target as TrustedWebActivityServiceConnectionPool?, arg1 as Uri?)
            2 -> UnclosedAdDetector.c(target as UnclosedAdDetector, arg1 as String)
            3 -> a7.a_2.c(target as a7.a_2?, arg1 as a7?)
            4 -> fg.a(target as fg?, arg1 as fg.c?)
            5 -> gc.M(target as AppLovinAdVideoPlaybackListener?, arg1 as AppLovinAd?)
            6 -> h4.e(target as h4?, arg1 as Activity?)
            7 -> j2.j(target as j2?, arg1 as View?)
            8 -> mg.f(target as mg?, arg1 as WebView?)
            9 -> p9.i(target as g_2?, arg1 as Runnable?)
            10 -> q1.a_2.g(target as q1.a_2?, arg1 as Exception?)
            11 -> j_2.i(target as j_2?, arg1 as AppLovinSdk.SdkInitializationListener?)
            12 -> j_2.b(target as j_2?, arg1 as String?)
            13 -> b.e(target as b?, arg1 as AppLovinNativeAdImpl?)
            // Here target is a Uri and arg1 the ImageView, in that order.
            14 -> ImageViewUtils.g(target as Uri?, arg1 as ImageView?)
            15 -> u9.G(target as u9?, arg1 as String?)
            16 -> wm.m(target as wm?, arg1 as MaxError?)
            17 -> wq.a_2.d(target as wq.a_2?, arg1 as n5?)
            18 -> AppEventsLoggerImpl.Companion.a(target as Context, arg1 as AppEventsLoggerImpl)
            19 -> CodelessLoggingEventListener.a(target as String, arg1 as Bundle)
            20 -> AppOpenAdAdmob.c(target as Activity, arg1 as AppOpenAdAdmob)
            21 -> AppOpenApplovin.c(target as Activity, arg1 as AppOpenApplovin)
            22 -> BiddingBaseManager.b(target as BiddingBaseManager?, arg1 as String?)
            23 -> AndroidPlatform.a(target as AndroidPlatform, arg1 as Consumer<*>)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val processedEvents = arg1 as List<Map<String, Any>>
                // The nullable cast lets a missing status code through, and it is then checked
                // against the accepted set as null.
                val statusCode = target as Int?
                // Responses outside the accepted set are reported as errors
                if (!AppEventsConversionsAPITransformerWebRequests.ACCEPTABLE_HTTP_RESPONSE.contains(statusCode)) {
                    // Accepted codes skip this call, so successful responses produce no further
                    // work.
                    AppEventsConversionsAPITransformerWebRequests.handleError(statusCode, processedEvents, 5)
                }
            }
        }
    }
}
