// Stand-in for the private trueads ad wrapper's init callback: MultiAdsControl.initAdsWithConsent
// calls it once initialisation has finished.
package com.ironman.trueads.multiads;

public interface InitMultiAdsListener {
  /** Initialisation (consent included) has finished; ads may be requested from now on. */
  void onInitMultiAdsCompleted();
}
