/*
 * Exposes the views of the add-shortcut dialog layout, an app icon image and six text views, as
 * final fields, along with static ways to produce it. The inflate overloads and bind all pass the
 * same layout resource to the base class helpers, which pick the concrete subclass that fills
 * these fields. The shorter overloads only add the default component.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class DialogAddShortcutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIconApp;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddToHomeScreen;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes1x1;

  /**
   * The subclass calls this with views in exactly this parameter order, so the order here and in
   * its super call must change together.
   */
  public DialogAddShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIconApp, TextView tvAdd, TextView tvAddToHomeScreen, TextView tvAppName,
      TextView tvCancel, TextView tvContent, TextView tvDes1x1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconApp = ivIconApp;
    this.tvAdd = tvAdd;
    this.tvAddToHomeScreen = tvAddToHomeScreen;
    this.tvAppName = tvAppName;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDes1x1 = tvDes1x1;
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root right away, while false only borrows root's
    // layout parameters.
    return ViewDataBinding.<DialogAddShortcutBinding>inflateInternal(inflater, R.layout.dialog_add_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view and give it layout
    // parameters.
    return ViewDataBinding.<DialogAddShortcutBinding>inflateInternal(inflater, R.layout.dialog_add_shortcut, null, false, component);
  }

  public static DialogAddShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogAddShortcutBinding)bind(component, view, R.layout.dialog_add_shortcut);
  }
}
