/*
 * Exposes the btnCalculate and tvText TextViews of the layout_permission_app_use_size layout, and
 * builds instances by inflating it or by attaching to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload passes R.layout.layout_permission_app_use_size to
 * ViewDataBinding and returns the concrete subclass.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutPermissionAppUseSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView tvText;

  /**
   * btnCalculate comes before tvText; both are TextView, so swapping the arguments compiles but
   * binds each field to the other view.
   */
  public LayoutPermissionAppUseSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCalculate, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutPermissionAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters for the inflated view even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPermissionAppUseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPermissionAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPermissionAppUseSizeBinding>inflateInternal(inflater, R.layout.layout_permission_app_use_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPermissionAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPermissionAppUseSizeBinding>inflateInternal(inflater, R.layout.layout_permission_app_use_size, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere, using the default component, instead of inflating a new
   * tree.
   */
  public static LayoutPermissionAppUseSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionAppUseSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPermissionAppUseSizeBinding)bind(component, view, R.layout.layout_permission_app_use_size);
  }
}
