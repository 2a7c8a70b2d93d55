/*
 * Typed handle for the dialog_smart_clean layout that exposes two text views and one plain View as
 * final fields, with static bind and inflate methods to build instances. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() to a deprecated overload that takes the
 * component explicitly. That overload casts the ViewDataBinding result to this type.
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

public abstract class DialogSmartCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCleanDeeper;

  @NonNull
  public final View viewCleanDeeper;

  /**
   * Stores the three views that the subclass hands in. They are assigned only here, so each field
   * keeps the same view for the binding's lifetime.
   */
  public DialogSmartCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClean, TextView tvCleanDeeper, View viewCleanDeeper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClean = tvClean;
    this.tvCleanDeeper = tvCleanDeeper;
    this.viewCleanDeeper = viewCleanDeeper;
  }

  public static DialogSmartCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSmartCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmartCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_smart_clean rather than inflating a new one, and
    // casts the binding found for that layout id to this type.
    return (DialogSmartCleanBinding)bind(component, view, R.layout.dialog_smart_clean);
  }

  @Deprecated
  @NonNull
  public static DialogSmartCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSmartCleanBinding)inflateInternal(inflater, R.layout.dialog_smart_clean, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmartCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and has no
    // parent layout params.
    return (DialogSmartCleanBinding)inflateInternal(inflater, R.layout.dialog_smart_clean, null, false, component);
  }
}
