/*
 * Gives typed access to the item_category_storage views: two images, two text fields and a nested
 * RecyclerView. A binding comes from inflating the layout or from an existing view passed to bind.
 * The overloads without a component use the default binding component and forward to the
 * deprecated forms, which pass R.layout.item_category_storage to ViewDataBinding. The view fields
 * are final and are set once by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.R;

public abstract class ItemCategoryStorageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The binding only holds this list view. Nothing here sets its adapter or layout manager, so the
   * caller must set them.
   */
  @NonNull
  public final RecyclerView rcvChildFile;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Keeps the five views given by the subclass. They arrive in name order, which is not the order
   * of their layout slots.
   */
  public ItemCategoryStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivStatus, RecyclerView rcvChildFile, TextView tvCategoryName,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivStatus = ivStatus;
    this.rcvChildFile = rcvChildFile;
    this.tvCategoryName = tvCategoryName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemCategoryStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated tree is returned without being added to root, and
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemCategoryStorageBinding>inflateInternal(inflater, R.layout.item_category_storage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root before it is shown.
    return ViewDataBinding.<ItemCategoryStorageBinding>inflateInternal(inflater, R.layout.item_category_storage, null, false, component);
  }

  public static ItemCategoryStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for item_category_storage. The view is
    // expected to come from that layout.
    return (ItemCategoryStorageBinding)bind(component, view, R.layout.item_category_storage);
  }
}
