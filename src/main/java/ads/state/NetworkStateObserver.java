/*
 * Forwards each observed network state change to either the rewarded or the banner ad handler,
 * chosen once by the kind given at construction.
 */
package ads.state;

import androidx.lifecycle.Observer;

import com.ironman.trueads.applovin.banner.BannerAdApplovin;
import com.ironman.trueads.applovin.rewarded.RewardAdApplovin;
import com.ironman.trueads.internetdetect.networkchecker.NetworkState;

public final class NetworkStateObserver implements Observer {
    public final int kind;

    public NetworkStateObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a non-NetworkState value throws for every kind; null
        // passes the cast and is forwarded.
        NetworkState networkState = (NetworkState) obj;
        switch (i) {
            case 0:
                RewardAdApplovin.onNetworkStateChanged(networkState);
                return;
            default:
                BannerAdApplovin.onNetworkStateChanged(networkState);
                return;
        }
    }
}
