/*
 * Declares the binding type for the fragment_splash layout. It exposes a start TextView, a
 * CheckBox, a link TextView, two ConstraintLayout sections, a ProgressBar and a
 * LottieAnimationView. The constructor stores the views a subclass resolved. The static bind and
 * inflate overloads either wrap an already inflated view or inflate the layout, and the short
 * forms delegate using the default binding component.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final CheckBox checkBoxCondition;

  @NonNull
  public final ConstraintLayout cslAppName;

  @NonNull
  public final ConstraintLayout cslCondition;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LottieAnimationView lottieSplash;

  @NonNull
  public final TextView tvLinkCondition;

  /**
   * The parameters must arrive in this order. The subclass maps each one from its slot, so
   * swapping two of the same type, such as the two ConstraintLayouts, would silently cross the
   * fields.
   */
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, CheckBox checkBoxCondition, ConstraintLayout cslAppName,
      ConstraintLayout cslCondition, ProgressBar loading, LottieAnimationView lottieSplash,
      TextView tvLinkCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.checkBoxCondition = checkBoxCondition;
    this.cslAppName = cslAppName;
    this.cslCondition = cslCondition;
    this.loading = loading;
    this.lottieSplash = lottieSplash;
    this.tvLinkCondition = tvLinkCondition;
  }

  /**
   * Use this for a view already inflated from fragment_splash.
   */
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }

  /**
   * When attachToRoot is true, the new root is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSplashBinding)inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned detached.
    return (FragmentSplashBinding)inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }
}
