/*
 * Holds fifteen views of one layout as typed public fields: image and text views, two
 * ConstraintLayouts, an ad template view and a Lottie animation view. It also supplies static
 * factories that inflate that layout or attach to an existing view. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with one
 * shared constant. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component are marked deprecated, yet the shorter ones delegate to them.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class LayoutTaskCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ConstraintLayout cslBattery;

  @NonNull
  public final ConstraintLayout cslLargeFile;

  @NonNull
  public final TemplateViewMultiAds layoutMediaNative;

  @NonNull
  public final LottieAnimationView lottieDone;

  @NonNull
  public final AppCompatTextView tvBatteryGo;

  @NonNull
  public final AppCompatTextView tvLargeFileGo;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each argument to the field of the same name after the superclass constructor has
   * recorded the root and the local field count. Seven AppCompatTextView parameters appear in this
   * list, and some of them sit next to each other. A caller that swaps two of them still compiles
   * but silently wires the wrong views, so the argument order must match this list exactly.
   */
  public LayoutTaskCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, ConstraintLayout cslBattery,
      ConstraintLayout cslLargeFile, TemplateViewMultiAds layoutMediaNative,
      LottieAnimationView lottieDone, AppCompatTextView tvBatteryGo, AppCompatTextView tvLargeFileGo,
      AppCompatTextView tvNumber, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.cslBattery = cslBattery;
    this.cslLargeFile = cslLargeFile;
    this.layoutMediaNative = layoutMediaNative;
    this.lottieDone = lottieDone;
    this.tvBatteryGo = tvBatteryGo;
    this.tvLargeFileGo = tvLargeFileGo;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTaskCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated hierarchy is
    // added to root; otherwise root, if non-null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCompletedBinding>inflateInternal(inflater, 2131558596, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, giving a detached root view.
    return ViewDataBinding.<LayoutTaskCompletedBinding>inflateInternal(inflater, 2131558596, null, false, component);
  }

  public static LayoutTaskCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for the shared constant to this type.
    return (LayoutTaskCompletedBinding)bind(component, view, 2131558596);
  }
}
