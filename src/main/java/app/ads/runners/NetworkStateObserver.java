/*
 * Lifecycle Observer that casts each emitted value to NetworkState and forwards it to
 * InterstitialAdApplovin; a value of any other type throws ClassCastException.
 */
package app.ads.runners;

import androidx.lifecycle.Observer;

import com.ironman.trueads.applovin.interstitial.InterstitialAdApplovin;
import com.ironman.trueads.internetdetect.networkchecker.NetworkState;

public final class NetworkStateObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        InterstitialAdApplovin.onNetworkStateChanged((NetworkState) obj);
    }
}
