/*
 * Exposes the eight views of the duplicate-media row (two images, five text views and a plain
 * View) as public final fields, and supplies static factories for that layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand R.layout.item_duplicate_media to ViewDataBinding, and the concrete
 * subclass found for that layout fills the fields through this constructor. Callers read the views
 * directly, as the class holds no bound variables.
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

public abstract class ItemDuplicateMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvModified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View viewStroke;

  public ItemDuplicateMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivImage, TextView tvFail, TextView tvModified, TextView tvName,
      TextView tvPath, TextView tvSize, View viewStroke) {
    // The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
    // from it; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvFail = tvFail;
    this.tvModified = tvModified;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.viewStroke = viewStroke;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters, as row adapters usually need.
   */
  @NonNull
  public static ItemDuplicateMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDuplicateMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDuplicateMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDuplicateMediaBinding>inflateInternal(inflater, R.layout.item_duplicate_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDuplicateMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDuplicateMediaBinding>inflateInternal(inflater, R.layout.item_duplicate_media, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one; the cast expects the
   * binding ViewDataBinding returns for item_duplicate_media.
   */
  public static ItemDuplicateMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDuplicateMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDuplicateMediaBinding)bind(component, view, R.layout.item_duplicate_media);
  }
}
