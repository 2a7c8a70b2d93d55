/*
 * Declares the binding for the locker app-list view: a RecyclerView of apps and a locked-state
 * text exposed as fields. Inflate overloads build view_list_app_locker with or without a parent,
 * and bind overloads wrap a view already built from it. The overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.R;

public abstract class ViewListAppLockerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvListApp;

  @NonNull
  public final TextView tvLocked;

  /**
   * The RecyclerView comes before the text in this argument list, the reverse of their slot order
   * in the implementing class.
   */
  public ViewListAppLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvListApp, TextView tvLocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvListApp = rcvListApp;
    this.tvLocked = tvLocked;
  }

  @NonNull
  public static ViewListAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewListAppLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Defers to the library with this layout's id. The object returned is the concrete binding for
    // that layout.
    return ViewDataBinding.<ViewListAppLockerBinding>inflateInternal(inflater, R.layout.view_list_app_locker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewListAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewListAppLockerBinding>inflateInternal(inflater, R.layout.view_list_app_locker, null, false, component);
  }

  public static ViewListAppLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListAppLockerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewListAppLockerBinding)bind(component, view, R.layout.view_list_app_locker);
  }
}
