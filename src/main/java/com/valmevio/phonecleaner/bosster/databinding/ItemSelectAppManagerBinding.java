/*
 * Exposes the two named views of the item_select_app_manager layout, a TextView and a plain View.
 * Instances come from inflating that layout or binding to a view inflated from it. Convenience
 * overloads add DataBindingUtil's default component. They then defer to deprecated overloads,
 * which pass R.layout.item_select_app_manager to ViewDataBinding.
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

public abstract class ItemSelectAppManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvViewPopup;

  @NonNull
  public final View viewBot;

  /**
   * Takes tvViewPopup and then viewBot; viewBot is typed as a plain View, so callers get no
   * widget-specific methods on it.
   */
  public ItemSelectAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvViewPopup, View viewBot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvViewPopup = tvViewPopup;
    this.viewBot = viewBot;
  }

  @NonNull
  public static ItemSelectAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters and is attached to
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_select_app_manager and returns the binding on its root.
    return ViewDataBinding.<ItemSelectAppManagerBinding>inflateInternal(inflater, R.layout.item_select_app_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned root unattached.
    return ViewDataBinding.<ItemSelectAppManagerBinding>inflateInternal(inflater, R.layout.item_select_app_manager, null, false, component);
  }

  public static ItemSelectAppManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's item_select_app_manager binding for this view to this type.
    return (ItemSelectAppManagerBinding)bind(component, view, R.layout.item_select_app_manager);
  }
}
