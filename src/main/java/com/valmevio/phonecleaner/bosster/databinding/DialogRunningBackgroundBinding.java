/*
 * Typed handle for the dialog_running_background layout that exposes its two text views as final
 * fields and offers static bind and inflate entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes the component
 * explicitly. That overload casts the library's ViewDataBinding result back to this type.
 * DialogRunningBackgroundBindingImpl fills the fields through the constructor.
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

public abstract class DialogRunningBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * The views arrive already located, and the constructor only stores them, so each field is set
   * once here and never reassigned.
   */
  public DialogRunningBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  public static DialogRunningBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRunningBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRunningBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from dialog_running_background instead of inflating a
    // new one, and casts the binding found for that layout id to this type.
    return (DialogRunningBackgroundBinding)bind(component, view, R.layout.dialog_running_background);
  }

  @Deprecated
  @NonNull
  public static DialogRunningBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRunningBackgroundBinding)inflateInternal(inflater, R.layout.dialog_running_background, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRunningBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRunningBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout params from a container.
    return (DialogRunningBackgroundBinding)inflateInternal(inflater, R.layout.dialog_running_background, null, false, component);
  }
}
