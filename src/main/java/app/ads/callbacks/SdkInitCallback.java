/*
 * Keeps the consent flag, context and listener captured when AppLovin initialization started, and
 * hands them, plus the configuration the SDK reports, to ControlAdsMAX once initialization
 * completes.
 */
package app.ads.callbacks;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.ironman.trueads.applovin.ControlAdsMAX;
import com.ironman.trueads.applovin.InitApplovinListener;

// Passes the AppLovin SDK initialization result on to ControlAdsMAX with the captured state.
public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final boolean consentEnabled;
    public final Context appContext;
    public final InitApplovinListener initListener;

    public SdkInitCallback(Context context, boolean consentEnabled, InitApplovinListener initListener) {
        this.consentEnabled = consentEnabled;
        this.appContext = context;
        this.initListener = initListener;
    }

    /**
     * The fields are final and set only in the constructor, so the values passed on are the ones
     * from construction time, however long the SDK takes to call back.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Context context = this.appContext;
        InitApplovinListener initListener = this.initListener;
        ControlAdsMAX.handleSdkInitialized(
                consentEnabled, context,
                initListener, appLovinSdkConfiguration
        );
    }
}
