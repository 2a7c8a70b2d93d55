/*
 * Runnable that triggers one of three static actions chosen by kind, needing no target object.
 */
package app.ads.runners;

import com.facebook.appevents.AppEventQueue;
import com.ironman.trueads.applovin.interstitial.InterstitialAdApplovin$maxAdListener$1;
import com.ironsource.po;

/**
 * Runnable that runs one of several static actions, selected by kind.
 */
public final class SimpleTaskRunner implements Runnable {
    public final int kind;

    public SimpleTaskRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched; every other value, negative or larger, runs po.f.
        switch (kind) {
            case 0: InterstitialAdApplovin$maxAdListener$1.runDelayedTask(); break;
            case 1: AppEventQueue.e(); break;
            default: po.f();
        }
    }
}
