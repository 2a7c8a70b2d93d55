/*
 * Declares the typed fields and entry points for the media list layout. The fields cover an ad
 * container, three nested bindings (layoutHeader, layoutLoadingDelete, layoutPermission), a
 * progress bar, two RecyclerViews and four text views. The bind and inflate overloads all call
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_show_media and cast the result;
 * those without a component argument use DataBindingUtil's default component.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentShowMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * layoutHeader, layoutLoadingDelete and layoutPermission are bindings of included layouts, so
   * their views are reached through them.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final LayoutLoadingDeleteBinding layoutLoadingDelete;

  @NonNull
  public final LayoutPermissonAccessAllFileBinding layoutPermission;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * The eleven view references are assigned once and cannot change afterwards, since the fields
   * are final; _localFieldCount goes to ViewDataBinding.
   */
  public FragmentShowMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LayoutHeaderBinding layoutHeader,
      LayoutLoadingDeleteBinding layoutLoadingDelete,
      LayoutPermissonAccessAllFileBinding layoutPermission, ProgressBar loading,
      RecyclerView rvAudio, RecyclerView rvPhoto, TextView tvDelete, TextView tvNoData,
      TextView tvSelectAll, TextView tvTotalSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.layoutHeader = layoutHeader;
    this.layoutLoadingDelete = layoutLoadingDelete;
    this.layoutPermission = layoutPermission;
    this.loading = loading;
    this.rvAudio = rvAudio;
    this.rvPhoto = rvPhoto;
    this.tvDelete = tvDelete;
    this.tvNoData = tvNoData;
    this.tvSelectAll = tvSelectAll;
    this.tvTotalSize = tvTotalSize;
  }

  /**
   * Binds an existing fragment_show_media root with the default component.
   */
  public static FragmentShowMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_show_media.
    return (FragmentShowMediaBinding)bind(component, view, R.layout.fragment_show_media);
  }

  @Deprecated
  @NonNull
  public static FragmentShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShowMediaBinding)inflateInternal(inflater, R.layout.fragment_show_media, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container is involved.
   */
  @NonNull
  public static FragmentShowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShowMediaBinding)inflateInternal(inflater, R.layout.fragment_show_media, null, false, component);
  }
}
