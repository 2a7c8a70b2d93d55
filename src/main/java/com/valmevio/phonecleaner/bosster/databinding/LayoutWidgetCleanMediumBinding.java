/*
 * Exposes, as typed public fields, the views of the layout that LayoutWidgetCleanLargeBindingImpl
 * includes. These are seven plain views plus layoutSmallProgress, a field of type
 * LayoutWidgetCleanSmallBinding. Static inflate overloads reach ViewDataBinding.inflateInternal
 * and bind overloads reach ViewDataBinding.bind with one constant. That constant must stay equal
 * to the one listed in the include table of LayoutWidgetCleanLargeBindingImpl. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWidgetCleanMediumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final LayoutWidgetCleanSmallBinding layoutSmallProgress;

  @NonNull
  public final RelativeLayout rltMedium;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final TextView tvFreeSpaceData;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvUsedSpace;

  @NonNull
  public final TextView tvUsedSpaceData;

  /**
   * Stores each argument in its same-named field. Five TextView parameters sit in a row, so a
   * swapped argument still compiles and the order must be kept.
   */
  public LayoutWidgetCleanMediumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStorage, LayoutWidgetCleanSmallBinding layoutSmallProgress,
      RelativeLayout rltMedium, TextView tvFreeSpace, TextView tvFreeSpaceData,
      TextView tvStorage, TextView tvUsedSpace, TextView tvUsedSpaceData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStorage = ivStorage;
    this.layoutSmallProgress = layoutSmallProgress;
    this.rltMedium = rltMedium;
    this.tvFreeSpace = tvFreeSpace;
    this.tvFreeSpaceData = tvFreeSpaceData;
    this.tvStorage = tvStorage;
    this.tvUsedSpace = tvUsedSpace;
    this.tvUsedSpaceData = tvUsedSpaceData;
  }

  @NonNull
  public static LayoutWidgetCleanMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetCleanMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetCleanMediumBinding>inflateInternal(inflater, 2131558598, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWidgetCleanMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetCleanMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutWidgetCleanMediumBinding>inflateInternal(inflater, 2131558598, null, false, component);
  }

  public static LayoutWidgetCleanMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetCleanMediumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for that constant to this type.
    return (LayoutWidgetCleanMediumBinding)bind(component, view, 2131558598);
  }
}
