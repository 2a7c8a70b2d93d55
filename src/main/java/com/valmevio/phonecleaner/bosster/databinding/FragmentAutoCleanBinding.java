/*
 * Declares the typed view fields for the auto-clean fragment layout and the static entry points
 * that create a binding for it. Each field is final and set once by the constructor from arguments
 * supplied by a subclass; three of them are nested bindings for included layouts rather than
 * views. The bind and inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the layout id to the base class
 * and cast the result back to this type.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

public abstract class FragmentAutoCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddTime;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final LottieAnimationView ivClean;

  /**
   * A nested binding rather than a view; its own fields reach the children of the included layout.
   */
  @NonNull
  public final ViewChooseTimeBinding layoutChooseTime;

  @NonNull
  public final TemplateViewMultiAds layoutMediaNative;

  @NonNull
  public final DialogPermissionStorageAccessBinding layoutPermission;

  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCountApp;

  @NonNull
  public final TextView tvCountJunk;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvNoTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View viewLineHorizontal;

  /**
   * _localFieldCount is forwarded to the base class, which uses it for its table of observed
   * fields; the view arguments are only stored.
   */
  public FragmentAutoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddTime, TextView btnEdit, TextView btnHistory, Guideline glCenterVertical,
      LottieAnimationView ivClean, ViewChooseTimeBinding layoutChooseTime,
      TemplateViewMultiAds layoutMediaNative, DialogPermissionStorageAccessBinding layoutPermission,
      LayoutHeaderBinding layoutTitle, RecyclerView rcvTime, TextView tvAddTime,
      TextView tvCountApp, TextView tvCountJunk, TextView tvCountTime, TextView tvNoTime,
      TextView tvTimeTitle, View viewLineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTime = btnAddTime;
    this.btnEdit = btnEdit;
    this.btnHistory = btnHistory;
    this.glCenterVertical = glCenterVertical;
    this.ivClean = ivClean;
    this.layoutChooseTime = layoutChooseTime;
    this.layoutMediaNative = layoutMediaNative;
    this.layoutPermission = layoutPermission;
    this.layoutTitle = layoutTitle;
    this.rcvTime = rcvTime;
    this.tvAddTime = tvAddTime;
    this.tvCountApp = tvCountApp;
    this.tvCountJunk = tvCountJunk;
    this.tvCountTime = tvCountTime;
    this.tvNoTime = tvNoTime;
    this.tvTimeTitle = tvTimeTitle;
    this.viewLineHorizontal = viewLineHorizontal;
  }

  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  public static FragmentAutoCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentAutoCleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class with this layout id, then casts the returned binding to this
    // type.
    return (FragmentAutoCleanBinding)bind(component, view, 2131558515);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAutoCleanBinding)inflateInternal(inflater, 2131558515, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a container
    // itself.
    return (FragmentAutoCleanBinding)inflateInternal(inflater, 2131558515, null, false, component);
  }
}
