/*
 * Exposes the language-list row as public final fields: a ConstraintLayout background, a check
 * image, a name text and a plain View. Static inflate and bind methods create or wrap
 * R.layout.item_languages. Those without a component argument pass DataBindingUtil's default one
 * to the deprecated forms, which call ViewDataBinding with the layout id. The subclass for that
 * layout then supplies the views through the constructor.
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

public abstract class ItemLanguagesBinding extends ViewDataBinding {
  /**
   * cslBackground is the row's root, filled from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout cslBackground;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvNameLan;

  @NonNull
  public final View viewLine;

  public ItemLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBackground, ImageView ivCheck, TextView tvNameLan, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBackground = cslBackground;
    this.ivCheck = ivCheck;
    this.tvNameLan = tvNameLan;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or whether root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguagesBinding>inflateInternal(inflater, R.layout.item_languages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguagesBinding>inflateInternal(inflater, R.layout.item_languages, null, false, component);
  }

  public static ItemLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of item_languages.
    return (ItemLanguagesBinding)bind(component, view, R.layout.item_languages);
  }
}
