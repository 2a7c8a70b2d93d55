/*
 * Holds final references to the views of the dialog_permission_storage_access layout, including
 * the root FrameLayout, and provides static inflate and bind factories. Overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated variants. Those
 * variants call ViewDataBinding with R.layout.dialog_permission_storage_access. The library then
 * builds the concrete subclass, whose constructor sets all twelve fields once.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogPermissionStorageAccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final ImageView imCheckDoneStorage;

  @NonNull
  public final ImageView imCheckDoneUsageDataAccess;

  @NonNull
  public final TextView tvContentStorage;

  @NonNull
  public final TextView tvContentUsageDataAccess;

  @NonNull
  public final TextView tvGrantNow;

  @NonNull
  public final TextView tvSetUsageDataAccess;

  @NonNull
  public final TextView tvSetUsageStorage;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageDataAccess;

  /**
   * Fields receive the arguments in declared order. Because ten of them are TextViews, a
   * misordered call still compiles but attaches wrong views. _localFieldCount tells the base class
   * how many observable fields exist.
   */
  public DialogPermissionStorageAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, Guideline guideLineVertical,
      ImageView imCheckDoneStorage, ImageView imCheckDoneUsageDataAccess,
      TextView tvContentStorage, TextView tvContentUsageDataAccess, TextView tvGrantNow,
      TextView tvSetUsageDataAccess, TextView tvSetUsageStorage, TextView tvStorage,
      TextView tvTitle, TextView tvUsageDataAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.guideLineVertical = guideLineVertical;
    this.imCheckDoneStorage = imCheckDoneStorage;
    this.imCheckDoneUsageDataAccess = imCheckDoneUsageDataAccess;
    this.tvContentStorage = tvContentStorage;
    this.tvContentUsageDataAccess = tvContentUsageDataAccess;
    this.tvGrantNow = tvGrantNow;
    this.tvSetUsageDataAccess = tvSetUsageDataAccess;
    this.tvSetUsageStorage = tvSetUsageStorage;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
    this.tvUsageDataAccess = tvUsageDataAccess;
  }

  @NonNull
  public static DialogPermissionStorageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false provides layout
    // parameters only; true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionStorageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the inflated file and the binding class the library returns.
    return ViewDataBinding.<DialogPermissionStorageAccessBinding>inflateInternal(inflater, R.layout.dialog_permission_storage_access, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionStorageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a view that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionStorageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null parent and attachToRoot false, the inflated hierarchy is detached and has no
    // parent-derived layout parameters until the caller adds it.
    return ViewDataBinding.<DialogPermissionStorageAccessBinding>inflateInternal(inflater, R.layout.dialog_permission_storage_access, null, false, component);
  }

  public static DialogPermissionStorageAccessBinding bind(@NonNull View view) {
    // Binds with the default component to a view that must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionStorageAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_permission_storage_access.
    return (DialogPermissionStorageAccessBinding)bind(component, view, R.layout.dialog_permission_storage_access);
  }
}
