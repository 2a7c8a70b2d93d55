/*
 * Gives typed access to the RecyclerView and four AppCompatTextView fields of the
 * layout_list_app_use_size layout, creating instances by inflating it or by attaching to a view
 * already inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass R.layout.layout_list_app_use_size to
 * ViewDataBinding, and the concrete subclass supplies the five views through the constructor.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutListAppUseSizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final AppCompatTextView tvGoToLock;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The five views must be passed in field order: rvApps, then tvGoToLock, tvMore, tvNoData and
   * tvText. The four text views share one type, so a swap compiles and binds a field to the wrong
   * view.
   */
  public LayoutListAppUseSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvApps, AppCompatTextView tvGoToLock, AppCompatTextView tvMore,
      AppCompatTextView tvNoData, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvApps = rvApps;
    this.tvGoToLock = tvGoToLock;
    this.tvMore = tvMore;
    this.tvNoData = tvNoData;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutListAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListAppUseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and its layout parameters are
    // not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutListAppUseSizeBinding>inflateInternal(inflater, R.layout.layout_list_app_use_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutListAppUseSizeBinding>inflateInternal(inflater, R.layout.layout_list_app_use_size, null, false, component);
  }

  public static LayoutListAppUseSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListAppUseSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListAppUseSizeBinding)bind(component, view, R.layout.layout_list_app_use_size);
  }
}
