/*
 * Binds the keyboard_popup layout without exposing any named child views, so callers reach the
 * layout only through the binding's root view. The plain factories fetch the default binding
 * component and forward to the deprecated ones, which call ViewDataBinding with
 * R.layout.keyboard_popup for inflation or for attaching to an existing root.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class KeyboardPopupBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, root and local field count reach ViewDataBinding.
   */
  public KeyboardPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, fetched at call time, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates with a null parent and attachToRoot false,
    // leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyboardPopupBinding>inflateInternal(inflater, R.layout.keyboard_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KeyboardPopupBinding>inflateInternal(inflater, R.layout.keyboard_popup, null, false, component);
  }

  public static KeyboardPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for R.layout.keyboard_popup is cast to this class.
    return (KeyboardPopupBinding)bind(component, view, R.layout.keyboard_popup);
  }
}
