/*
 * Declares the view fields of the phone-clean fragment layout and the static ways to obtain them.
 * Each field is final and is set once by the constructor, which a concrete subclass calls with
 * views it has already found in the inflated tree; three of the fields are bindings of included
 * layouts rather than views. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_phone_clean, and the bind overloads wrap a view that was already inflated from
 * that layout, each falling back to DataBindingUtil.getDefaultComponent when no component is
 * given.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevio.phonecleaner.bosster.R;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class FragmentPhoneCleanBinding extends ViewDataBinding {

  /**
   * Fields are declared in alphabetical order of name, and the constructor takes its parameters in
   * that same order, so a subclass must pass its views in that order too.
   */
  @NonNull
  public final TextView btnCleanAll;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final ImageView imLoadingAdCache;

  @NonNull
  public final ImageView imLoadingBigFile;

  @NonNull
  public final ImageView imLoadingDownloadFile;

  @NonNull
  public final ImageView imLoadingObsoleteApk;

  @NonNull
  public final ImageView imLoadingSystemCache;

  /**
   * Binding object for an included layout, not a view; its own views are reached through its
   * fields, and its pending work is tracked by the subclass.
   */
  @NonNull
  public final LayoutDescriptionAccessBinding layoutAccess;

  /**
   * A custom template view type from the native ads templates library, placed directly in this
   * layout rather than through an include.
   */
  @NonNull
  public final TemplateViewMultiAds layoutMediaNative;

  @NonNull
  public final DialogPermissionStorageAccessBinding layoutPermission;

  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final LottieAnimationView lottieBroomClean;

  @NonNull
  public final LottieAnimationView lottieDone;

  @NonNull
  public final ProgressBar progressLoadAdCache;

  @NonNull
  public final ProgressBar progressLoadBigFile;

  @NonNull
  public final ProgressBar progressLoadDownloadFile;

  @NonNull
  public final ProgressBar progressLoadObsoleteApk;

  @NonNull
  public final ProgressBar progressLoadSystemCache;

  @NonNull
  public final RecyclerView rcvFileRam;

  @NonNull
  public final TextView tvAdCache;

  @NonNull
  public final TextView tvBigFile;

  @NonNull
  public final TextView tvDownloadFile;

  @NonNull
  public final TextView tvMbFile;

  @NonNull
  public final TextView tvMbFileAfterClean;

  @NonNull
  public final TextView tvObsoleteApk;

  @NonNull
  public final TextView tvSizeCacheBroom;

  @NonNull
  public final TextView tvSystemCache;

  @NonNull
  public final TextView tvTailBroom;

  @NonNull
  public final TextView tvTotalAdCache;

  @NonNull
  public final TextView tvTotalBigFile;

  @NonNull
  public final TextView tvTotalDownloadFile;

  @NonNull
  public final TextView tvTotalFile;

  @NonNull
  public final TextView tvTotalFileAfterClean;

  @NonNull
  public final TextView tvTotalObsoleteApk;

  @NonNull
  public final TextView tvTotalStorage;

  @NonNull
  public final TextView tvTotalSystemCache;

  @NonNull
  public final View vBehindRcvFileRam;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewPopup;

  public FragmentPhoneCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCleanAll, Guideline gl1, Guideline glHorizontal, ImageView imLoadingAdCache,
      ImageView imLoadingBigFile, ImageView imLoadingDownloadFile,
      ImageView imLoadingObsoleteApk, ImageView imLoadingSystemCache,
      LayoutDescriptionAccessBinding layoutAccess, TemplateViewMultiAds layoutMediaNative,
      DialogPermissionStorageAccessBinding layoutPermission, LayoutHeaderBinding layoutTitle,
      LottieAnimationView lottieBroomClean, LottieAnimationView lottieDone,
      ProgressBar progressLoadAdCache, ProgressBar progressLoadBigFile,
      ProgressBar progressLoadDownloadFile, ProgressBar progressLoadObsoleteApk,
      ProgressBar progressLoadSystemCache, RecyclerView rcvFileRam,
      TextView tvAdCache, TextView tvBigFile,
      TextView tvDownloadFile, TextView tvMbFile, TextView tvMbFileAfterClean,
      TextView tvObsoleteApk, TextView tvSizeCacheBroom, TextView tvSystemCache,
      TextView tvTailBroom, TextView tvTotalAdCache, TextView tvTotalBigFile,
      TextView tvTotalDownloadFile, TextView tvTotalFile, TextView tvTotalFileAfterClean,
      TextView tvTotalObsoleteApk, TextView tvTotalStorage, TextView tvTotalSystemCache,
      View vBehindRcvFileRam, View viewLineHorizontal, View viewPopup) {
    // The base class is given the local field count so it can size its table of observed fields;
    // the concrete subclass passes 3, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanAll = btnCleanAll;
    this.gl1 = gl1;
    this.glHorizontal = glHorizontal;
    this.imLoadingAdCache = imLoadingAdCache;
    this.imLoadingBigFile = imLoadingBigFile;
    this.imLoadingDownloadFile = imLoadingDownloadFile;
    this.imLoadingObsoleteApk = imLoadingObsoleteApk;
    this.imLoadingSystemCache = imLoadingSystemCache;
    this.layoutAccess = layoutAccess;
    this.layoutMediaNative = layoutMediaNative;
    this.layoutPermission = layoutPermission;
    this.layoutTitle = layoutTitle;
    this.lottieBroomClean = lottieBroomClean;
    this.lottieDone = lottieDone;
    this.progressLoadAdCache = progressLoadAdCache;
    this.progressLoadBigFile = progressLoadBigFile;
    this.progressLoadDownloadFile = progressLoadDownloadFile;
    this.progressLoadObsoleteApk = progressLoadObsoleteApk;
    this.progressLoadSystemCache = progressLoadSystemCache;
    this.rcvFileRam = rcvFileRam;
    this.tvAdCache = tvAdCache;
    this.tvBigFile = tvBigFile;
    this.tvDownloadFile = tvDownloadFile;
    this.tvMbFile = tvMbFile;
    this.tvMbFileAfterClean = tvMbFileAfterClean;
    this.tvObsoleteApk = tvObsoleteApk;
    this.tvSizeCacheBroom = tvSizeCacheBroom;
    this.tvSystemCache = tvSystemCache;
    this.tvTailBroom = tvTailBroom;
    this.tvTotalAdCache = tvTotalAdCache;
    this.tvTotalBigFile = tvTotalBigFile;
    this.tvTotalDownloadFile = tvTotalDownloadFile;
    this.tvTotalFile = tvTotalFile;
    this.tvTotalFileAfterClean = tvTotalFileAfterClean;
    this.tvTotalObsoleteApk = tvTotalObsoleteApk;
    this.tvTotalStorage = tvTotalStorage;
    this.tvTotalSystemCache = tvTotalSystemCache;
    this.vBehindRcvFileRam = vBehindRcvFileRam;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewPopup = viewPopup;
  }

  @NonNull
  public static FragmentPhoneCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: uses the default component and, through the two-argument overload, inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_phone_clean and returns the binding the library created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentPhoneCleanBinding>inflateInternal(inflater, R.layout.fragment_phone_clean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout parameters of the XML root are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentPhoneCleanBinding>inflateInternal(inflater, R.layout.fragment_phone_clean, null, false, component);
  }

  public static FragmentPhoneCleanBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_phone_clean, returns its binding using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id so it can build the binding for that layout; the cast
    // assumes the result is of this type.
    return (FragmentPhoneCleanBinding)bind(component, view, R.layout.fragment_phone_clean);
  }
}
