/*
 * Declares the binding type for the item_ads_container layout, which holds one
 * TemplateViewMultiAds view, along with static inflate and bind overloads. The short forms pass
 * the default binding component. The component forms call the base inflateInternal with the type
 * given explicitly, or call bind and cast the result.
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

public abstract class ItemAdsContainerBinding extends ViewDataBinding {
  @NonNull
  public final TemplateViewMultiAds viewAds;

  /**
   * viewAds is stored as given; the subclass passes the view it mapped into its slot 1.
   */
  public ItemAdsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateViewMultiAds viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAds = viewAds;
  }

  @NonNull
  public static ItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ItemAdsContainerBinding>inflateInternal(inflater, R.layout.item_ads_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemAdsContainerBinding>inflateInternal(inflater, R.layout.item_ads_container, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_ads_container.
   */
  public static ItemAdsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdsContainerBinding)bind(component, view, R.layout.item_ads_container);
  }
}
