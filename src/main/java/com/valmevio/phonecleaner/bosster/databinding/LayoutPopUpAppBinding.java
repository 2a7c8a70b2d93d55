/*
 * Exposes the tvInfo and tvUninstall TextViews of the layout_pop_up_app layout, and builds
 * instances by inflating it or by attaching to a view already inflated from it. Overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * ones. Those pass R.layout.layout_pop_up_app to ViewDataBinding and return the concrete subclass.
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

public abstract class LayoutPopUpAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUninstall;

  /**
   * tvInfo precedes tvUninstall; both are TextView, so swapped arguments compile but bind each
   * field to the other view.
   */
  public LayoutPopUpAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvUninstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvUninstall = tvUninstall;
  }

  @NonNull
  public static LayoutPopUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPopUpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to layout_pop_up_app; inflateInternal builds the view tree and
    // returns the binding for it.
    return ViewDataBinding.<LayoutPopUpAppBinding>inflateInternal(inflater, R.layout.layout_pop_up_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPopUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopUpAppBinding>inflateInternal(inflater, R.layout.layout_pop_up_app, null, false, component);
  }

  public static LayoutPopUpAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopUpAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopUpAppBinding)bind(component, view, R.layout.layout_pop_up_app);
  }
}
