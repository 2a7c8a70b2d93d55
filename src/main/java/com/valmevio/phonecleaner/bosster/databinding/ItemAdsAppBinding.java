/*
 * Declares the binding type for the item_ads_app layout, which holds one TemplateViewMultiAds
 * view, along with static inflate and bind overloads. The short forms pass the default binding
 * component. The component forms call the base inflateInternal with the type given explicitly, or
 * call bind and cast the result.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMultiAds;
import com.valmevio.phonecleaner.bosster.R;

public abstract class ItemAdsAppBinding extends ViewDataBinding {
  @NonNull
  public final TemplateViewMultiAds viewAds;

  /**
   * viewAds is stored as given; the subclass passes the view it mapped into its slot 1.
   */
  public ItemAdsAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateViewMultiAds viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAds = viewAds;
  }

  @NonNull
  public static ItemAdsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ItemAdsAppBinding>inflateInternal(inflater, R.layout.item_ads_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAdsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemAdsAppBinding>inflateInternal(inflater, R.layout.item_ads_app, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_ads_app.
   */
  public static ItemAdsAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdsAppBinding)bind(component, view, R.layout.item_ads_app);
  }
}
