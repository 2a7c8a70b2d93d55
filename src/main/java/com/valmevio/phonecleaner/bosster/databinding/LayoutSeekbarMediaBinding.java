/*
 * Exposes the ivPlayPause ImageView, the seekbar SeekBar, and the tvTimeEnd and tvTimeStart
 * TextViews of the layout_seekbar_media layout. Instances are created by inflating that layout or
 * by attaching to a view already inflated from it. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.layout_seekbar_media to ViewDataBinding and return the concrete subclass.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutSeekbarMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Views come in field order; tvTimeEnd precedes tvTimeStart, and since both are TextView a swap
   * compiles but binds each field to the other view.
   */
  public LayoutSeekbarMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayPause, SeekBar seekbar, TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayPause = ivPlayPause;
    this.seekbar = seekbar;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static LayoutSeekbarMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters for the inflated view even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSeekbarMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeekbarMediaBinding>inflateInternal(inflater, R.layout.layout_seekbar_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSeekbarMediaBinding>inflateInternal(inflater, R.layout.layout_seekbar_media, null, false, component);
  }

  public static LayoutSeekbarMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeekbarMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, with the layout_seekbar_media id identifying the
    // expected layout.
    return (LayoutSeekbarMediaBinding)bind(component, view, R.layout.layout_seekbar_media);
  }
}
