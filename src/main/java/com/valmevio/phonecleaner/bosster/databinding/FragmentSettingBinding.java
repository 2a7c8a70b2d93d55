/*
 * Declares the typed fields of the settings layout and the static entry points that inflate or
 * bind it. Every entry point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_setting and casts the result. Overloads without a component argument use
 * DataBindingUtil's default one.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included header, not a plain view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final TextView tvDeviceInformation;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageInfo;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShareApp;

  /**
   * Fields are final and set once here; _localFieldCount goes to ViewDataBinding to size its table
   * of observed fields.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layoutTitle, TextView tvDeviceInformation, TextView tvFeedback,
      TextView tvLanguage, TextView tvLanguageInfo, TextView tvPrivacy, TextView tvRateApp,
      TextView tvShareApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvDeviceInformation = tvDeviceInformation;
    this.tvFeedback = tvFeedback;
    this.tvLanguage = tvLanguage;
    this.tvLanguageInfo = tvLanguageInfo;
    this.tvPrivacy = tvPrivacy;
    this.tvRateApp = tvRateApp;
    this.tvShareApp = tvShareApp;
  }

  /**
   * For a root view already inflated from fragment_setting; uses the default component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }
}
