/*
 * Gives typed access to the six views of the item_app_device layout: two images, three text fields
 * and one plain view. A caller gets an instance in one of two ways: it inflates the layout through
 * the static inflate overloads, or it attaches to an existing view through bind. The overloads
 * without a component pass the default binding component on to the deprecated ones, which give
 * R.layout.item_app_device to ViewDataBinding. A concrete subclass fills the final view fields
 * once, in its constructor.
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

public abstract class ItemAppDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final View viewPopup;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then keeps each view
   * reference. The view arguments come in name order, not in layout slot order, so a subclass must
   * match them by name.
   */
  public ItemAppDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivIconApp, TextView tvAppName, TextView tvSize, TextView tvUsage,
      View viewPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivIconApp = ivIconApp;
    this.tvAppName = tvAppName;
    this.tvSize = tvSize;
    this.tvUsage = tvUsage;
    this.viewPopup = viewPopup;
  }

  @NonNull
  public static ItemAppDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the returned tree is not added to root and the caller must add
    // it; root then only supplies layout parameters.
    return ViewDataBinding.<ItemAppDeviceBinding>inflateInternal(inflater, R.layout.item_app_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAppDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout parameters are not resolved against any container
    // until the caller attaches the view.
    return ViewDataBinding.<ItemAppDeviceBinding>inflateInternal(inflater, R.layout.item_app_device, null, false, component);
  }

  public static ItemAppDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppDeviceBinding)bind(component, view, R.layout.item_app_device);
  }
}
