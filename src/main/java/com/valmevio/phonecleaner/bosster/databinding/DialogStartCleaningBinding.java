/*
 * Wraps the dialog_start_cleaning layout in a typed object whose five public final fields hold its
 * two ImageViews and three TextViews. Every bind and inflate overload ends in one of the
 * ViewDataBinding helpers, bind or inflateInternal, with R.layout.dialog_start_cleaning. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the component-taking ones. DialogStartCleaningBindingImpl locates the views and passes them into
 * the constructor here, which only stores them.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogStartCleaningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStartCleaning;

  @NonNull
  public final TextView tvTitle;

  public DialogStartCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClean, ImageView ivBack, TextView tvContent, TextView tvStartCleaning,
      TextView tvTitle) {
    // _localFieldCount sizes the superclass's tracking of observable fields; the Impl passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imClean = imClean;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvStartCleaning = tvStartCleaning;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to a view tree that is already inflated instead of creating a new one.
   */
  public static DialogStartCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, only when attachToRoot is true, also becomes the parent
   * of the new tree.
   */
  @NonNull
  public static DialogStartCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartCleaningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStartCleaningBinding)bind(component, view, R.layout.dialog_start_cleaning);
  }

  @Deprecated
  @NonNull
  public static DialogStartCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStartCleaningBinding)inflateInternal(inflater, R.layout.dialog_start_cleaning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogStartCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStartCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogStartCleaningBinding)inflateInternal(inflater, R.layout.dialog_start_cleaning, null, false, component);
  }
}
