/*
 * Defers one of three four-argument callbacks as a Runnable. Kind 0 serves a native ad adapter
 * given a JSON object, listener and string, and kind 1 serves an ad view event listener with a
 * display error code. Any other kind takes a view group, lifecycle and activity. run() casts the
 * four stored values to the chosen call's parameter types, so a kind paired with wrong values
 * fails only when executed.
 */
package ads.callbacks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc;
import com.applovin.impl.mediation.g_2;
import com.applovin.sdk.AppLovinAd;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import org.json.JSONObject;

public final class AdCallbackRunner implements Runnable {
    public final Object first;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;

    public AdCallbackRunner(int kind, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1, negatives included, reaches the default call.
        switch (this.kind) {
            case 0:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.first, (JSONObject) this.second, (NativeAdSmashListener) this.third, (String) this.fourth);
                return;
            case 1:
                gc.R((AppLovinAdViewEventListener) this.first, (AppLovinAd) this.second, (AppLovinAdView) this.third, (AppLovinAdViewDisplayErrorCode) this.fourth);
                return;
            default:
                g_2.x((g_2) this.first, (ViewGroup) this.second, (Lifecycle) this.third, (Activity) this.fourth);
                return;
        }
    }
}
