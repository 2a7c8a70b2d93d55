/*
 * Exposes a settings text button, the constraint layout that holds the description, and a back
 * icon from layout_description_access as final fields, and builds the binding by inflating that
 * layout or by attaching to an existing root. The plain factories fetch the default binding
 * component and forward it to the deprecated overloads, which call ViewDataBinding with
 * R.layout.layout_description_access; in LayoutDescriptionAccessBindingImpl the root view itself
 * is passed in as cslDesAccess.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutDescriptionAccessBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, despite serving as the settings control.
   */
  @NonNull
  public final TextView btnToSetting;

  /**
   * LayoutDescriptionAccessBindingImpl passes the root view as this field, so it and the binding's
   * root are the same object.
   */
  @NonNull
  public final ConstraintLayout cslDesAccess;

  @NonNull
  public final ImageView ivBack;

  /**
   * Arguments must keep this order; their types differ, so a swap fails to compile, unlike
   * bindings whose views share a type.
   */
  public LayoutDescriptionAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnToSetting, ConstraintLayout cslDesAccess, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToSetting = btnToSetting;
    this.cslDesAccess = cslDesAccess;
    this.ivBack = ivBack;
  }

  @NonNull
  public static LayoutDescriptionAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component per call and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDescriptionAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with a null parent and attachToRoot false,
    // so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDescriptionAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library selects the concrete binding for R.layout.layout_description_access.
    return ViewDataBinding.<LayoutDescriptionAccessBinding>inflateInternal(inflater, R.layout.layout_description_access, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDescriptionAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDescriptionAccessBinding>inflateInternal(inflater, R.layout.layout_description_access, null, false, component);
  }

  public static LayoutDescriptionAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDescriptionAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for R.layout.layout_description_access is cast to this class.
    return (LayoutDescriptionAccessBinding)bind(component, view, R.layout.layout_description_access);
  }
}
