/*
 * Exposes the views of a layout that nests another binding, all as typed public fields. There are
 * eleven plain views plus layoutMediumProgress, a LayoutWidgetCleanMediumBinding for an included
 * layout. Static inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind with one shared constant. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The included layout's views are reached through
 * layoutMediumProgress, not through fields of this class.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWidgetCleanLargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageViewContainer;

  @NonNull
  public final ImageView ivCleanLargeFile;

  @NonNull
  public final ImageView ivDeleteDuplicate;

  @NonNull
  public final ImageView ivUninstallApps;

  /**
   * Binding object for the nested layout, not a View; its own views and pending state are reached
   * through it.
   */
  @NonNull
  public final LayoutWidgetCleanMediumBinding layoutMediumProgress;

  /**
   * In LayoutWidgetCleanLargeBindingImpl this receives array slot 0, the root of the layout.
   */
  @NonNull
  public final RelativeLayout rltLarge;

  @NonNull
  public final TextView tvCleanLargeFile;

  @NonNull
  public final TextView tvDeleteDuplicate;

  @NonNull
  public final TextView tvUninstallApps;

  @NonNull
  public final RelativeLayout viewDeleteDuplicate;

  @NonNull
  public final RelativeLayout viewLargeFile;

  @NonNull
  public final RelativeLayout viewUninstallApps;

  /**
   * Copies every argument into the matching field. Four RelativeLayout, three TextView and three
   * ImageView parameters share types, so a reordered call still compiles but wires the wrong
   * views.
   */
  public LayoutWidgetCleanLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageViewContainer, ImageView ivCleanLargeFile,
      ImageView ivDeleteDuplicate, ImageView ivUninstallApps,
      LayoutWidgetCleanMediumBinding layoutMediumProgress, RelativeLayout rltLarge,
      TextView tvCleanLargeFile, TextView tvDeleteDuplicate, TextView tvUninstallApps,
      RelativeLayout viewDeleteDuplicate, RelativeLayout viewLargeFile,
      RelativeLayout viewUninstallApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewContainer = imageViewContainer;
    this.ivCleanLargeFile = ivCleanLargeFile;
    this.ivDeleteDuplicate = ivDeleteDuplicate;
    this.ivUninstallApps = ivUninstallApps;
    this.layoutMediumProgress = layoutMediumProgress;
    this.rltLarge = rltLarge;
    this.tvCleanLargeFile = tvCleanLargeFile;
    this.tvDeleteDuplicate = tvDeleteDuplicate;
    this.tvUninstallApps = tvUninstallApps;
    this.viewDeleteDuplicate = viewDeleteDuplicate;
    this.viewLargeFile = viewLargeFile;
    this.viewUninstallApps = viewUninstallApps;
  }

  @NonNull
  public static LayoutWidgetCleanLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetCleanLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetCleanLargeBinding>inflateInternal(inflater, 2131558597, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWidgetCleanLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWidgetCleanLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutWidgetCleanLargeBinding>inflateInternal(inflater, 2131558597, null, false, component);
  }

  public static LayoutWidgetCleanLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWidgetCleanLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for the shared constant to this type.
    return (LayoutWidgetCleanLargeBinding)bind(component, view, 2131558597);
  }
}
