/*
 * Exposes the single no text view of the not-supported dialog and obtains instances from
 * R.layout.dialog_not_support, either inflated fresh or bound to an existing tree. Each public
 * overload supplies DataBindingUtil's default component and forwards to a deprecated one. That one
 * calls the base class's bind or inflateInternal and casts the result.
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

public abstract class DialogNotSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNo;

  /**
   * The base class gets _localFieldCount to size its observable-field tracking. tvNo is set once
   * here and stays final.
   */
  public DialogNotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNo = tvNo;
  }

  public static DialogNotSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotSupportBinding)bind(component, view, R.layout.dialog_not_support);
  }

  @Deprecated
  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNotSupportBinding)inflateInternal(inflater, R.layout.dialog_not_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and layout
    // attributes on its root are not turned into layout parameters.
    return (DialogNotSupportBinding)inflateInternal(inflater, R.layout.dialog_not_support, null, false, component);
  }
}
