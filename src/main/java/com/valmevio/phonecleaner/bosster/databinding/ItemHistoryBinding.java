/*
 * Holds the three text views of the history row as public final fields and offers static ways to
 * inflate R.layout.item_history or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads, which call into
 * ViewDataBinding with the layout id. The subclass chosen for that layout then supplies the views
 * to this constructor.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvJunk;

  @NonNull
  public final TextView tvTime;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApp, TextView tvJunk, TextView tvTime) {
    // The views are stored as given; the count is forwarded for ViewDataBinding's observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApp = tvApp;
    this.tvJunk = tvJunk;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
