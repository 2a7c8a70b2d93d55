/*
 * Declares the add-widget dialog's views, a pager with a scrolling dot indicator and four text
 * views, as final fields and supplies static factories. Each inflate overload and bind passes the
 * same layout resource to the base helpers, which create the subclass that fills the fields.
 * Overloads without a component use DataBindingUtil's default one.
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
import androidx.viewpager.widget.ViewPager;

import com.valmevio.phonecleaner.bosster.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class DialogAddWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddToHomeScreen;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are set once from these arguments, and the subclass relies on this parameter order when
   * calling super.
   */
  public DialogAddWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator dotsIndicator, TextView tvAdd, TextView tvAddToHomeScreen,
      TextView tvCancel, TextView tvContent, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.tvAdd = tvAdd;
    this.tvAddToHomeScreen = tvAddToHomeScreen;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Nothing in this binding links the ViewPager to its indicator or sets an adapter.
    return ViewDataBinding.<DialogAddWidgetBinding>inflateInternal(inflater, R.layout.dialog_add_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<DialogAddWidgetBinding>inflateInternal(inflater, R.layout.dialog_add_widget, null, false, component);
  }

  public static DialogAddWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree already inflated from this layout rather than inflating a new one.
    return (DialogAddWidgetBinding)bind(component, view, R.layout.dialog_add_widget);
  }
}
