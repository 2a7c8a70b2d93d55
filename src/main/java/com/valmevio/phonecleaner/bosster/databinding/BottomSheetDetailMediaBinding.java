/*
 * Holds typed references to the nine named views of the bottom_sheet_detail_media layout (an image
 * view and eight text views) and provides static inflate and bind factories for it. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_detail_media. The fields are final and are set once by the constructor,
 * from views the subclass has already found in the tree.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

/**
 * Abstract: the factories return the concrete subclass, which supplies the view lookup and the
 * rebind logic.
 */
public abstract class BottomSheetDetailMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvModifiedData;

  @NonNull
  public final AppCompatTextView tvNameData;

  @NonNull
  public final AppCompatTextView tvPathData;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSizeData;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeData;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   * Parameters follow field order, which is not the order of the subclass's binding slots.
   */
  public BottomSheetDetailMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLine, AppCompatTextView tvDetail,
      AppCompatTextView tvModifiedData, AppCompatTextView tvNameData,
      AppCompatTextView tvPathData, AppCompatTextView tvSize, AppCompatTextView tvSizeData,
      AppCompatTextView tvType, AppCompatTextView tvTypeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.tvDetail = tvDetail;
    this.tvModifiedData = tvModifiedData;
    this.tvNameData = tvNameData;
    this.tvPathData = tvPathData;
    this.tvSize = tvSize;
    this.tvSizeData = tvSizeData;
    this.tvType = tvType;
    this.tvTypeData = tvTypeData;
  }

  @NonNull
  public static BottomSheetDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), but routed through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetDetailMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<BottomSheetDetailMediaBinding>inflateInternal(inflater, R.layout.bottom_sheet_detail_media, null, false, component);
  }

  @NonNull
  public static BottomSheetDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false yields the parent's layout params without adding the
    // view. With true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDetailMediaBinding>inflateInternal(inflater, R.layout.bottom_sheet_detail_media, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomSheetDetailMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it to the bottom sheet type.
    return (BottomSheetDetailMediaBinding)bind(component, view, R.layout.bottom_sheet_detail_media);
  }
}
