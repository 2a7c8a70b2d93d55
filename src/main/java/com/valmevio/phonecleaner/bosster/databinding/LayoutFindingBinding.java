/*
 * Exposes one plain search view of the layout_finding layout as a final field and builds the
 * binding by inflating that layout or by attaching to an existing root. The short factories fetch
 * the default binding component and pass it to the deprecated overloads, which call
 * ViewDataBinding with R.layout.layout_finding.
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

public abstract class LayoutFindingBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewSearch;

  /**
   * Subclasses hand in the search view they found; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  public LayoutFindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static LayoutFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component at call time and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which uses a null parent and attachToRoot false, leaving
    // the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFindingBinding>inflateInternal(inflater, R.layout.layout_finding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFindingBinding>inflateInternal(inflater, R.layout.layout_finding, null, false, component);
  }

  public static LayoutFindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for R.layout.layout_finding is cast to this class.
    return (LayoutFindingBinding)bind(component, view, R.layout.layout_finding);
  }
}
