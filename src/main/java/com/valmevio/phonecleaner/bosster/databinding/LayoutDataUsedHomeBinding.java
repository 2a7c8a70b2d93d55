/*
 * Exposes three progress bars and three number text views of the layout_data_used_home layout as
 * final fields and builds the binding by inflation or by attaching to an existing root. The
 * non-deprecated factories fetch the default binding component and pass it on to the deprecated
 * overloads, which call ViewDataBinding with R.layout.layout_data_used_home;
 * LayoutDataUsedHomeBindingImpl locates the six views and hands them to the constructor.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutDataUsedHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so its reference stays fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final ProgressBar pbAll;

  @NonNull
  public final ProgressBar pbFree;

  @NonNull
  public final ProgressBar pbUsed;

  @NonNull
  public final TextView tvNumberAll;

  @NonNull
  public final TextView tvNumberStorage;

  @NonNull
  public final TextView tvNumberUsed;

  /**
   * The six views must come in this exact order; the three ProgressBar and three TextView
   * parameters share types, so a misordered call compiles but wires, say, pbFree to the pbUsed
   * field.
   */
  public LayoutDataUsedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbAll, ProgressBar pbFree, ProgressBar pbUsed, TextView tvNumberAll,
      TextView tvNumberStorage, TextView tvNumberUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbAll = pbAll;
    this.pbFree = pbFree;
    this.pbUsed = pbUsed;
    this.tvNumberAll = tvNumberAll;
    this.tvNumberStorage = tvNumberStorage;
    this.tvNumberUsed = tvNumberUsed;
  }

  @NonNull
  public static LayoutDataUsedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDataUsedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which uses a null parent and attachToRoot false, so
    // the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataUsedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class for R.layout.layout_data_used_home.
    return ViewDataBinding.<LayoutDataUsedHomeBinding>inflateInternal(inflater, R.layout.layout_data_used_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDataUsedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDataUsedHomeBinding>inflateInternal(inflater, R.layout.layout_data_used_home, null, false, component);
  }

  public static LayoutDataUsedHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataUsedHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for R.layout.layout_data_used_home is cast down to this class.
    return (LayoutDataUsedHomeBinding)bind(component, view, R.layout.layout_data_used_home);
  }
}
