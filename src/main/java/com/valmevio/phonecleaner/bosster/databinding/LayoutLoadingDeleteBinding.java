/*
 * Exposes a ConstraintLayout and a ProgressBar from one layout as final fields, plus static bind
 * and inflate overloads. All overloads go to ViewDataBinding.bind or inflateInternal with layout
 * id 2131558588 and cast the result to this type. Those without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslLoading;

  @NonNull
  public final ProgressBar icProgress;

  /**
   * Both views are assigned once here, in this parameter order, by the subclass constructor.
   */
  public LayoutLoadingDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslLoading, ProgressBar icProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslLoading = cslLoading;
    this.icProgress = icProgress;
  }

  public static LayoutLoadingDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadingDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library built a binding of this type for the given layout id.
    return (LayoutLoadingDeleteBinding)bind(component, view, 2131558588);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLoadingDeleteBinding)inflateInternal(inflater, 2131558588, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return (LayoutLoadingDeleteBinding)inflateInternal(inflater, 2131558588, null, false, component);
  }
}
