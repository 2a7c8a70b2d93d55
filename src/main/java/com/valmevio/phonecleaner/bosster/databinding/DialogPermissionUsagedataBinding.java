/*
 * Holds final references to the seven views of the dialog_permission_usagedata layout and provides
 * static inflate and bind factories for it. Overloads without a component obtain DataBindingUtil's
 * default component and delegate to deprecated versions. Those pass
 * R.layout.dialog_permission_usagedata to ViewDataBinding, which returns the concrete subclass
 * that fills the fields once through the constructor. No field holds the root view; getRoot()
 * returns it.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogPermissionUsagedataBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final ImageView imCheckDoneUsageDataAccess;

  @NonNull
  public final TextView tvContentUsageDataAccess;

  @NonNull
  public final TextView tvGrantNow;

  @NonNull
  public final TextView tvSetUsageDataAccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageDataAccess;

  /**
   * Assignment follows parameter order exactly. Two swapped TextView arguments compile but bind
   * the wrong views to the fields.
   */
  public DialogPermissionUsagedataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineVertical, ImageView imCheckDoneUsageDataAccess,
      TextView tvContentUsageDataAccess, TextView tvGrantNow, TextView tvSetUsageDataAccess,
      TextView tvTitle, TextView tvUsageDataAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineVertical = guideLineVertical;
    this.imCheckDoneUsageDataAccess = imCheckDoneUsageDataAccess;
    this.tvContentUsageDataAccess = tvContentUsageDataAccess;
    this.tvGrantNow = tvGrantNow;
    this.tvSetUsageDataAccess = tvSetUsageDataAccess;
    this.tvTitle = tvTitle;
    this.tvUsageDataAccess = tvUsageDataAccess;
  }

  @NonNull
  public static DialogPermissionUsagedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in. A non-null root with attachToRoot false lends layout
    // parameters; true also attaches the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionUsagedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id determines which layout is inflated and which binding class the library
    // returns.
    return ViewDataBinding.<DialogPermissionUsagedataBinding>inflateInternal(inflater, R.layout.dialog_permission_usagedata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionUsagedataBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and yields a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionUsagedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot produce a detached hierarchy without parent-derived
    // layout parameters.
    return ViewDataBinding.<DialogPermissionUsagedataBinding>inflateInternal(inflater, R.layout.dialog_permission_usagedata, null, false, component);
  }

  public static DialogPermissionUsagedataBinding bind(@NonNull View view) {
    // Expects a view that is already the root of an inflated dialog_permission_usagedata.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionUsagedataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from this layout id.
    return (DialogPermissionUsagedataBinding)bind(component, view, R.layout.dialog_permission_usagedata);
  }
}
