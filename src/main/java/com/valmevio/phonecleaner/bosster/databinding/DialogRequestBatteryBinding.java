/*
 * Exposes eight views of the battery request dialog and produces instances from
 * R.layout.dialog_request_battery. The views are the root ConstraintLayout containerRq, an inner
 * ConstraintLayout cs, a Group, two text views and three ImageViews. The public factory overloads
 * supply DataBindingUtil's default component and forward to deprecated ones. Those call
 * ViewDataBinding's bind for an existing tree or inflateInternal for a new one, and cast the
 * result to this type.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class DialogRequestBatteryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnAllowAutoStart;

  @NonNull
  public final ConstraintLayout containerRq;

  @NonNull
  public final ConstraintLayout cs;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all the views it references at
   * once, so hiding grAutoStart hides those views together.
   */
  @NonNull
  public final Group grAutoStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTick1;

  @NonNull
  public final ImageView ivTick2;

  /**
   * containerRq receives the root view itself, from slot 0 of the subclass's array, so the root is
   * reachable as a public field.
   */
  public DialogRequestBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllow, TextView btnAllowAutoStart, ConstraintLayout containerRq,
      ConstraintLayout cs, Group grAutoStart, ImageView ivClose, ImageView ivTick1,
      ImageView ivTick2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnAllowAutoStart = btnAllowAutoStart;
    this.containerRq = containerRq;
    this.cs = cs;
    this.grAutoStart = grAutoStart;
    this.ivClose = ivClose;
    this.ivTick1 = ivTick1;
    this.ivTick2 = ivTick2;
  }

  public static DialogRequestBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already has a binding attached, DataBindingUtil returns it instead of creating
    // another.
    return (DialogRequestBatteryBinding)bind(component, view, R.layout.dialog_request_battery);
  }

  @Deprecated
  @NonNull
  public static DialogRequestBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRequestBatteryBinding)inflateInternal(inflater, R.layout.dialog_request_battery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRequestBatteryBinding)inflateInternal(inflater, R.layout.dialog_request_battery, null, false, component);
  }
}
