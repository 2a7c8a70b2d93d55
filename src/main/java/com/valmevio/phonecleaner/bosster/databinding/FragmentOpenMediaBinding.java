/*
 * Declares the binding type for a media-opening layout. It exposes image views, a title, a
 * VideoView and its container, a background view and an included seek-bar layout binding as final
 * fields. Static factories either inflate the layout or bind a view that already exists, all
 * through one layout resource id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOpenMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * A binding for an included layout, not a plain view. The seek-bar views are reached through it.
   */
  @NonNull
  public final LayoutSeekbarMediaBinding layoutSeekbar;

  /**
   * Parent layout of videoView, held so code can handle the video area as one view.
   */
  @NonNull
  public final RelativeLayout layoutVideoView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView viewBG;

  /**
   * Four parameters share the AppCompatImageView type, so a subclass that passes them out of order
   * still compiles and wires the wrong views.
   */
  public FragmentOpenMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAudio, AppCompatImageView ivBack, AppCompatImageView ivImage,
      AppCompatImageView ivMore, LayoutSeekbarMediaBinding layoutSeekbar,
      RelativeLayout layoutVideoView, AppCompatTextView tvTitle, VideoView videoView,
      ImageView viewBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutVideoView = layoutVideoView;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewBG = viewBG;
  }

  @NonNull
  public static FragmentOpenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOpenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses the same layout id, so inflating and binding always target one layout.
    return ViewDataBinding.<FragmentOpenMediaBinding>inflateInternal(inflater, 2131558529, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOpenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the caller to attach the
    // returned root.
    return ViewDataBinding.<FragmentOpenMediaBinding>inflateInternal(inflater, 2131558529, null, false, component);
  }

  public static FragmentOpenMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for an inflated view. The cast assumes the layout id maps to
    // this type.
    return (FragmentOpenMediaBinding)bind(component, view, 2131558529);
  }
}
