/*
 * Pairs a receiver with a case number so one Runnable type can stand for thirty different deferred
 * calls. run() switches on the number, casts the stored receiver to the type that branch needs and
 * passes it to a static method. Case 15 differs: it calls an instance method on the receiver
 * directly. Both fields are final and set only in the constructor, so an instance repeats the same
 * call each time run() is invoked.
 */
package app.ads.forward;

import androidx.room.AutoCloser;

import com.applovin.exoplayer2.ui.d;
import com.applovin.impl.sdk.network.b;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity;
import com.valmevio.phonecleaner.bosster.ui.main.home.HomeFragment;
import com.valmevio.phonecleaner.bosster.ui.main.home.HomeFragment$optimizeStorage$1;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment;
import com.valmevio.phonecleaner.bosster.ui.main.splash.SplashFragment;
import com.valmevio.phonecleaner.bosster.ui.main.unlock.UnlockFragment;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.google.android.material.search.SearchView;
import com.ironsource.ar;
import com.ironsource.hi;
import com.ironsource.io_2;
import com.ironsource.iq;
import com.ironsource.k5;
import com.ironsource.qo;
import com.ironsource.vm;
import com.ironsource.x_2;
import com.ironsource.xf;
import com.ironsource.yi;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

public final class ForwardingRunnable implements Runnable {
    /**
     * Values 0 to 28 select named cases. 29 and any other value, negatives included, fall to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Its run-time type must match the cast in the chosen branch, for example a FlushReason for
     * case 11 or a TaskCompletionSource for case 13. A mismatch throws ClassCastException only
     * when run() executes.
     */
    public final Object target;

    /**
     * Takes the target first and the case number second.
     */
    public ForwardingRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Dispatches to the callback selected by caseIndex, passing target along.
    @Override
    public final void run() {
        // Every branch returns right after its call, so only one callee runs and there is no
        // fall-through.
        switch (caseIndex) {
            case 0:
                // The target is cast to yi although the method belongs to BannerAdLoader, so the
                // object stored for case 0 must be a yi.
                BannerAdLoader.b((yi) target);
                return;
            case 1:
                AutoCloser.b((AutoCloser) target);
                return;
            case 2:
                d.u((d) target);
                return;
            case 3:
                b.e((b) target);
                return;
            case 4:
                LockActivity.hideAnswerError((LockActivity) target);
                return;
            case 5:
                MainActivity.initAdsWithActivity((MainActivity) target);
                return;
            case 6:
                HomeFragment$optimizeStorage$1.showScanResult((HomeFragment) target);
                return;
            case 7:
                CleanLargeFileFragment.resetTextDrawableIfAdded((CleanLargeFileFragment) target);
                return;
            case 8:
                SetupLockFragment.restorePassState((SetupLockFragment) target);
                return;
            case 9:
                SplashFragment.runGoToHome((SplashFragment) target);
                return;
            case 10:
                UnlockFragment.restorePassState((UnlockFragment) target);
                return;
            case 11:
                // Case 11 and case 12 pass value objects, a FlushReason and a String, rather than
                // the receiver class of the called method.
                AppEventQueue.c((FlushReason) target);
                return;
            case 12:
                CodelessManager.a((String) target);
                return;
            case 13:
                // The call goes through the Companion object of Task instead of a static method on
                // Task itself.
                Task.Companion.g((TaskCompletionSource) target);
                return;
            case 14:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) target);
                return;
            // Unlike every other branch, this one dereferences the target directly. A null target
            // therefore throws NullPointerException here instead of being handed to a callee.
            case 15:
                ((SearchView) target).requestFocusAndShowKeyboardIfNeeded();
                return;
            case 16:
                ar.g((ar) target);
                return;
            case 17:
                hi.f((hi) target);
                return;
            case 18:
                iq.c((iq) target);
                return;
            case 19:
                k5.I((k5) target);
                return;
            case 20:
                com.ironsource.lifecycle.b.c((com.ironsource.lifecycle.b) target);
                return;
            case 21:
                // The stored object must be an io_2, while the called method lives on qo.
                qo.h((io_2) target);
                return;
            case 22:
                vm.h((vm) target);
                return;
            case 23:
                x_2.g((x_2) target);
                return;
            case 24:
                xf.g((xf) target);
                return;
            case 25:
                BaseDotsIndicator.a((BaseDotsIndicator) target);
                return;
            case 26:
                LoadOperationState.a((LoadOperationState) target);
                return;
            case 27:
                BannerAd$adPlayCallback$1.d((BannerAd) target);
                return;
            case 28:
                BaseFullscreenAd$play$2.a((BaseFullscreenAd) target);
                return;
            // Also reached by any out-of-range number, so a bad index does not throw at the switch
            // but calls this with the supplied target.
            default:
                NativeAd$adPlayCallback$1.d((NativeAd) target);
                return;
        }
    }
}
