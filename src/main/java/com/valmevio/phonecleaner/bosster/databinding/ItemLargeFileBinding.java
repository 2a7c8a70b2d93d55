/*
 * Holds the six views of the large-file row (two images, three text views and a plain View) as
 * public final fields, and provides static factories for R.layout.item_large_file. Inflate and
 * bind overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which call ViewDataBinding with the layout id. The subclass chosen for that layout
 * then hands the found views to this constructor, which stores them unchanged.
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

public abstract class ItemLargeFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconFile;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final View viewChoose;

  public ItemLargeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconFile, ImageView ivStatus, TextView tvFileDate, TextView tvFileName,
      TextView tvFileSize, View viewChoose) {
    // The local field count is passed to ViewDataBinding to size its observed-field tracking; the
    // subclass here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconFile = ivIconFile;
    this.ivStatus = ivStatus;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.viewChoose = viewChoose;
  }

  @NonNull
  public static ItemLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLargeFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root's layout_ attributes are not applied until it joins a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLargeFileBinding>inflateInternal(inflater, R.layout.item_large_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLargeFileBinding>inflateInternal(inflater, R.layout.item_large_file, null, false, component);
  }

  public static ItemLargeFileBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; it must be the root of item_large_file for the
    // cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLargeFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLargeFileBinding)bind(component, view, R.layout.item_large_file);
  }
}
