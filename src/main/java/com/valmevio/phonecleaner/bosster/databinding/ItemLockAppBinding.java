/*
 * Gives typed access to the lock-app row's icon image, status image and name text as public final
 * fields. Static methods inflate R.layout.item_lock_app or bind a view already built from it. The
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * overloads, which call ViewDataBinding with the layout id. The subclass for that layout then
 * fills the fields through the constructor.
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

public abstract class ItemLockAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvNameApp;

  public ItemLockAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconApp, ImageView ivStatus, TextView tvNameApp) {
    // Stores the views unchanged; the count is forwarded for ViewDataBinding's observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconApp = ivIconApp;
    this.ivStatus = ivStatus;
    this.tvNameApp = tvNameApp;
  }

  @NonNull
  public static ItemLockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLockAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockAppBinding>inflateInternal(inflater, R.layout.item_lock_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockAppBinding>inflateInternal(inflater, R.layout.item_lock_app, null, false, component);
  }

  public static ItemLockAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that is the root of item_lock_app.
    return (ItemLockAppBinding)bind(component, view, R.layout.item_lock_app);
  }
}
