/*
 * Bundles one receiver object with a case number so that many unrelated deferred calls can share a
 * single Runnable type. The constructor stores both values in final fields. Later, run() switches
 * on the number, casts the stored object to the type that case expects and hands it to one static
 * method. Nothing is checked at construction, so a number and object that do not match fail only
 * when run() executes, with a ClassCastException. An instance never changes after construction, so
 * every call to run() dispatches the same call again.
 */
package app.ads.action;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.m_2;
import com.valmevio.phonecleaner.bosster.service.AppService;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity$mPatternLockViewListener$1;
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanFragment;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment$mPatternLockViewListener$1;
import com.valmevio.phonecleaner.bosster.ui.main.unlock.UnlockFragment;
import com.valmevio.phonecleaner.bosster.ui.main.unlock.UnlockFragment$mPatternLockViewListener$1;
import com.valmevio.phonecleaner.bosster.utils.MethodUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironman.trueads.admob.open.AppOpenAdAdmob;
import com.ironman.trueads.applovin.nativead.NativeApplovinContainer;
import com.ironman.trueads.ironsource.InterstitialAdIronSource;
import com.ironsource.bf;
import com.ironsource.br;
import com.ironsource.di;
import com.ironsource.i3;
import com.ironsource.jr;
import com.ironsource.mi;
import com.ironsource.nh;
import com.ironsource.ob;
import com.ironsource.qi;
import com.ironsource.sm;
import com.ironsource.vq;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 27 pick a named case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Argument for the chosen branch. Its run-time type must match the cast in that branch, for
     * example a View for case 13 or an Activity for case 17. A null target passes every cast, so
     * null reaches the callee.
     */
    public final Object target;

    /**
     * Argument order is target first, then case number, which is the reverse of the field
     * declarations.
     */
    public ActionRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Dispatches to the callback selected by caseIndex, passing target along.
    @Override
    public final void run() {
        // Every branch returns right after its single call, so exactly one callee runs per
        // invocation and nothing falls through.
        switch (caseIndex) {
            case 0:
                OMInjector.a((OMInjector) target);
                return;
            case 1:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) target);
                return;
            case 2:
                QueryInterceptorDatabase.c((QueryInterceptorDatabase) target);
                return;
            case 3:
                QueryInterceptorStatement.e((QueryInterceptorStatement) target);
                return;
            case 4:
                UnclosedAdDetector.b((UnclosedAdDetector) target);
                return;
            case 5:
                g_2.k((g_2) target);
                return;
            case 6:
                j_2.h((j_2) target);
                return;
            case 7:
                m_2.i((m_2) target);
                return;
            case 8:
                AppService.runPermissionCheck((AppService) target);
                return;
            case 9:
                LockActivity$mPatternLockViewListener$1.resetPatternTitle((LockActivity) target);
                return;
            case 10:
                PhoneCleanFragment.runInitViewAfterScan((PhoneCleanFragment) target);
                return;
            case 11:
                SetupLockFragment$mPatternLockViewListener$1.resetPatternTitle((SetupLockFragment) target);
                return;
            case 12:
                UnlockFragment$mPatternLockViewListener$1.showPatternCompleteTitle((UnlockFragment) target);
                return;
            case 13:
                // Any View subclass satisfies this cast, since it is to the base View type.
                MethodUtils.enableClick((View) target);
                return;
            case 14:
                FirebaseMessaging.c((FirebaseMessaging) target);
                return;
            case 15:
                AppOpenAdAdmob.resetLoadingState((AppOpenAdAdmob) target);
                return;
            case 16:
                NativeApplovinContainer.stopShimmer((ShimmerFrameLayout) target);
                return;
            case 17:
                // The target here is cast to the platform Activity type rather than to an ad
                // class, so any Activity subclass works.
                InterstitialAdIronSource.loadInterstitial((Activity) target);
                return;
            case 18:
                br.h((br) target);
                return;
            case 19:
                di.f((di) target);
                return;
            case 20:
                // The target is cast to nh while the static method belongs to i3, so the object
                // stored for case 20 must be an nh instance.
                i3.f((nh) target);
                return;
            case 21:
                jr.e((jr) target);
                return;
            case 22:
                mi.k((mi) target);
                return;
            case 23:
                ob.K((ob) target);
                return;
            case 24:
                qi.h((qi) target);
                return;
            case 25:
                sm.M((sm) target);
                return;
            case 26:
                // The object is cast to bf and passed to a method on vq, so the target stored for
                // case 26 must be a bf.
                vq.b((bf) target);
                return;
            case 27:
                BiddingBaseManager.c((BiddingBaseManager) target);
                return;
            // Reached for 28 and for any value outside 0 to 27, so an out-of-range number does not
            // throw at the switch. It runs this call with whatever target was supplied and fails
            // on the cast if that is not a BaseFullscreenAd.
            default:
                BaseFullscreenAd$play$2.g((BaseFullscreenAd) target);
                return;
        }
    }
}
