// Stand-in for the private trueads ad wrapper's interstitial callbacks.
package com.ironman.trueads.multiads;

import com.applovin.mediation.MaxAd;

public interface InterstitialAdsListener {
  void onPrepareShowInterstitialAds(int adsType);

  void onInterstitialAdsLoadFailed(int adsType);

  void onInterstitialAdsLoaded(int adsType);

  void onInterstitialAdsShowFully(int adsType);

  void onInterstitialAdsShowFailed(int adsType);

  void onInterstitialAdsClicked(int adsType);

  void onInterstitialAdsClose(int adsType);

  void onInterstitialAdsNotShow(int adsType);

  void onAdRevenuePaid(MaxAd ad);
}
