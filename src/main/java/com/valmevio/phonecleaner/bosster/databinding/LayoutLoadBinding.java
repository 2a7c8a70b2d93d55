/*
 * Declares the typed fields for one layout: a Guideline, an ImageView, a ConstraintLayout, three
 * TextViews, a plain View, and three child bindings for included layouts. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with the same layout id,
 * 2131558587, and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The fields are final and set only
 * by the constructor, which a subclass calls with views it has already located.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHorizontal;

  /**
   * inInputPass, layoutPassCode and layoutPattern hold bindings, not views; the views inside each
   * included layout are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutInputPasscodeBinding inInputPass;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final LayoutPassCodeBinding layoutPassCode;

  @NonNull
  public final LayoutPatternLockBinding layoutPattern;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSetup;

  @NonNull
  public final View viewAds;

  /**
   * _localFieldCount tells the base class how many observed local fields to track;
   * LayoutLoadBindingImpl passes 3, one for each child binding.
   */
  public LayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHorizontal, LayoutInputPasscodeBinding inInputPass, ImageView ivFinger,
      ConstraintLayout layoutLock, LayoutPassCodeBinding layoutPassCode,
      LayoutPatternLockBinding layoutPattern, TextView tvForgotPass, TextView tvTitle,
      TextView tvTitleSetup, View viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHorizontal = glHorizontal;
    this.inInputPass = inInputPass;
    this.ivFinger = ivFinger;
    this.layoutLock = layoutLock;
    this.layoutPassCode = layoutPassCode;
    this.layoutPattern = layoutPattern;
    this.tvForgotPass = tvForgotPass;
    this.tvTitle = tvTitle;
    this.tvTitleSetup = tvTitleSetup;
    this.viewAds = viewAds;
  }

  public static LayoutLoadBinding bind(@NonNull View view) {
    // The single-argument form only adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // All six overloads must use the same layout id, or bind and inflate would disagree about
    // which layout this type stands for.
    return (LayoutLoadBinding)bind(component, view, 2131558587);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLoadBinding)inflateInternal(inflater, 2131558587, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root without adding it to any
    // ViewGroup.
    return (LayoutLoadBinding)inflateInternal(inflater, 2131558587, null, false, component);
  }
}
