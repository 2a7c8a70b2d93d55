/*
 * Packs a two-argument callback into a Runnable so it can be queued and executed later. The
 * constructor records a selector and two untyped values. run() switches on the selector, casts
 * both values to the parameter types of the matching static method and invokes it. Nothing is
 * checked at construction, so a wrong pairing of kind and values fails with a ClassCastException
 * inside run().
 */
package R;

import android.webkit.WebView;

import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.ie;
import com.applovin.impl.mediation.c;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.codeless.ViewIndexer;
import com.ironsource.di;
import com.ironsource.eo;
import com.ironsource.io_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mi;
import com.ironsource.qo$a;
import com.ironsource.vq;
import com.ironsource.xm;
import com.ironsource.zm;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.BannerAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.ui.VungleWebClient;

public final class AdEventRunner implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The selector is the last parameter here, unlike the kind-first constructor of
     * AdContinuationRunner. Both references stay reachable for as long as the runner itself is
     * held.
     */
    public AdEventRunner(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kinds 0 through 16 each map to one call; 17 and every other unmatched value, negatives
        // included, go to the web-client default.
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
            case 1:
                // For kind 1 the second value is itself a Runnable, handed to the queue together
                // with the queue instance.
                DispatchQueue.a((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 2:
                c.a((c) this.first, (ie) this.second);
                return;
            case 3:
                // Kinds 3 and 4 target the same class but expect a String and an initialization
                // listener respectively, so the wrong kind for a given second value fails the
                // cast.
                j_2.p((j_2) this.first, (String) this.second);
                return;
            case 4:
                j_2.n((j_2) this.first, (AppLovinSdk.SdkInitializationListener) this.second);
                return;
            case 5:
                k_2.a((k_2) this.first, (AppLovinBidTokenCollectionListener) this.second);
                return;
            case 6:
                AppEventQueue.b((AccessTokenAppIdPair) this.first, (AppEvent) this.second);
                return;
            case 7:
                // Here the String is the first value and the indexer the second, so callers must
                // build the runner in that order.
                ViewIndexer.a((String) this.first, (ViewIndexer) this.second);
                return;
            case 8:
                di.j((di) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 9:
                mi.m((mi) this.first, (LevelPlayAdError) this.second);
                return;
            case 10:
                qo$a.b((io_2) this.first, (eo) this.second);
                return;
            case 11:
                vq.g((vq) this.first, (String) this.second);
                return;
            case 12:
                xm.b((xm) this.first, (IronSourceError) this.second);
                return;
            case 13:
                zm.c((zm) this.first, (IronSourceError) this.second);
                return;
            case 14:
                BannerAd.c((BannerAd) this.first, (VungleError) this.second);
                return;
            case 15:
                BannerAdImpl$adPlayCallback$1.e((BannerAdImpl) this.first, (VungleError) this.second);
                return;
            case 16:
                VungleInitializer.c((InitializationListener) this.first, (VungleError) this.second);
                return;
            default:
                VungleWebClient.b((VungleWebClient) this.first, (WebView) this.second);
                return;
        }
    }
}
