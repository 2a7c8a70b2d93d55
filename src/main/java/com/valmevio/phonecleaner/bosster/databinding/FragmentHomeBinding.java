/*
 * Holds typed references to the home layout's views and offers static inflate and bind entry
 * points. The views include two ad templates, a ViewPager2 with a DotsIndicator, a RecyclerView, a
 * constraint Group and an included permission dialog binding. The constructor sets each final
 * field once. Overloads without a component add DataBindingUtil's default and forward to the
 * deprecated overloads. Those overloads pass R.layout.fragment_home to the runtime and cast the
 * result.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupCenter;

  @NonNull
  public final ImageView ivCloseAds;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Binding of an included layout, so its widgets are reached through this object, not as direct
   * fields.
   */
  @NonNull
  public final DialogRequestBatteryBinding layoutNeedPermission;

  @NonNull
  public final RecyclerView rcvTool;

  @NonNull
  public final TextView tvNumberTrashFound;

  @NonNull
  public final TextView tvTapForCleaning;

  @NonNull
  public final TemplateViewMultiAds viewAds;

  @NonNull
  public final TemplateViewMultiAds viewAdsCenter;

  @NonNull
  public final View viewClickClean;

  @NonNull
  public final ViewPager2 viewPagerHome;

  /**
   * The arguments are stored in the order received; the subclass must pass them in this order,
   * because the two TemplateViewMultiAds arguments, and the two ImageViews, could be swapped
   * without a compile error.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, Group groupCenter, ImageView ivCloseAds, ImageView ivSetting,
      DialogRequestBatteryBinding layoutNeedPermission, RecyclerView rcvTool,
      TextView tvNumberTrashFound, TextView tvTapForCleaning, TemplateViewMultiAds viewAds,
      TemplateViewMultiAds viewAdsCenter, View viewClickClean, ViewPager2 viewPagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.groupCenter = groupCenter;
    this.ivCloseAds = ivCloseAds;
    this.ivSetting = ivSetting;
    this.layoutNeedPermission = layoutNeedPermission;
    this.rcvTool = rcvTool;
    this.tvNumberTrashFound = tvNumberTrashFound;
    this.tvTapForCleaning = tvTapForCleaning;
    this.viewAds = viewAds;
    this.viewAdsCenter = viewAdsCenter;
    this.viewClickClean = viewClickClean;
    this.viewPagerHome = viewPagerHome;
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a view tree itself.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
