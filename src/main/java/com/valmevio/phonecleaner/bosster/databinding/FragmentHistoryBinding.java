/*
 * Holds typed references to the history layout's views, which are an included header binding, a
 * RecyclerView and two TextViews, and offers static inflate and bind entry points. The constructor
 * sets each final field once. Overloads without a component add DataBindingUtil's default and
 * forward to the deprecated overloads. Those overloads pass R.layout.fragment_history to the
 * runtime and cast the result.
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

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvTotal;

  /**
   * The arguments are stored in the order received; the subclass must pass them in this order.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layoutTitle, RecyclerView rcvHistory, TextView tvNoHistory,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rcvHistory = rcvHistory;
    this.tvNoHistory = tvNoHistory;
    this.tvTotal = tvTotal;
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_history.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return (FragmentHistoryBinding)inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }
}
