/*
 * Holds typed references to the fragment_clean_junk views: two fields typed as other bindings (a
 * permission dialog and a header), three Lottie animation views, a RecyclerView and several text
 * views. An instance is built through the inflate overloads or bind. Each resolves the layout
 * through ViewDataBinding with the default component unless one is given. The constructor stores
 * each argument in the field of the same name.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevio.phonecleaner.bosster.R;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class FragmentCleanJunkBinding extends ViewDataBinding {
  @NonNull
    public final TemplateViewMultiAds flAds;

  @NonNull
    public final CardView flAdsWrap;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views constrain to, not visible
   * content.
   */
  @NonNull
    public final Guideline gl1;

  /**
   * Typed as another binding class, so the permission layout's views are reached through its
   * fields rather than directly.
   */
  @NonNull
    public final DialogPermissionStorageAccessBinding layoutPermission;

  @NonNull
    public final LayoutHeaderBinding layoutTitle;

  /**
   * One of three separate LottieAnimationView fields; this class neither starts nor stops any of
   * them.
   */
  @NonNull
    public final LottieAnimationView lottieBlackHole;

  @NonNull
    public final LottieAnimationView lottieDone;

  @NonNull
    public final LottieAnimationView lottieRocket;

  /**
   * The adapter and layout manager are not set here; the RecyclerView shows no items until a
   * caller attaches them.
   */
  @NonNull
    public final RecyclerView rcvFileRam;

  @NonNull
    public final TextView tvCleanJunk;

  @NonNull
    public final TextView tvCleaning;

  @NonNull
    public final TextView tvNoData;

  @NonNull
    public final TextView tvTotal;

  @NonNull
    public final View viewLineHorizontal;

  /**
   * Arguments are positional, and the three Lottie views and the four TextViews share types, so a
   * wrong order compiles but wires the wrong views.
   */
  public FragmentCleanJunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateViewMultiAds flAds, CardView flAdsWrap, Guideline gl1,
      DialogPermissionStorageAccessBinding layoutPermission, LayoutHeaderBinding layoutTitle,
      LottieAnimationView lottieBlackHole, LottieAnimationView lottieDone,
      LottieAnimationView lottieRocket, RecyclerView rcvFileRam, TextView tvCleanJunk,
      TextView tvCleaning, TextView tvNoData, TextView tvTotal, View viewLineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAds = flAds;
    this.flAdsWrap = flAdsWrap;
    this.gl1 = gl1;
    this.layoutPermission = layoutPermission;
    this.layoutTitle = layoutTitle;
    this.lottieBlackHole = lottieBlackHole;
    this.lottieDone = lottieDone;
    this.lottieRocket = lottieRocket;
    this.rcvFileRam = rcvFileRam;
    this.tvCleanJunk = tvCleanJunk;
    this.tvCleaning = tvCleaning;
    this.tvNoData = tvNoData;
    this.tvTotal = tvTotal;
    this.viewLineHorizontal = viewLineHorizontal;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCleanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanJunkBinding>inflateInternal(inflater, R.layout.fragment_clean_junk, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached.
   */
  @NonNull
  public static FragmentCleanJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanJunkBinding>inflateInternal(inflater, R.layout.fragment_clean_junk, null, false, component);
  }

  public static FragmentCleanJunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, so the result is cast; the layout id selects which
   * binding class is built for view.
   */
  @Deprecated
  public static FragmentCleanJunkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCleanJunkBinding)bind(component, view, R.layout.fragment_clean_junk);
  }
}
