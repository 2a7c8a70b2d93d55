/*
 * Holds typed references to the views of the large-file cleaning layout and offers static ways to
 * inflate that layout or attach to a view that is already inflated. The constructor sets each
 * reference once and the fields are final, so callers reach widgets without looking them up. The
 * bind and inflate overloads that take no component fill in DataBindingUtil's default and forward
 * to the deprecated overloads. Those overloads hand R.layout.fragment_clean_large_file to the data
 * binding runtime and cast what it returns.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentCleanLargeFileBinding extends ViewDataBinding {
  @NonNull
  public final TemplateViewMultiAds flAds;

  /**
   * This field and layoutTitle hold bindings of included layouts, not plain views, so their own
   * widgets are reached through them.
   */
  @NonNull
  public final DialogPermissionStorageAccessBinding layoutPermission;

  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final LottieAnimationView lottieBroomClean;

  @NonNull
  public final LottieAnimationView lottieDone;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvLargeFile;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSortDate;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvSortSize;

  @NonNull
  public final View viewSortType;

  /**
   * Receives every view after the subclass has located it; the superclass keeps the binding
   * component, the root and the count of observed included bindings.
   */
  public FragmentCleanLargeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateViewMultiAds flAds, DialogPermissionStorageAccessBinding layoutPermission,
      LayoutHeaderBinding layoutTitle, LottieAnimationView lottieBroomClean,
      LottieAnimationView lottieDone, ProgressBar pbLoading, RecyclerView rcvLargeFile,
      TextView tvDelete, TextView tvNoData, TextView tvSortDate, TextView tvSortName,
      TextView tvSortSize, View viewSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.layoutPermission = layoutPermission;
    this.layoutTitle = layoutTitle;
    this.lottieBroomClean = lottieBroomClean;
    this.lottieDone = lottieDone;
    this.pbLoading = pbLoading;
    this.rcvLargeFile = rcvLargeFile;
    this.tvDelete = tvDelete;
    this.tvNoData = tvNoData;
    this.tvSortDate = tvSortDate;
    this.tvSortName = tvSortName;
    this.tvSortSize = tvSortSize;
    this.viewSortType = viewSortType;
  }

  public static FragmentCleanLargeFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCleanLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanLargeFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the cast assumes
    // the view was inflated from that layout.
    return (FragmentCleanLargeFileBinding)bind(component, view, R.layout.fragment_clean_large_file);
  }

  @Deprecated
  @NonNull
  public static FragmentCleanLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCleanLargeFileBinding)inflateInternal(inflater, R.layout.fragment_clean_large_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanLargeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanLargeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return (FragmentCleanLargeFileBinding)inflateInternal(inflater, R.layout.fragment_clean_large_file, null, false, component);
  }
}
