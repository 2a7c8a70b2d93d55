/*
 * Declares the binding type for an onboarding layout. It exposes seven views as final fields,
 * among them a ViewPager2, a dots indicator and two ad template views. Static factories inflate
 * the layout or bind a view that already exists, all through one layout resource id. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier. It takes its position from the views it references and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrierAds;

  @NonNull
  public final AppCompatImageView bgOnBoard;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TemplateViewMultiAds viewAds;

  /**
   * Has the same type as viewAds. The implementation fills the two from different array slots, so
   * swapping them would not fail at compile time.
   */
  @NonNull
  public final TemplateViewMultiAds viewAdsApplovin;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are assigned in the order declared. Because viewAds and viewAdsApplovin share a
   * type, a subclass that passes them in the wrong order still compiles.
   */
  public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAds, AppCompatImageView bgOnBoard, DotsIndicator dotsIndicator,
      AppCompatTextView tvNext, TemplateViewMultiAds viewAds, TemplateViewMultiAds viewAdsApplovin,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAds = barrierAds;
    this.bgOnBoard = bgOnBoard;
    this.dotsIndicator = dotsIndicator;
    this.tvNext = tvNext;
    this.viewAds = viewAds;
    this.viewAdsApplovin = viewAdsApplovin;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses the same layout id, so inflating and binding always target one layout.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, 2131558528, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves the caller to attach the
    // returned root.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, 2131558528, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (FragmentOnboardingBinding)bind(component, view, 2131558528);
  }
}
