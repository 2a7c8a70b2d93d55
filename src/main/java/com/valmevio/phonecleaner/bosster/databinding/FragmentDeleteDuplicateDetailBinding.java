/*
 * Holds typed references to the views of the duplicate-deletion detail screen, and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each inflate overload fills in the default binding component when none is given, then passes
 * into inflateInternal with one fixed layout id, and bind works the same way. A concrete subclass
 * finds the views and passes them to the constructor, so the parameter order there must match the
 * field meaning. Three of the fields are bindings of included layouts, not plain views.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.ui.custom.recyclerview.CustomScrollRecycleView;

public abstract class FragmentDeleteDuplicateDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Binding of an included layout, not a view; its inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutFindingBinding groupLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final LayoutLoadingDeleteBinding layoutLoadingDelete;

  @NonNull
  public final LayoutPermissonAccessAllFileBinding layoutPermission;

  /**
   * Two recycler views of the same custom type, so only the name tells rvMedia and rvSimilar apart
   * when wiring them.
   */
  @NonNull
  public final CustomScrollRecycleView rvMedia;

  @NonNull
  public final CustomScrollRecycleView rvSimilar;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final TextView tvKeepBestShots;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns fields. _localFieldCount is passed up so the parent can size its table of
   * observed fields.
   */
  public FragmentDeleteDuplicateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, LayoutFindingBinding groupLoading,
      AppCompatImageView ivBack, AppCompatImageView ivReload,
      LayoutLoadingDeleteBinding layoutLoadingDelete,
      LayoutPermissonAccessAllFileBinding layoutPermission, CustomScrollRecycleView rvMedia,
      CustomScrollRecycleView rvSimilar, AppCompatTextView tvDelete, TextView tvKeepBestShots,
      AppCompatTextView tvNoData, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.groupLoading = groupLoading;
    this.ivBack = ivBack;
    this.ivReload = ivReload;
    this.layoutLoadingDelete = layoutLoadingDelete;
    this.layoutPermission = layoutPermission;
    this.rvMedia = rvMedia;
    this.rvSimilar = rvSimilar;
    this.tvDelete = tvDelete;
    this.tvKeepBestShots = tvKeepBestShots;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDeleteDuplicateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteDuplicateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteDuplicateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The constant is the layout id argument. The same value appears in the other inflate and in
    // bind, and all must stay equal or inflating and binding would target different layouts.
    return ViewDataBinding.<FragmentDeleteDuplicateDetailBinding>inflateInternal(inflater, 2131558521, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteDuplicateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentDeleteDuplicateDetailBinding>inflateInternal(inflater, 2131558521, null, false, component);
  }

  public static FragmentDeleteDuplicateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteDuplicateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning an instance of this type for that layout id.
    return (FragmentDeleteDuplicateDetailBinding)bind(component, view, 2131558521);
  }
}
