/*
 * Bundles a target object with an integer selector so that one Runnable class can carry any of
 * thirty different deferred calls. run() casts the target to the type that the selected case
 * expects and passes it to a single static method. The creator and the runner share only the two
 * final fields, so they must be chosen together: the index fixes which cast happens, and a target
 * of the wrong type fails with ClassCastException only when run() executes, not at construction.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.valmevio.phonecleaner.bosster.service.MyAccessibilityService;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity$authenticateFinger$1;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment;
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment$observerData$2$1$onAnimationEnd$1;
import com.valmevio.phonecleaner.bosster.ui.main.setuplock.SetupLockFragment;
import com.google.android.ads.nativetemplates.TemplateViewApplovin;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.ironman.trueads.applovin.open.AppOpenApplovin;
import com.ironsource.c6;
import com.ironsource.di;
import com.ironsource.dp;
import com.ironsource.k5;
import com.ironsource.lifecycle.b;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.ob;
import com.ironsource.qi;
import com.ironsource.qo;
import com.ironsource.ug;
import com.ironsource.vm;
import com.ironsource.x_2;
import com.ironsource.xf;
import com.ironsource.yi;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;
import com.unity3d.services.ads.UnityAdsImplementation;

/**
 * Runs one of several posted callbacks on its target, chosen by the action index.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Selector read by run(). Values 0 through 28 pick an explicit case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int action;
    /**
     * Sole argument for the chosen call. It is held as Object and cast only inside run(), so its
     * runtime type must match the case picked by action.
     */
    public final Object target;

    /**
     * Takes the target first and the index second. Nothing is checked here, so a mismatched pair
     * shows up only when run() executes.
     */
    public CallbackRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its one call, so exactly one call runs per invocation and
        // no case falls through into the next.
        switch (this.action) {
            case 0:
                TemplateViewApplovin.a((TemplateViewApplovin) this.target);
                return;
            case 1:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                return;
            case 2:
                // The method sits on RewardedAdLoader, but the target is cast to yi, so the object
                // posted with index 2 must be a yi instance.
                RewardedAdLoader.b((yi) this.target);
                return;
            case 3:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 4:
                // Cases 4 and 5 cast to the platform Context and Activity types, so any subclass
                // of those is accepted as the target.
                AppCompatDelegate.b((Context) this.target);
                return;
            case 5:
                ActivityCompat.a((Activity) this.target);
                return;
            case 6:
                ComputableLiveData.b((ComputableLiveData) this.target);
                return;
            case 7:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) this.target);
                return;
            case 8:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.target);
                return;
            case 9:
                QueryInterceptorStatement.d((QueryInterceptorStatement) this.target);
                return;
            case 10:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 11:
                MyAccessibilityService.onHomeTimeout((MyAccessibilityService) this.target);
                return;
            case 12:
                LockActivity$authenticateFinger$1.resetLayoutAfterError((LockActivity) this.target);
                return;
            case 13:
                CleanLargeFileFragment$observerData$2$1$onAnimationEnd$1.updateViewsAfterAnimation((CleanLargeFileFragment) this.target);
                return;
            case 14:
                SetupLockFragment.runDelayedAction((SetupLockFragment) this.target);
                return;
            case 15:
                SearchBar.b((SearchBar) this.target);
                return;
            case 16:
                SearchView.d((SearchView) this.target);
                return;
            case 17:
                AppOpenApplovin.runPostedAction((AppOpenApplovin) this.target);
                return;
            case 18:
                c6.e((c6) this.target);
                return;
            case 19:
                di.t((di) this.target);
                return;
            case 20:
                k5.H((k5) this.target);
                return;
            case 21:
                // This b is the type imported from the ironsource lifecycle package; case 17 of
                // ShutdownRunnable calls a different static method on the same type.
                b.d((b) this.target);
                return;
            case 22:
                ob.I((ob) this.target);
                return;
            case 23:
                qi.j((qi) this.target);
                return;
            case 24:
                // The static method belongs to qo, but the target is cast to dp.
                qo.c((dp) this.target);
                return;
            case 25:
                // Casts to the InitListener interface, so any implementation of it can be posted
                // with index 25.
                ug.d((InitListener) this.target);
                return;
            case 26:
                vm.i((vm) this.target);
                return;
            case 27:
                x_2.h((x_2) this.target);
                return;
            case 28:
                xf.e((xf) this.target);
                return;
            // No range check guards this branch. An out-of-range action such as 29 or -1 runs this
            // call, and the target must then implement IUnityAdsTokenListener or the cast throws
            // ClassCastException.
            default:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
        }
    }
}
