/*
 * Exposes the two named views of the item_similar_photo layout, a RecyclerView and a TextView.
 * Instances come from inflating that layout or binding to a view inflated from it. The public
 * overloads add DataBindingUtil's default component, and the deprecated overloads pass
 * R.layout.item_similar_photo to the base class.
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

public abstract class ItemSimilarPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvSet;

  /**
   * Takes rvPhotos before tvSet; a subclass must pass its views in that order.
   */
  public ItemSimilarPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhotos, TextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhotos = rvPhotos;
    this.tvSet = tvSet;
  }

  @NonNull
  public static ItemSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_similar_photo and returns the binding on its root.
    return ViewDataBinding.<ItemSimilarPhotoBinding>inflateInternal(inflater, R.layout.item_similar_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSimilarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned root unattached.
    return ViewDataBinding.<ItemSimilarPhotoBinding>inflateInternal(inflater, R.layout.item_similar_photo, null, false, component);
  }

  public static ItemSimilarPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimilarPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's item_similar_photo binding for this view to this type.
    return (ItemSimilarPhotoBinding)bind(component, view, R.layout.item_similar_photo);
  }
}
