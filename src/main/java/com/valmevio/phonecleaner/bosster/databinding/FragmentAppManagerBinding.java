/*
 * Typed handle for the fragment_app_manager layout that exposes its views and five included
 * layouts as final fields. The includes are a header, a permission panel and three list sections
 * that share one binding type. Static bind and inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that take one. Those overloads
 * cast the library result back to this type. A subclass supplies the located views through the
 * constructor, and each field is assigned once.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentAppManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslLayout;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final LayoutPermissionAppUseSizeBinding layoutPermission;

  /**
   * listAppLock, listAppSize and listAppUse all share the type LayoutListAppUseSizeBinding, so
   * using the wrong one still type-checks. Pick the field that matches the section being changed.
   */
  @NonNull
  public final LayoutListAppUseSizeBinding listAppLock;

  @NonNull
  public final LayoutListAppUseSizeBinding listAppSize;

  @NonNull
  public final LayoutListAppUseSizeBinding listAppUse;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvSystemApp;

  @NonNull
  public final AppCompatTextView tvUserApp;

  @NonNull
  public final TemplateViewMultiAds viewAds;

  /**
   * Parameters come in alphabetical field order. The three list bindings share one type and the
   * two AppCompatTextViews share another, so passing them out of order would still type-check and
   * silently swap sections.
   */
  public FragmentAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslLayout, Guideline guideLineVertical, LayoutHeaderBinding layoutHeader,
      LayoutPermissionAppUseSizeBinding layoutPermission, LayoutListAppUseSizeBinding listAppLock,
      LayoutListAppUseSizeBinding listAppSize, LayoutListAppUseSizeBinding listAppUse,
      ProgressBar loading, ScrollView scrollView, AppCompatTextView tvSystemApp,
      AppCompatTextView tvUserApp, TemplateViewMultiAds viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslLayout = cslLayout;
    this.guideLineVertical = guideLineVertical;
    this.layoutHeader = layoutHeader;
    this.layoutPermission = layoutPermission;
    this.listAppLock = listAppLock;
    this.listAppSize = listAppSize;
    this.listAppUse = listAppUse;
    this.loading = loading;
    this.scrollView = scrollView;
    this.tvSystemApp = tvSystemApp;
    this.tvUserApp = tvUserApp;
    this.viewAds = viewAds;
  }

  public static FragmentAppManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_app_manager instead of inflating it again.
    return (FragmentAppManagerBinding)bind(component, view, R.layout.fragment_app_manager);
  }

  @Deprecated
  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params and the result stays detached.
    return (FragmentAppManagerBinding)inflateInternal(inflater, R.layout.fragment_app_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params and is not attached.
    return (FragmentAppManagerBinding)inflateInternal(inflater, R.layout.fragment_app_manager, null, false, component);
  }
}
