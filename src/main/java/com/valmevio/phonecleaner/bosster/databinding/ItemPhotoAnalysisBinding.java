/*
 * Exposes the six named views of the item_photo_analysis layout: four AppCompatImageViews and two
 * TextViews. Instances come from inflating that layout or binding to a view inflated from it.
 * Every non-deprecated overload fills in DataBindingUtil's default component and forwards to a
 * deprecated overload, which passes R.layout.item_photo_analysis to the ViewDataBinding base
 * class.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class ItemPhotoAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddImg;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the order ivAddImg, ivCenter, ivEnd, ivStart, tvSize, tvType; a subclass
   * must supply its views in this same order, since swapping two of the same type still compiles.
   */
  public ItemPhotoAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddImg, AppCompatImageView ivCenter, AppCompatImageView ivEnd,
      AppCompatImageView ivStart, TextView tvSize, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImg = ivAddImg;
    this.ivCenter = ivCenter;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemPhotoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_photo_analysis and returns the binding bound to its root.
    return ViewDataBinding.<ItemPhotoAnalysisBinding>inflateInternal(inflater, R.layout.item_photo_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned root is not added to any parent.
    return ViewDataBinding.<ItemPhotoAnalysisBinding>inflateInternal(inflater, R.layout.item_photo_analysis, null, false, component);
  }

  public static ItemPhotoAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the item_photo_analysis binding for the view from the base class and narrows it to
    // this type.
    return (ItemPhotoAnalysisBinding)bind(component, view, R.layout.item_photo_analysis);
  }
}
