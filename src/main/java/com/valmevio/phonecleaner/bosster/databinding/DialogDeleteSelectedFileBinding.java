/*
 * Holds the cancel and clean-now text views of the selected-file delete dialog and builds
 * instances from R.layout.dialog_delete_selected_file. Inflating and binding both go through
 * ViewDataBinding: inflateInternal for a fresh tree, bind for one already inflated. The result is
 * cast to this type. The overloads without a component use DataBindingUtil's default component.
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

public abstract class DialogDeleteSelectedFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCleanNow;

  /**
   * Each view is stored once and never reassigned. _localFieldCount goes to the base class, which
   * keeps that many observed-field slots.
   */
  public DialogDeleteSelectedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvCleanNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCleanNow = tvCleanNow;
  }

  public static DialogDeleteSelectedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteSelectedFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDeleteSelectedFileBinding)bind(component, view, R.layout.dialog_delete_selected_file);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDeleteSelectedFileBinding)inflateInternal(inflater, R.layout.dialog_delete_selected_file, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the new tree stays unattached and layout_
   * attributes on its root are not turned into layout parameters.
   */
  @NonNull
  public static DialogDeleteSelectedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDeleteSelectedFileBinding)inflateInternal(inflater, R.layout.dialog_delete_selected_file, null, false, component);
  }
}
