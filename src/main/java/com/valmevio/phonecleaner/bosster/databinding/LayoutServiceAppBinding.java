/*
 * Exposes three views of one layout as typed public fields and offers static factories that either
 * inflate that layout or wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, all with
 * the same numeric constant, so a change to that constant must be made in all three places. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutServiceAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNotiClean;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitleClean;

  /**
   * Stores each view as given and passes _localFieldCount to the superclass unchanged. Callers
   * must keep this parameter order: the two LinearLayout slots share a type, so swapping them
   * still compiles.
   */
  public LayoutServiceAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNotiClean, LinearLayout llContent, TextView tvTitleClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotiClean = btnNotiClean;
    this.llContent = llContent;
    this.tvTitleClean = tvTitleClean;
  }

  @NonNull
  public static LayoutServiceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServiceAppBinding>inflateInternal(inflater, 2131558595, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServiceAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutServiceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view.
    return ViewDataBinding.<LayoutServiceAppBinding>inflateInternal(inflater, 2131558595, null, false, component);
  }

  public static LayoutServiceAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServiceAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServiceAppBinding)bind(component, view, 2131558595);
  }
}
