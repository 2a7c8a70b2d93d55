/*
 * Gives access to the item_app_uninstall layout, which exposes no named views, only the root held
 * by ViewDataBinding. The static inflate overloads create a new view tree, and the bind overloads
 * attach to an existing one. The non-deprecated forms supply the default binding component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding.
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

public abstract class ItemAppUninstallBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no view fields to assign.
   */
  public ItemAppUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned tree itself.
    return ViewDataBinding.<ItemAppUninstallBinding>inflateInternal(inflater, R.layout.item_app_uninstall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemAppUninstallBinding>inflateInternal(inflater, R.layout.item_app_uninstall, null, false, component);
  }

  public static ItemAppUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for R.layout.item_app_uninstall. The view is
    // expected to come from that layout.
    return (ItemAppUninstallBinding)bind(component, view, R.layout.item_app_uninstall);
  }
}
