package com.valmevio.phonecleaner.bosster.ui.main

import com.ironman.trueads.multiads.InitMultiAdsListener

/**
 * Passed by MainActivity.initAds. Once the ad SDKs are ready, the splash may ask for its open ad:
 * SplashFragment waits for loadAdsOpen to become true.
 */
class AdsInitCallback(private val activity: MainActivity) : InitMultiAdsListener {

    override fun onInitMultiAdsCompleted() {
        // postValue, because the SDK may call back on a thread other than the main one.
        activity.viewModel?.loadAdsOpen?.postValue(true)
    }
}
