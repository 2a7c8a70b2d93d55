// Stand-in for the private trueads ad wrapper's AdMob control object: no ad network is set up;
// it only remembers whether MultiAdsControl.initAdsWithConsent has run.
package com.ironman.trueads.admob

import android.content.Context

object ControlAds {
    private var admobInitialized = false

    fun createDebugSetting(context: Context, b1: Boolean, b2: Boolean, hashDevices: List<String>) {
    }

    fun setupUnitIdAdmobWaterFall(
        context: Context,
        interstitialIds: Array<String>,
        ids: Array<String>,
        nativeIds: Array<String>
    ) {
    }

    fun getAdmobInitialized(): Boolean = admobInitialized

    /** Set by MultiAdsControl.initAdsWithConsent. */
    fun setAdmobInitialized(initialized: Boolean) {
        admobInitialized = initialized
    }

    fun configDelayShowAdsInterAdmob(context: Context) {
    }

    fun setEnableAutoRefresh(enable: Boolean) {
    }
}
