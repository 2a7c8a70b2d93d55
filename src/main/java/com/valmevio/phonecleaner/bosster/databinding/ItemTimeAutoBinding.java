/*
 * Exposes the edit icon, delete icon, on/off switch and time text of the item_time_auto layout as
 * final fields and builds the binding by inflating that layout or by attaching to an existing root
 * view. The non-deprecated factories fetch the default binding component and forward it to the
 * deprecated overloads, which call ViewDataBinding with R.layout.item_time_auto;
 * ItemTimeAutoBindingImpl locates the four views and fills the fields through the constructor.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class ItemTimeAutoBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is final and assigned once, in the constructor.
   */
  @NonNull
  public final ImageView editTime;

  @NonNull
  public final ImageView ivDeleteTime;

  @NonNull
  public final SwitchCompat switchTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Callers must pass the views in exactly this order; swapping editTime and ivDeleteTime would
   * still compile, since both are ImageView, yet wire each field to the other icon.
   */
  public ItemTimeAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editTime, ImageView ivDeleteTime, SwitchCompat switchTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTime = editTime;
    this.ivDeleteTime = ivDeleteTime;
    this.switchTime = switchTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTimeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component per call and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which passes a null parent and attachToRoot false, so
    // the returned root is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeAutoBinding>inflateInternal(inflater, R.layout.item_time_auto, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTimeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeAutoBinding>inflateInternal(inflater, R.layout.item_time_auto, null, false, component);
  }

  public static ItemTimeAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is looked up by R.layout.item_time_auto and cast to this type.
    return (ItemTimeAutoBinding)bind(component, view, R.layout.item_time_auto);
  }
}
