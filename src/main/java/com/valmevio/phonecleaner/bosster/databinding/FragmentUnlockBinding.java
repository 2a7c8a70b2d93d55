/*
 * Declares the binding type for the fragment_unlock layout. It holds an ImageView, two TextViews,
 * and four child bindings for included layouts: LayoutInputPasscodeBinding, LayoutPassCodeBinding,
 * LayoutPatternLockBinding and LayoutHeaderBinding. The constructor stores the parts a subclass
 * resolved. The static bind and inflate overloads wrap an inflated view or inflate the layout, and
 * the short forms add the default binding component.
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

public abstract class FragmentUnlockBinding extends ViewDataBinding {
  /**
   * This is a child ViewDataBinding, not a View, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final LayoutInputPasscodeBinding inInputPass;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final LayoutPassCodeBinding layoutPassCode;

  @NonNull
  public final LayoutPatternLockBinding layoutPattern;

  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvTitleSetup;

  /**
   * The four child bindings arrive as separate arguments, and a subclass must pass each one from
   * the slot its include was mapped to.
   */
  public FragmentUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputPasscodeBinding inInputPass, ImageView ivFinger,
      LayoutPassCodeBinding layoutPassCode, LayoutPatternLockBinding layoutPattern,
      LayoutHeaderBinding layoutTitle, TextView tvForgotPass, TextView tvTitleSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inInputPass = inInputPass;
    this.ivFinger = ivFinger;
    this.layoutPassCode = layoutPassCode;
    this.layoutPattern = layoutPattern;
    this.layoutTitle = layoutTitle;
    this.tvForgotPass = tvForgotPass;
    this.tvTitleSetup = tvTitleSetup;
  }

  public static FragmentUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (FragmentUnlockBinding)bind(component, view, R.layout.fragment_unlock);
  }

  @Deprecated
  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUnlockBinding)inflateInternal(inflater, R.layout.fragment_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and without attaching.
    return (FragmentUnlockBinding)inflateInternal(inflater, R.layout.fragment_unlock, null, false, component);
  }
}
