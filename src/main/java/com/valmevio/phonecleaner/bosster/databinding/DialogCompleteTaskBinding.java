/*
 * Gives typed access to the complete-task dialog's views, one image and four text views from
 * AppCompat, and the static factories that create or attach them. All inflate variants and bind
 * funnel into base helpers with the same layout resource, which choose the concrete subclass to
 * fill the final fields.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogCompleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCompleteNumberTask;

  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * Each field is assigned once from its argument, and the subclass supplies views in this order,
   * so changes must be matched in its super call.
   */
  public DialogCompleteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView tvCancel,
      AppCompatTextView tvCompleteNumberTask, AppCompatTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvCompleteNumberTask = tvCompleteNumberTask;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<DialogCompleteTaskBinding>inflateInternal(inflater, R.layout.dialog_complete_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and lacks parent layout parameters.
    return ViewDataBinding.<DialogCompleteTaskBinding>inflateInternal(inflater, R.layout.dialog_complete_task, null, false, component);
  }

  public static DialogCompleteTaskBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCompleteTaskBinding)bind(component, view, R.layout.dialog_complete_task);
  }
}
