/*
 * Wraps one of many two-argument callbacks from the ad, Facebook, Firebase and Room integrations
 * in a Runnable so they can be posted and run later. The selector chosen at construction decides
 * which static method run() calls. The two untyped fields are cast to that method's parameter
 * types only at run time, so a selector paired with the wrong values throws a ClassCastException
 * when executed, not when built.
 */
package R;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.sdk.s;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.LoginLogger;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.ironsource.bg;
import com.ironsource.co;
import com.ironsource.io_2;
import com.ironsource.iq;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mi;
import com.ironsource.oi;
import com.ironsource.qi;
import com.ironsource.qo;
import com.ironsource.rg;
import com.ironsource.ri;
import com.ironsource.sdk.controller.v;
import com.ironsource.ti;
import com.ironsource.zf;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.channels.ProducerScope;

public final class MultiCallbackRunner implements Runnable {
    /**
     * Usually the receiver or owning object of the callback, but for kind 17 it becomes the second
     * argument.
     */
    public final Object first;
    /**
     * Usually the data passed to the callback, but for kind 17 it becomes the first argument.
     */
    public final Object second;
    public final int kind;

    public MultiCallbackRunner(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kinds 0 through 21 each select one call; 22 and every other unmatched value fall to the
        // native-ad playback default.
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.first, (AdInfo) this.second);
                return;
            case 1:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 2:
                QueryInterceptorDatabase.b((QueryInterceptorDatabase) this.first, (String) this.second);
                return;
            case 3:
                a_2.a((a_2) this.first, (MotionEvent) this.second);
                return;
            case 4:
                // The raw List cast does not check element types, so a list of the wrong elements
                // only fails inside the callee.
                s.e((s) this.first, (List) this.second);
                return;
            case 5:
                ImageViewUtils.b((ImageView) this.first, (Bitmap) this.second);
                return;
            case 6:
                ProgressOutputStream.a((GraphRequestBatch.Callback) this.first, (ProgressOutputStream) this.second);
                return;
            case 7:
                // Kinds 7 and 19 take a Runnable as their second value, so this runner can carry
                // another deferred task inside it.
                InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper) this.first, (Runnable) this.second);
                return;
            case 8:
                // Kind 8 pairs a ScheduledFuture with a Bolts TaskCompletionSource, not the Play
                // services one used in AdTaskRunner.
                Task.Companion.f((ScheduledFuture) this.first, (TaskCompletionSource) this.second);
                return;
            case 9:
                LoginLogger.a((LoginLogger) this.first, (Bundle) this.second);
                return;
            case 10:
                LoginButton.b((LoginButton) this.first, (FetchedAppSettings) this.second);
                return;
            case 11:
                RemoteConfigKt$configUpdates$1$registration$1.a((ProducerScope) this.first, (ConfigUpdate) this.second);
                return;
            case 12:
                RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriber) this.first, (RolloutsState) this.second);
                return;
            case 13:
                bg.c((bg) this.first, (InterstitialAd) this.second);
                return;
            case 14:
                iq.b((iq) this.first, (TestSuiteActivity) this.second);
                return;
            case 15:
                mi.i((mi) this.first, (oi) this.second);
                return;
            case 16:
                qi.l((qi) this.first, (ri) this.second);
                return;
            case 17:
                // The fields are swapped here: second is cast to co and passed first, and first is
                // cast to io_2 and passed second, so callers must store them in that reversed
                // order.
                qo.f((co) this.second, (io_2) this.first);
                return;
            case 18:
                v.i((v) this.first, (String) this.second);
                return;
            case 19:
                ti.c((ti) this.first, (Runnable) this.second);
                return;
            case 20:
                zf.c((zf) this.first, (rg) this.second);
                return;
            case 21:
                // Kind 21 and the default both deliver a VungleError; they differ only in whether
                // first is a full-screen ad or a native ad.
                BaseFullscreenAd$play$2.b((BaseFullscreenAd) this.first, (VungleError) this.second);
                return;
            default:
                NativeAd$adPlayCallback$1.c((NativeAd) this.first, (VungleError) this.second);
                return;
        }
    }
}
