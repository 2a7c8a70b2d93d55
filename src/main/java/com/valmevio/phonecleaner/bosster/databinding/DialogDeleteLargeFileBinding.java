/*
 * Exposes the four text views of the large-file delete dialog as final fields and creates
 * instances from R.layout.dialog_delete_large_file, either by inflating it or by binding an
 * existing tree. The plain overloads pass DataBindingUtil's default component to the deprecated
 * ones. Those call the base class's bind or inflateInternal and cast the result to this type.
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

public abstract class DialogDeleteLargeFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCleanNow;

  @NonNull
  public final TextView tvContent;

  /**
   * Fields are assigned in parameter order. The subclass passes views out of slot order: attention
   * and content come from slots 1 and 2, and the cancel and clean-now views come from 3 and 4.
   */
  public DialogDeleteLargeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttention, TextView tvCancel, TextView tvCleanNow, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvCleanNow = tvCleanNow;
    this.tvContent = tvContent;
  }

  public static DialogDeleteLargeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteLargeFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteLargeFileBinding)bind(component, view, R.layout.dialog_delete_large_file);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDeleteLargeFileBinding)inflateInternal(inflater, R.layout.dialog_delete_large_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteLargeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDeleteLargeFileBinding)inflateInternal(inflater, R.layout.dialog_delete_large_file, null, false, component);
  }
}
