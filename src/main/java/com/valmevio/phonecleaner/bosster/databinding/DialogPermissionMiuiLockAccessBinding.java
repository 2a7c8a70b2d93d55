/*
 * Exposes final references to the views of the dialog_permission_miui_lock_access layout, plus
 * static inflate and bind entry points. Overloads without a component take DataBindingUtil's
 * default component and delegate to deprecated versions. Those pass
 * R.layout.dialog_permission_miui_lock_access to ViewDataBinding, which creates the concrete
 * subclass that supplies the seven views. No field refers to the root view, so callers reach it
 * through getRoot().
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogPermissionMiuiLockAccessBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final TextView tvContentUsageDataAccess;

  @NonNull
  public final TextView tvGrantNow;

  @NonNull
  public final TextView tvSetMiuiLockAccess;

  @NonNull
  public final TextView tvSetUsageDataAccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageDataAccess;

  /**
   * Arguments are assigned in order. Swapping two TextView arguments compiles but binds the wrong
   * views to the fields.
   */
  public DialogPermissionMiuiLockAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineVertical, TextView tvContentUsageDataAccess,
      TextView tvGrantNow, TextView tvSetMiuiLockAccess, TextView tvSetUsageDataAccess,
      TextView tvTitle, TextView tvUsageDataAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineVertical = guideLineVertical;
    this.tvContentUsageDataAccess = tvContentUsageDataAccess;
    this.tvGrantNow = tvGrantNow;
    this.tvSetMiuiLockAccess = tvSetMiuiLockAccess;
    this.tvSetUsageDataAccess = tvSetUsageDataAccess;
    this.tvTitle = tvTitle;
    this.tvUsageDataAccess = tvUsageDataAccess;
  }

  @NonNull
  public static DialogPermissionMiuiLockAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component filled in, a non-null root with attachToRoot false only lends
    // layout parameters; true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionMiuiLockAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding class the
    // library returns.
    return ViewDataBinding.<DialogPermissionMiuiLockAccessBinding>inflateInternal(inflater, R.layout.dialog_permission_miui_lock_access, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionMiuiLockAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inherits the detached behaviour of the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionMiuiLockAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the returned view hierarchy is detached and lacks
    // parent-derived layout parameters.
    return ViewDataBinding.<DialogPermissionMiuiLockAccessBinding>inflateInternal(inflater, R.layout.dialog_permission_miui_lock_access, null, false, component);
  }

  public static DialogPermissionMiuiLockAccessBinding bind(@NonNull View view) {
    // Expects a view that is already the root of an inflated dialog_permission_miui_lock_access.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionMiuiLockAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout id.
    return (DialogPermissionMiuiLockAccessBinding)bind(component, view, R.layout.dialog_permission_miui_lock_access);
  }
}
