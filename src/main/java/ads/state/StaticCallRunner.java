/*
 * Defers one of five no-argument static calls as a Runnable, chosen only by the kind value, so no
 * data is captured.
 */
package ads.state;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.ironman.trueads.applovin.rewarded.RewardAdApplovin$maxRewardedAdListener$1;

public final class StaticCallRunner implements Runnable {
    public final int kind;

    public StaticCallRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 each select one call; 4 and any other value, including negatives, run the
        // suggested-events default.
        switch (this.kind) {
            case 0:
                RewardAdApplovin$maxRewardedAdListener$1.runPending();
                return;
            case 1:
                UserDataStore.c();
                return;
            case 2:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 3:
                ActivityLifecycleTracker.c();
                return;
            default:
                SuggestedEventsManager.a();
                return;
        }
    }
}
