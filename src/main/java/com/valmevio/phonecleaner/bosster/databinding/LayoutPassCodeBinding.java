/*
 * Exposes a View named btnDel, ten TextViews named for the digits zero to nine, and an
 * AppCompatImageView from layout id 2131558589. LayoutLoadBindingImpl includes the same id as
 * layout_pass_code. Every bind and inflate overload routes to the library with that id and casts
 * the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the fields are set once by the constructor.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPassCodeBinding extends ViewDataBinding {
  @NonNull
  public final View btnDel;

  @NonNull
  public final TextView btnNumberEight;

  @NonNull
  public final TextView btnNumberFive;

  @NonNull
  public final TextView btnNumberFour;

  @NonNull
  public final TextView btnNumberNine;

  @NonNull
  public final TextView btnNumberOne;

  @NonNull
  public final TextView btnNumberSeven;

  @NonNull
  public final TextView btnNumberSix;

  @NonNull
  public final TextView btnNumberThree;

  @NonNull
  public final TextView btnNumberTwo;

  @NonNull
  public final TextView btnNumberZero;

  @NonNull
  public final AppCompatImageView ivDel;

  /**
   * Parameters are ordered by field name, not by digit. For example, the second argument is
   * btnNumberEight and the eleventh is btnNumberZero, so a caller must follow this list exactly.
   */
  public LayoutPassCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDel, TextView btnNumberEight, TextView btnNumberFive, TextView btnNumberFour,
      TextView btnNumberNine, TextView btnNumberOne, TextView btnNumberSeven,
      TextView btnNumberSix, TextView btnNumberThree, TextView btnNumberTwo, TextView btnNumberZero,
      AppCompatImageView ivDel) {
    // The local field count passes straight to the base class; LayoutPassCodeBindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnNumberEight = btnNumberEight;
    this.btnNumberFive = btnNumberFive;
    this.btnNumberFour = btnNumberFour;
    this.btnNumberNine = btnNumberNine;
    this.btnNumberOne = btnNumberOne;
    this.btnNumberSeven = btnNumberSeven;
    this.btnNumberSix = btnNumberSix;
    this.btnNumberThree = btnNumberThree;
    this.btnNumberTwo = btnNumberTwo;
    this.btnNumberZero = btnNumberZero;
    this.ivDel = ivDel;
  }

  public static LayoutPassCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPassCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (LayoutPassCodeBinding)bind(component, view, 2131558589);
  }

  @Deprecated
  @NonNull
  public static LayoutPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPassCodeBinding)inflateInternal(inflater, 2131558589, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is neither attached to nor measured against a parent.
    return (LayoutPassCodeBinding)inflateInternal(inflater, 2131558589, null, false, component);
  }
}
