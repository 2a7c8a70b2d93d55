/*
 * Declares the typed fields and entry points for the lock-setup layout. The layout nests four
 * included bindings (inInputPass, layoutPassCode, layoutPattern, layoutTitle) alongside two switch
 * icons and a title. The bind and inflate overloads all reach ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_setup_lock; those without a component argument use
 * DataBindingUtil's default.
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

public abstract class FragmentSetupLockBinding extends ViewDataBinding {
  /**
   * inInputPass, layoutPassCode, layoutPattern and layoutTitle are nested bindings rather than
   * views, each with its own fields and pending work.
   */
  @NonNull
  public final LayoutInputPasscodeBinding inInputPass;

  @NonNull
  public final ImageView ivSwitchPassCode;

  @NonNull
  public final ImageView ivSwitchPatternLock;

  @NonNull
  public final LayoutPassCodeBinding layoutPassCode;

  @NonNull
  public final LayoutPatternLockBinding layoutPattern;

  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final TextView tvTitleSetup;

  /**
   * All seven references are fixed here and never reassigned, since the fields are final.
   */
  public FragmentSetupLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputPasscodeBinding inInputPass, ImageView ivSwitchPassCode,
      ImageView ivSwitchPatternLock, LayoutPassCodeBinding layoutPassCode,
      LayoutPatternLockBinding layoutPattern, LayoutHeaderBinding layoutTitle,
      TextView tvTitleSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inInputPass = inInputPass;
    this.ivSwitchPassCode = ivSwitchPassCode;
    this.ivSwitchPatternLock = ivSwitchPatternLock;
    this.layoutPassCode = layoutPassCode;
    this.layoutPattern = layoutPattern;
    this.layoutTitle = layoutTitle;
    this.tvTitleSetup = tvTitleSetup;
  }

  /**
   * Binds an existing root of fragment_setup_lock with the default component.
   */
  public static FragmentSetupLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentSetupLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_setup_lock.
    return (FragmentSetupLockBinding)bind(component, view, R.layout.fragment_setup_lock);
  }

  @Deprecated
  @NonNull
  public static FragmentSetupLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSetupLockBinding)inflateInternal(inflater, R.layout.fragment_setup_lock, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree; the caller attaches the root view.
   */
  @NonNull
  public static FragmentSetupLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSetupLockBinding)inflateInternal(inflater, R.layout.fragment_setup_lock, null, false, component);
  }
}
