/*
 * Holds typed references to the views of the accessibility-permission bottom sheet layout and
 * offers static factories that create them. Every inflate overload ends in inflateInternal with
 * the same layout resource, so the matching subclass fills these final fields during inflation.
 * bind wraps a view tree that was already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component, which stays null unless one was set
 * app-wide.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogAccessibilityPermissionBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetMain;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteOnPrivacy;

  @NonNull
  public final View viewVertical;

  /**
   * Fields are assigned exactly as received, and the subclass passes views in this parameter
   * order, so adding or reordering a parameter means changing its super call too.
   */
  public DialogAccessibilityPermissionBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetMain, TextView tvAgree, TextView tvBack,
      TextView tvNoteContent, TextView tvNoteOnPrivacy, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetMain = bottomSheetMain;
    this.tvAgree = tvAgree;
    this.tvBack = tvBack;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteOnPrivacy = tvNoteOnPrivacy;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public static DialogAccessibilityPermissionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccessibilityPermissionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; with attachToRoot false the parent only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<DialogAccessibilityPermissionBottomBinding>inflateInternal(inflater, R.layout.dialog_accessibility_permission_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccessibilityPermissionBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccessibilityPermissionBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters from XML are not applied, so whoever adds the
    // view supplies them.
    return ViewDataBinding.<DialogAccessibilityPermissionBottomBinding>inflateInternal(inflater, R.layout.dialog_accessibility_permission_bottom, null, false, component);
  }

  public static DialogAccessibilityPermissionBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccessibilityPermissionBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAccessibilityPermissionBottomBinding)bind(component, view, R.layout.dialog_accessibility_permission_bottom);
  }
}
