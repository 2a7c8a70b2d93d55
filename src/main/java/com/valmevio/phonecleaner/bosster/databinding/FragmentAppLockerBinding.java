/*
 * Typed handle for the fragment_app_locker layout. Besides plain views such as a Guideline, an
 * ImageView, a ProgressBar, a TextView, a LottieAnimationView and a TemplateViewMultiAds, it holds
 * three nested bindings, one per included layout: layoutPermission, layoutTitle and viewAppLocker.
 * The inner views of those includes are reached through the child binding's own fields rather than
 * directly here. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_app_locker, defaulting the component through
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevio.phonecleaner.bosster.R;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class FragmentAppLockerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TemplateViewMultiAds layoutMediaNative;

  /**
   * Child binding for an included layout; its views are reached as its own fields, and its root
   * view through layoutPermission.getRoot().
   */
  @NonNull
  public final DialogPermissionLockBinding layoutPermission;

  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final LottieAnimationView lottieSplash;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView tvSetPass;

  /**
   * Another child binding, so callers reach the list views as viewAppLocker's fields instead of
   * through this class.
   */
  @NonNull
  public final ViewListAppLockerBinding viewAppLocker;

  /**
   * Receives the three child bindings already built alongside the plain views, and keeps each as a
   * final reference.
   */
  public FragmentAppLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHorizontal, ImageView ivSetting, TemplateViewMultiAds layoutMediaNative,
      DialogPermissionLockBinding layoutPermission, LayoutHeaderBinding layoutTitle,
      LottieAnimationView lottieSplash, ProgressBar progressBarCyclic, TextView tvSetPass,
      ViewListAppLockerBinding viewAppLocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHorizontal = glHorizontal;
    this.ivSetting = ivSetting;
    this.layoutMediaNative = layoutMediaNative;
    this.layoutPermission = layoutPermission;
    this.layoutTitle = layoutTitle;
    this.lottieSplash = lottieSplash;
    this.progressBarCyclic = progressBarCyclic;
    this.tvSetPass = tvSetPass;
    this.viewAppLocker = viewAppLocker;
  }

  /**
   * Wraps an existing fragment_app_locker tree instead of inflating a new one.
   */
  public static FragmentAppLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and also becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLockerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppLockerBinding)bind(component, view, R.layout.fragment_app_locker);
  }

  @Deprecated
  @NonNull
  public static FragmentAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppLockerBinding)inflateInternal(inflater, R.layout.fragment_app_locker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so container layout parameters are not applied
   * and the caller places getRoot().
   */
  @NonNull
  public static FragmentAppLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false straight to inflateInternal, matching the parent-less inflate above.
   */
  @Deprecated
  @NonNull
  public static FragmentAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppLockerBinding)inflateInternal(inflater, R.layout.fragment_app_locker, null, false, component);
  }
}
