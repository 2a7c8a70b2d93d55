// Stand-in for the private trueads ad wrapper's open-app-ad callbacks.
package com.ironman.trueads.multiads;

import com.applovin.mediation.MaxAd;

public interface ShowOpenAdsListener {
  void onPrepareShowAdsOpenApp();

  void onLoadedAdsOpenApp();

  void onShowAdsOpenAppDismissed();

  void onLoadFailAdsOpenApp();

  void onAdsOpenLoadedButNotShow();

  void onAdRevenuePaid(MaxAd ad);

  void onAdsOpenClicked();
}
