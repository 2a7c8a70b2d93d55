/*
 * Carries one of twenty-seven deferred calls behind the Runnable interface by pairing an integer
 * selector with a single target object. run() casts the target to the type that the selected case
 * needs and hands it to one static method. The cases touch views, Room helpers, tasks and ad
 * components. Apart from the two final fields, no state links one case to another.
 */
package app.dispatch;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.view.ViewKt;
import androidx.room.AutoCloser;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomTrackingLiveData;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment;
import com.valmevio.phonecleaner.bosster.utils.keyboardHelper.KeyboardHeightProvider;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.internal.FileLruCache;
import com.facebook.login.widget.ToolTipPopup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.ironman.trueads.admob.nativead.NativeAdmobContainer;
import com.ironsource.lifecycle.b;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.util.ActivityManager;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several posted actions on its target, chosen by the action index.
 */
public final class ShutdownRunnable implements Runnable {
    /**
     * Values 0 through 25 select an explicit case, and any other value reaches the default branch.
     */
    public final int action;
    /**
     * Cast in run() to the type named by the chosen case. A value of the wrong type fails there
     * with ClassCastException.
     */
    public final Object target;

    public ShutdownRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every case returns straight after its single call, so one invocation runs exactly one
        // action.
        switch (this.action) {
            case 0:
                TemplateView.a((TemplateView) this.target);
                return;
            case 1:
                TestSuiteActivity.d((TestSuiteActivity) this.target);
                return;
            case 2:
                AndroidComposeView.d((AndroidComposeView) this.target);
                return;
            case 3:
                // Case 3 expects a Kotlin Function0 rather than a view, so the posted work here is
                // a lambda handed to ViewKt.
                ViewKt.a((Function0) this.target);
                return;
            case 4:
                AutoCloser.a((AutoCloser) this.target);
                return;
            case 5:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase) this.target);
                return;
            case 6:
                RoomTrackingLiveData.a((RoomTrackingLiveData) this.target);
                return;
            case 7:
                com.applovin.impl.adview.a_2.k((com.applovin.impl.adview.a_2) this.target);
                return;
            case 8:
                // The target here is the message object itself, passed to a static method of
                // MessagingServiceImpl rather than to a service instance.
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.target);
                return;
            case 9:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 10:
                LockActivity.showNavAfterVerify((LockActivity) this.target);
                return;
            case 11:
                CleanLargeFileFragment.updateSortTextColor((CleanLargeFileFragment) this.target);
                return;
            case 12:
                SetupLockFragment.runPostedAction((SetupLockFragment) this.target);
                return;
            case 13:
                CancellationTokenSource.a((CancellationTokenSource) this.target);
                return;
            case 14:
                FileLruCache.a((FileLruCache) this.target);
                return;
            case 15:
                ToolTipPopup.b((ToolTipPopup) this.target);
                return;
            case 16:
                // The target is a ShimmerFrameLayout, not a NativeAdmobContainer. The container's
                // static method receives the layout directly.
                NativeAdmobContainer.runPostedShimmer((ShimmerFrameLayout) this.target);
                return;
            case 17:
                b.b((b) this.target);
                return;
            case 18:
                BaseDotsIndicator.c((BaseDotsIndicator) this.target);
                return;
            case 19:
                // The target is the LoadOperationState, which is handed to a static method on
                // LoadModuleDecoratorTimeout.
                LoadModuleDecoratorTimeout.a((LoadOperationState) this.target);
                return;
            case 20:
                // Cases 20 to 23 pass the ad object itself to a static method on a nested callback
                // class.
                BannerAd$adPlayCallback$1.b((BannerAd) this.target);
                return;
            case 21:
                BaseFullscreenAd$play$2.c((BaseFullscreenAd) this.target);
                return;
            case 22:
                NativeAd$adPlayCallback$1.e((NativeAd) this.target);
                return;
            case 23:
                BannerAdImpl$adPlayCallback$1.f((BannerAdImpl) this.target);
                return;
            case 24:
                MRAIDPresenter.a((MRAIDPresenter) this.target);
                return;
            case 25:
                ActivityManager.a((ActivityManager) this.target);
                return;
            // Any action outside 0 to 25 runs this call, so the target must then be a
            // KeyboardHeightProvider.
            default:
                KeyboardHeightProvider.runPostedAction((KeyboardHeightProvider) this.target);
                return;
        }
    }
}
