/*
 * Declares the small clean widget layout's binding: a ProgressBar and a TextView exposed as
 * fields, plus static entry points. These either inflate layout_widget_clean_small or attach to a
 * view already built from it. The overloads without a component fall back on DataBindingUtil's
 * default component, and the library supplies the concrete binding class for the layout.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutWidgetCleanSmallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circleProgressView;

  @NonNull
  public final TextView tvData;

  /**
   * Subclasses pass the number of fields they observe and the views they found. The views are
   * stored as given.
   */
  public LayoutWidgetCleanSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circleProgressView, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressView = circleProgressView;
    this.tvData = tvData;
  }

  @NonNull
  public static LayoutWidgetCleanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWidgetCleanSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetCleanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetCleanSmallBinding>inflateInternal(inflater, R.layout.layout_widget_clean_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetCleanSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<LayoutWidgetCleanSmallBinding>inflateInternal(inflater, R.layout.layout_widget_clean_small, null, false, component);
  }

  public static LayoutWidgetCleanSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetCleanSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for this view and layout id.
    return (LayoutWidgetCleanSmallBinding)bind(component, view, R.layout.layout_widget_clean_small);
  }
}
