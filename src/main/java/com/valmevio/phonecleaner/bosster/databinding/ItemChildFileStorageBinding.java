/*
 * Gives typed access to the item_child_file_storage views: two images and two text fields. A
 * caller inflates the layout through the inflate overloads or wraps an existing view with bind.
 * The overloads without a component use the default binding component and forward to the
 * deprecated ones, which pass R.layout.item_child_file_storage to ViewDataBinding. The subclass
 * assigns the final view fields once, when it is constructed.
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

public abstract class ItemChildFileStorageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final ImageView imLogoApp;

  @NonNull
  public final TextView tvNameApp;

  @NonNull
  public final TextView tvSizeApp;

  /**
   * Stores the views after the parent constructor runs. They are passed in name order (imCheck,
   * imLogoApp, tvNameApp, tvSizeApp), which differs from their layout slots.
   */
  public ItemChildFileStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCheck, ImageView imLogoApp, TextView tvNameApp, TextView tvSizeApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.imLogoApp = imLogoApp;
    this.tvNameApp = tvNameApp;
    this.tvSizeApp = tvSizeApp;
  }

  @NonNull
  public static ItemChildFileStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildFileStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildFileStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the tree comes back unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChildFileStorageBinding>inflateInternal(inflater, R.layout.item_child_file_storage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChildFileStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned view to a container itself.
    return ViewDataBinding.<ItemChildFileStorageBinding>inflateInternal(inflater, R.layout.item_child_file_storage, null, false, component);
  }

  public static ItemChildFileStorageBinding bind(@NonNull View view) {
    // Uses the default binding component. The view is expected to be the root of an
    // item_child_file_storage tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildFileStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildFileStorageBinding)bind(component, view, R.layout.item_child_file_storage);
  }
}
