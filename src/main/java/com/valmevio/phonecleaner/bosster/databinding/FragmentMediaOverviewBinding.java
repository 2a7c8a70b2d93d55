/*
 * Declares the binding type for a media overview layout. It holds final references to ten views
 * and to three included-layout bindings, and offers static factories that either inflate the
 * layout or attach to a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies every reference
 * through the constructor, so the fields are set before any caller can read them.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.ui.custom.recyclerview.CustomScrollRecycleView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMediaOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final PieChart graphView;

  /**
   * These are bindings of included layouts, not plain views. The implementation registers them as
   * contained bindings, so their invalidation and execution follow this binding.
   */
  @NonNull
  public final LayoutFindingBinding groupLoading;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final LayoutPermissonAccessAllFileBinding layoutPermission;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A RecyclerView subclass from the app's own UI package, held here with its concrete type.
   */
  @NonNull
  public final CustomScrollRecycleView rvDesChart;

  @NonNull
  public final RecyclerView rvPhotoAnalysis;

  @NonNull
  public final AppCompatTextView tvPhotoAnalysis;

  @NonNull
  public final ShapeableImageView viewCircleCenter;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 3, one for each
   * included binding.
   */
  public FragmentMediaOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, PieChart graphView, LayoutFindingBinding groupLoading,
      LayoutHeaderBinding layoutHeader, LayoutPermissonAccessAllFileBinding layoutPermission,
      NestedScrollView nestedScrollView, CustomScrollRecycleView rvDesChart,
      RecyclerView rvPhotoAnalysis, AppCompatTextView tvPhotoAnalysis,
      ShapeableImageView viewCircleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.graphView = graphView;
    this.groupLoading = groupLoading;
    this.layoutHeader = layoutHeader;
    this.layoutPermission = layoutPermission;
    this.nestedScrollView = nestedScrollView;
    this.rvDesChart = rvDesChart;
    this.rvPhotoAnalysis = rvPhotoAnalysis;
    this.tvPhotoAnalysis = tvPhotoAnalysis;
    this.viewCircleCenter = viewCircleCenter;
  }

  @NonNull
  public static FragmentMediaOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses this one layout id, so inflating and binding always resolve to the same
    // layout.
    return ViewDataBinding.<FragmentMediaOverviewBinding>inflateInternal(inflater, 2131558527, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediaOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentMediaOverviewBinding>inflateInternal(inflater, 2131558527, null, false, component);
  }

  public static FragmentMediaOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view inflated from this layout id. The cast assumes the id
    // maps to this type.
    return (FragmentMediaOverviewBinding)bind(component, view, 2131558527);
  }
}
