/*
 * Declares the one field a fragment_widget_small binding exposes, the included
 * layout_widget_clean_small binding. Its static factories either inflate a new
 * fragment_widget_small tree or bind to a view that already exists. Each path ends in the
 * library's inflateInternal or bind with that layout id fixed, and uses the default component
 * unless one is supplied.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentWidgetSmallBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWidgetCleanSmallBinding layout;

  public FragmentWidgetSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWidgetCleanSmallBinding layout) {
    // Stores the count for ViewDataBinding, and layout holds the include's binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached overload, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetSmallBinding>inflateInternal(inflater, R.layout.fragment_widget_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, the inflated view has no parent when returned.
    return ViewDataBinding.<FragmentWidgetSmallBinding>inflateInternal(inflater, R.layout.fragment_widget_small, null, false, component);
  }

  public static FragmentWidgetSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_widget_small.
    return (FragmentWidgetSmallBinding)bind(component, view, R.layout.fragment_widget_small);
  }
}
