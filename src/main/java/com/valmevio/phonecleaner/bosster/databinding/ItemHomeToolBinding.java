/*
 * Gives typed access to the home tool tile as public final fields: its ConstraintLayout container,
 * a logo image and a name text. Static inflate and bind methods create or wrap
 * R.layout.item_home_tool. The overloads without a component pass DataBindingUtil's default one to
 * the deprecated overloads, which call ViewDataBinding with the layout id. The subclass for that
 * layout then fills the fields.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class ItemHomeToolBinding extends ViewDataBinding {
  /**
   * cslTool is the layout's root view itself, not a child, as the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout cslTool;

  @NonNull
  public final ImageView ivToolLogo;

  @NonNull
  public final TextView tvToolName;

  public ItemHomeToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslTool, ImageView ivToolLogo, TextView tvToolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslTool = cslTool;
    this.ivToolLogo = ivToolLogo;
    this.tvToolName = tvToolName;
  }

  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters without the tile being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToolBinding>inflateInternal(inflater, R.layout.item_home_tool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToolBinding>inflateInternal(inflater, R.layout.item_home_tool, null, false, component);
  }

  public static ItemHomeToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_tool for the cast to hold.
    return (ItemHomeToolBinding)bind(component, view, R.layout.item_home_tool);
  }
}
