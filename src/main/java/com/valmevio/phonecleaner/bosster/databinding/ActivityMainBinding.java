/*
 * Holds typed references to the four named views of the activity_main layout (a ConstraintLayout,
 * a fragment container, a progress bar and a text view) and creates or attaches bindings for that
 * layout. The overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_main.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmevio.phonecleaner.bosster.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLoadingAds;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ProgressBar icProgress;

  @NonNull
  public final AppCompatTextView tvLoad;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout has no observed fields or
   * nested bindings. Each view argument is stored once in a final field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLoadingAds, FragmentContainerView fragment, ProgressBar icProgress,
      AppCompatTextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoadingAds = bgLoadingAds;
    this.fragment = fragment;
    this.icProgress = icProgress;
    this.tvLoad = tvLoad;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached and without layout params
    // from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent with attachToRoot false to get its layout params without attaching the view.
    // With true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast on the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
