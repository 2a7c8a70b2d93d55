// Stand-in for the private trueads ad wrapper's ironSource interstitials: no ad network runs,
// so resume and pause have nothing to do.
package com.ironman.trueads.ironsource;

import android.app.Activity;

public final class InterstitialAdIronSource {
  private InterstitialAdIronSource() {
  }

  public static void resumeInterstitialAdIronSource(Activity activity) {
  }

  public static void onPauseInterstitialAdIronSource(Activity activity) {
  }
}
