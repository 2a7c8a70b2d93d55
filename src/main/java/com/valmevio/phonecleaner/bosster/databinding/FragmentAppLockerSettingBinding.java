/*
 * Typed handle for the fragment_app_locker_setting layout that exposes the header as a nested
 * LayoutHeaderBinding plus image, switch, text and plain views as final fields. Static bind and
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * deprecated overloads that take one. Those overloads cast the library result back to this type. A
 * subclass supplies the located views through the constructor.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentAppLockerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLockMode;

  /**
   * The header is an included layout, so it is held as its own binding rather than as a view, and
   * its inner views are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  /**
   * Typed as SwitchCompat, so its checked state is reachable without a cast.
   */
  @NonNull
  public final SwitchCompat swFinger;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvSetQuestion;

  @NonNull
  public final TextView tvTypeLockMode;

  @NonNull
  public final TextView tvTypeUnlockMode;

  @NonNull
  public final TextView tvUnlockByFingerPrint;

  @NonNull
  public final TextView tvUnlockMode;

  @NonNull
  public final View viewLockMode;

  @NonNull
  public final View viewLockModeText;

  @NonNull
  public final View viewUnlockByFingerPrint;

  @NonNull
  public final View viewUnlockMode;

  /**
   * Takes thirteen views in alphabetical field order and stores each one once. The subclass must
   * pass them in exactly this order: several share the type TextView or View, so a swap would
   * still type-check and silently mix up the fields.
   */
  public FragmentAppLockerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLockMode, LayoutHeaderBinding layoutTitle, SwitchCompat swFinger,
      TextView tvChangePass, TextView tvSetQuestion, TextView tvTypeLockMode,
      TextView tvTypeUnlockMode, TextView tvUnlockByFingerPrint, TextView tvUnlockMode,
      View viewLockMode, View viewLockModeText, View viewUnlockByFingerPrint, View viewUnlockMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLockMode = ivLockMode;
    this.layoutTitle = layoutTitle;
    this.swFinger = swFinger;
    this.tvChangePass = tvChangePass;
    this.tvSetQuestion = tvSetQuestion;
    this.tvTypeLockMode = tvTypeLockMode;
    this.tvTypeUnlockMode = tvTypeUnlockMode;
    this.tvUnlockByFingerPrint = tvUnlockByFingerPrint;
    this.tvUnlockMode = tvUnlockMode;
    this.viewLockMode = viewLockMode;
    this.viewLockModeText = viewLockModeText;
    this.viewUnlockByFingerPrint = viewUnlockByFingerPrint;
    this.viewUnlockMode = viewUnlockMode;
  }

  public static FragmentAppLockerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppLockerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppLockerSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_app_locker_setting instead of inflating the
    // layout again.
    return (FragmentAppLockerSettingBinding)bind(component, view, R.layout.fragment_app_locker_setting);
  }

  @Deprecated
  @NonNull
  public static FragmentAppLockerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
    // params and the returned view stays detached.
    return (FragmentAppLockerSettingBinding)inflateInternal(inflater, R.layout.fragment_app_locker_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppLockerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppLockerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no parent layout params and is not
    // attached.
    return (FragmentAppLockerSettingBinding)inflateInternal(inflater, R.layout.fragment_app_locker_setting, null, false, component);
  }
}
