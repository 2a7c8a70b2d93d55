/*
 * Declares the single field a fragment_widget_medium binding exposes, the included
 * layout_widget_clean_medium binding. It provides static factories that either inflate a new
 * fragment_widget_medium tree or bind an existing view. Every path ends in the library's
 * inflateInternal or bind with that layout id, and uses the default component unless the caller
 * passes one.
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

public abstract class FragmentWidgetMediumBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWidgetCleanMediumBinding layout;

  public FragmentWidgetMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWidgetCleanMediumBinding layout) {
    // The implementation passes a count of 1, the one local field for layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FragmentWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the detached path, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetMediumBinding>inflateInternal(inflater, R.layout.fragment_widget_medium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Since root is null, the new tree is returned without a parent.
    return ViewDataBinding.<FragmentWidgetMediumBinding>inflateInternal(inflater, R.layout.fragment_widget_medium, null, false, component);
  }

  public static FragmentWidgetMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the cast works only for a view from fragment_widget_medium.
    return (FragmentWidgetMediumBinding)bind(component, view, R.layout.fragment_widget_medium);
  }
}
