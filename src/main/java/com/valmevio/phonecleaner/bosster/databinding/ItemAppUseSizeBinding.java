/*
 * Gives typed access to the item_app_use_size layout: one image and two text fields. Views come
 * either from inflating the layout through the inflate overloads or from an existing view through
 * bind. The overloads without a component argument pass the default component on to the deprecated
 * ones, and these resolve everything against R.layout.item_app_use_size.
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

public abstract class ItemAppUseSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  /**
   * The view arguments follow name order (ivImage, tvData, tvName), which differs from their
   * layout slots, so a subclass must match them by name when passing them in.
   */
  public ItemAppUseSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvData, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppUseSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ItemAppUseSizeBinding>inflateInternal(inflater, R.layout.item_app_use_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAppUseSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view before it is
    // shown.
    return ViewDataBinding.<ItemAppUseSizeBinding>inflateInternal(inflater, R.layout.item_app_use_size, null, false, component);
  }

  public static ItemAppUseSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppUseSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding builds for this layout id, cast to this type. It is
    // meant for a view inflated from item_app_use_size.
    return (ItemAppUseSizeBinding)bind(component, view, R.layout.item_app_use_size);
  }
}
