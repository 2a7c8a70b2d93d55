// Stand-in for the private trueads ad wrapper's AppLovin MAX setup: no ad network is set up.
package com.ironman.trueads.applovin;

import android.content.Context;

public final class ControlAdsMAX {
  private ControlAdsMAX() {
  }

  public static void setupAds(Context context, String[] interstitialIds, String[] ids, String[] nativeIds) {
  }
}
