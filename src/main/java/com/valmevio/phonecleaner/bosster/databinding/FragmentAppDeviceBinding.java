/*
 * Exposes the ten views of fragment_app_device as public final fields, among them a RecyclerView,
 * a ProgressBar, a FrameLayout, an AppCompatImageView, several AppCompatTextViews and one plain
 * View. All bind and inflate overloads end in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_app_device. The ones without a component first supply
 * DataBindingUtil.getDefaultComponent() and then delegate. FragmentAppDeviceBindingImpl finds the
 * views in the inflated tree and hands them to the constructor, which stores them unchanged.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentAppDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatTextView btnPerform;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSelectLeft;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPopup;

  public FragmentAppDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, AppCompatTextView btnPerform, AppCompatImageView ivBack,
      ProgressBar pbLoading, RecyclerView rvApps, AppCompatTextView tvNoData,
      AppCompatTextView tvSelect, AppCompatTextView tvSelectLeft, AppCompatTextView tvTitle,
      View viewPopup) {
    // The parameter order must match the order in which FragmentAppDeviceBindingImpl passes its
    // cast slots. Five parameters share the type AppCompatTextView, so swapping two of them would
    // still compile and silently bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnPerform = btnPerform;
    this.ivBack = ivBack;
    this.pbLoading = pbLoading;
    this.rvApps = rvApps;
    this.tvNoData = tvNoData;
    this.tvSelect = tvSelect;
    this.tvSelectLeft = tvSelectLeft;
    this.tvTitle = tvTitle;
    this.viewPopup = viewPopup;
  }

  /**
   * Wraps a tree that is already inflated instead of inflating a fresh one.
   */
  public static FragmentAppDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the new tree its layout parameters, and becomes its parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentAppDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppDeviceBinding)bind(component, view, R.layout.fragment_app_device);
  }

  @Deprecated
  @NonNull
  public static FragmentAppDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAppDeviceBinding)inflateInternal(inflater, R.layout.fragment_app_device, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, leaving the caller to place getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentAppDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAppDeviceBinding)inflateInternal(inflater, R.layout.fragment_app_device, null, false, component);
  }
}
