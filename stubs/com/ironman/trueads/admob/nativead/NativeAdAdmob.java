// Stand-in for the private trueads ad wrapper's AdMob native ads: no native ad is loaded.
package com.ironman.trueads.admob.nativead;

public final class NativeAdAdmob {
  private NativeAdAdmob() {
  }

  public static void checkToRefreshAds() {
  }
}
