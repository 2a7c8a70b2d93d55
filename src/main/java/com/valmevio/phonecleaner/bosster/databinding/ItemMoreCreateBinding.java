/*
 * Exposes the single named TextView of the item_more_create layout and creates instances either by
 * inflating that layout or by wrapping a view already inflated from it. The convenience overloads
 * supply the default binding component from DataBindingUtil. They then defer to the deprecated
 * overloads, which pass the layout id to the ViewDataBinding base class.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class ItemMoreCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvViewPopup;

  /**
   * Receives the child view that the concrete subclass has already located; the local field count
   * goes unchanged to the base class.
   */
  public ItemMoreCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvViewPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvViewPopup = tvViewPopup;
  }

  @NonNull
  public static ItemMoreCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; if attachToRoot is true, the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_more_create and returns the binding attached to its
    // root view.
    return ViewDataBinding.<ItemMoreCreateBinding>inflateInternal(inflater, R.layout.item_more_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMoreCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller must
    // add the returned root to a parent itself.
    return ViewDataBinding.<ItemMoreCreateBinding>inflateInternal(inflater, R.layout.item_more_create, null, false, component);
  }

  public static ItemMoreCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the item_more_create binding over the given view and narrows the
    // result to this type.
    return (ItemMoreCreateBinding)bind(component, view, R.layout.item_more_create);
  }
}
