/*
 * Holds a receiver and a case number and, when run, sends the receiver to one of twenty-two static
 * calls chosen by that number. Several cases take plain platform or JDK values rather than the
 * callee's own class: a String for case 10, a File array for case 11, a View for case 12, a
 * CountDownLatch for case 13 and a Context for case 19. A wrong pairing of number and object
 * surfaces only as a ClassCastException inside run(), not at construction.
 */
package app.ads.callback;

import android.content.Context;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomTrackingLiveData;

import com.applovin.exoplayer2.ui.b;
import com.valmevio.phonecleaner.bosster.feature.ScanJunkFiles;
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity;
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanFragment;
import com.valmevio.phonecleaner.bosster.utils.keyboardHelper.KeyboardHeightProvider;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.internal.FileLruCache;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.internal.ConfigManager;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public final class CallbackRunnable implements Runnable {
    /**
     * Values 0 to 20 select a named case. 21 and any other value, negatives included, reach the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Never reassigned after construction. A null target passes the cast in every branch and is
     * handed to the callee as null.
     */
    public final Object target;

    /**
     * Parameter order is target first, case number second.
     */
    public CallbackRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Dispatches to the callback selected by caseIndex, passing target along.
    @Override
    public final void run() {
        // Each branch returns immediately after its call, so exactly one callee runs per
        // invocation.
        switch (caseIndex) {
            case 0:
                TestSuiteActivity.c((TestSuiteActivity) target);
                return;
            case 1:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) target);
                return;
            case 2:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 3:
                QueryInterceptorDatabase.j((QueryInterceptorDatabase) target);
                return;
            case 4:
                RoomTrackingLiveData.b((RoomTrackingLiveData) target);
                return;
            case 5:
                b.b((b) target);
                return;
            case 6:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) target);
                return;
            case 7:
                ScanJunkFiles.runSystemCacheDone((ScanJunkFiles) target);
                return;
            case 8:
                LockActivity.clearPatternLock((LockActivity) target);
                return;
            case 9:
                PhoneCleanFragment.requestDeleteAnimation((PhoneCleanFragment) target);
                return;
            case 10:
                AnalyticsUserIDStore.b((String) target);
                return;
            case 11:
                // The target here must be a File array, so this class carries arrays as well as
                // single objects.
                FileLruCache.b((File[]) target);
                return;
            case 12:
                BottomAppBar.a((View) target);
                return;
            case 13:
                IronSourceThreadManager.c((CountDownLatch) target);
                return;
            case 14:
                com.ironsource.lifecycle.b.a((com.ironsource.lifecycle.b) target);
                return;
            case 15:
                BaseDotsIndicator.b((BaseDotsIndicator) target);
                return;
            case 16:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) target);
                return;
            case 17:
                BannerAd$adPlayCallback$1.e((BannerAd) target);
                return;
            case 18:
                BaseFullscreenAd$play$2.e((BaseFullscreenAd) target);
                return;
            case 19:
                // Any Context subclass, such as an Activity or the application context, satisfies
                // this cast.
                ConfigManager.a((Context) target);
                return;
            case 20:
                KeyboardHeightProvider.showPopupAtParent((KeyboardHeightProvider) target);
                return;
            // Catches 21 and every out-of-range number, so a bad index runs this call rather than
            // failing at the switch.
            default:
                ViewObserver.a((ViewObserver) target);
                return;
        }
    }
}
