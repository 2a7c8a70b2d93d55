/*
 * Gives typed access to the item_clean_junk views: one image and two text fields. An instance
 * comes from inflating the layout through an inflate overload or from binding an existing view.
 * The overloads without a component pass the default binding component on to the deprecated ones,
 * which give R.layout.item_clean_junk to ViewDataBinding. The final view fields are set once by
 * the concrete subclass's constructor.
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

public abstract class ItemCleanJunkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final TextView tvAppCategory;

  @NonNull
  public final TextView tvAppName;

  /**
   * Runs the parent constructor first, then keeps the three views. They arrive in name order:
   * ivIconApp, tvAppCategory, tvAppName.
   */
  public ItemCleanJunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconApp, TextView tvAppCategory, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconApp = ivIconApp;
    this.tvAppCategory = tvAppCategory;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ItemCleanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCleanJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCleanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned tree must be
    // attached by the caller.
    return ViewDataBinding.<ItemCleanJunkBinding>inflateInternal(inflater, R.layout.item_clean_junk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCleanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemCleanJunkBinding>inflateInternal(inflater, R.layout.item_clean_junk, null, false, component);
  }

  public static ItemCleanJunkBinding bind(@NonNull View view) {
    // Uses the default binding component. The view is expected to be the root of an
    // item_clean_junk tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCleanJunkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for R.layout.item_clean_junk to this type.
    return (ItemCleanJunkBinding)bind(component, view, R.layout.item_clean_junk);
  }
}
