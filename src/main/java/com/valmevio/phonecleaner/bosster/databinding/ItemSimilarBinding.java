/*
 * Exposes the four named views of the item_similar layout, two ImageViews and two TextViews.
 * Instances are created by inflating that layout or binding to a view already inflated from it.
 * The public overloads supply DataBindingUtil's default component and end in deprecated overloads,
 * which pass R.layout.item_similar to the base class.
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

public abstract class ItemSimilarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameter order is ivCheck, ivImage, tvFail, tvSize; a subclass must match it, because pairs
   * of the same type would still compile if swapped.
   */
  public ItemSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivImage, TextView tvFail, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvFail = tvFail;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_similar and returns the binding tied to its root.
    return ViewDataBinding.<ItemSimilarBinding>inflateInternal(inflater, R.layout.item_similar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach the returned root.
    return ViewDataBinding.<ItemSimilarBinding>inflateInternal(inflater, R.layout.item_similar, null, false, component);
  }

  public static ItemSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimilarBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the item_similar binding for the view from the base class and casts it to this
    // type.
    return (ItemSimilarBinding)bind(component, view, R.layout.item_similar);
  }
}
