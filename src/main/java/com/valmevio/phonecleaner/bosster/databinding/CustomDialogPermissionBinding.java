/*
 * Holds typed references to the five named views of the custom_dialog_permission layout (two plain
 * Views and three TextViews) and offers static inflate and bind factories for it. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.custom_dialog_permission.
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

public abstract class CustomDialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final View splitLine;

  @NonNull
  public final View splitLineVertical;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoBack;

  @NonNull
  public final TextView tvGoSetting;

  /**
   * Each argument is stored as-is in a final field, so the caller must pass views already found in
   * the inflated tree. _localFieldCount goes straight to the base class.
   */
  public CustomDialogPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View splitLine, View splitLineVertical, TextView tvContent,
      TextView tvGoBack, TextView tvGoSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitLine = splitLine;
    this.splitLineVertical = splitLineVertical;
    this.tvContent = tvContent;
    this.tvGoBack = tvGoBack;
    this.tvGoSetting = tvGoSetting;
  }

  @NonNull
  public static CustomDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomDialogPermissionBinding bind(@NonNull View view) {
    // Attaches to a view tree that was already inflated from custom_dialog_permission.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, without layout params from a
    // parent.
    return ViewDataBinding.<CustomDialogPermissionBinding>inflateInternal(inflater, R.layout.custom_dialog_permission, null, false, component);
  }

  @NonNull
  public static CustomDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the parent's layout params. With true the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogPermissionBinding>inflateInternal(inflater, R.layout.custom_dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  public static CustomDialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it to the dialog's binding
    // type.
    return (CustomDialogPermissionBinding)bind(component, view, R.layout.custom_dialog_permission);
  }
}
