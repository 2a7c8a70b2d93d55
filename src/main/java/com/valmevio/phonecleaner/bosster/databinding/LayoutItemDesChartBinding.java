/*
 * Exposes the ivColor ImageView and tvData TextView of the layout_item_des_chart layout, and
 * builds instances by inflating that layout or by attaching to a view already inflated from it.
 * The overloads lacking a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass R.layout.layout_item_des_chart to ViewDataBinding
 * and return the concrete subclass.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutItemDesChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvData;

  /**
   * Both views are stored in final fields here and nowhere else, so they stay fixed for the
   * binding's lifetime.
   */
  public LayoutItemDesChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColor, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor = ivColor;
    this.tvData = tvData;
  }

  @NonNull
  public static LayoutItemDesChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters for the inflated view even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemDesChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDesChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDesChartBinding>inflateInternal(inflater, R.layout.layout_item_des_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemDesChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDesChartBinding>inflateInternal(inflater, R.layout.layout_item_des_chart, null, false, component);
  }

  public static LayoutItemDesChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDesChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemDesChartBinding)bind(component, view, R.layout.layout_item_des_chart);
  }
}
