// Stand-in for the private trueads ad wrapper's AdMob banners: no banner is held, nothing to release.
package com.ironman.trueads.admob.banner;

public final class BannerAdAdmob {
  private BannerAdAdmob() {
  }

  public static void release() {
  }
}
