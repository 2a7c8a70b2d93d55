// Stand-in for the private trueads ad wrapper's rewarded-ad callbacks.
package com.ironman.trueads.multiads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;

/**
 * Rewarded-ad callbacks; this MultiAdsControl passes a null MaxReward.
 */
public interface RewardAdsListener {
  void onPrepareShowRewardAds(int adsType);

  void onRewardAdsShowFailed(int adsType);

  void onRewardAdsClose(int adsType);

  void onRewardAdsClicked(int adsType);

  void onAdsRewarded(int adsType, MaxReward maxReward, int amount);

  void onAdRevenuePaid(MaxAd ad);
}
