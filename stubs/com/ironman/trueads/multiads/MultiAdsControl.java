// Stand-in for the private trueads ad wrapper's multi-network control: no ad is ever loaded or
// shown. Interstitial and open-app calls report "not shown" / "load failed" at once, native and
// banner calls show nothing, and a rewarded ad reports "show failed" unless a test has called
// setRewardForTest(true).
package com.ironman.trueads.multiads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.ads.nativetemplates.OnDecorationAds;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.ironman.trueads.admob.ControlAds;
import java.util.HashMap;
import java.util.List;

/**
 * Every listener callback here runs on the caller's thread before the method returns, and each
 * adsType passed is 0, so a test sees the outcome at once.
 */
public final class MultiAdsControl {
  private static final int ADS_TYPE = 0;

  /**
   * Static, so it stays set across calls: a test that sets it true must set it false again, or
   * later showReward calls keep rewarding.
   */
  private static volatile boolean rewardForTest;

  private MultiAdsControl() {
  }

  /** Only tests call this: true makes showReward report a completed reward. */
  public static void setRewardForTest(boolean reward) {
    rewardForTest = reward;
  }

  public static void initAdsWithConsent(Activity activity, boolean b1, String sdkKey, boolean b2,
      InitMultiAdsListener listener) {
    ControlAds.INSTANCE.setAdmobInitialized(true);
    if (listener != null) {
      listener.onInitMultiAdsCompleted();
    }
  }

  public static void loadAdsNativeDetectInternet(AppCompatActivity activity, List<String> tags,
      HashMap<String, String> ids) {
  }

  public static void loadAdsInterstitialDetectInternet(Context context, LifecycleOwner owner) {
  }

  public static void loadAdsRewardDetectInternet(Context context, LifecycleOwner owner) {
  }

  public static void loadAdsInterstitialManual(Context context) {
  }

  public static void loadAdsRewardManual(Context context) {
  }

  public static void showNativeAdNoMedia(AppCompatActivity activity, HashMap<String, String> ids,
      TemplateViewMultiAds view, Object x, OnDecorationAds decoration) {
  }

  public static void showNativeAd(AppCompatActivity activity, HashMap<String, String> ids,
      TemplateViewMultiAds view, boolean b, Object x, OnDecorationAds decoration) {
  }

  public static void showInterstitial(Activity activity, String position, boolean manual,
      InterstitialAdsListener listener) {
    listener.onInterstitialAdsNotShow(ADS_TYPE);
  }

  public static void setupAdsBanner(Activity activity, FrameLayout container, HashMap<String, String> ids,
      boolean b, boolean collapsible, Object x) {
  }

  public static void showReward(Activity activity, String name, RewardAdsListener listener) {
    if (rewardForTest) {
      listener.onAdsRewarded(ADS_TYPE, null, 1);
      listener.onRewardAdsClose(ADS_TYPE);
    } else {
      listener.onRewardAdsShowFailed(ADS_TYPE);
    }
  }

  public static void foreReloadBannerAdmob(String unitName, String reloadKey, boolean collapsible) {
  }

  public static void setConfigForAdsOpenSplash(AppCompatActivity activity) {
  }

  public static void loadAndShowOpenAds(Activity activity, boolean b, ShowOpenAdsListener listener) {
    listener.onLoadFailAdsOpenApp();
  }

  public static boolean checkAdsOpenIsShowing(Context context) {
    return false;
  }
}
