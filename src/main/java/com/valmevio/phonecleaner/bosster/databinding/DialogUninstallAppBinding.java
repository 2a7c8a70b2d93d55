/*
 * Exposes the four TextViews of dialog_uninstall_app as public final fields. Static bind and
 * inflate overloads all resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_uninstall_app. The overloads without a component first substitute
 * DataBindingUtil.getDefaultComponent(). DialogUninstallAppBindingImpl supplies the found views to
 * the constructor, which only records them.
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

public abstract class DialogUninstallAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUninstall;

  public DialogUninstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttention, TextView tvCancel, TextView tvContent, TextView tvUninstall) {
    // The fields are final and set once here, so the view references never change for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvUninstall = tvUninstall;
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static DialogUninstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds getRoot()
   * later.
   */
  @NonNull
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUninstallAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUninstallAppBinding)bind(component, view, R.layout.dialog_uninstall_app);
  }

  @Deprecated
  @NonNull
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUninstallAppBinding)inflateInternal(inflater, R.layout.dialog_uninstall_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogUninstallAppBinding)inflateInternal(inflater, R.layout.dialog_uninstall_app, null, false, component);
  }
}
