/*
 * Holds typed references to the widget guide screen: a scrolling page indicator, an included
 * header binding, and a ViewPager. Static factories either inflate the layout or attach to an
 * existing view. Overloads without a component fill in the default one and delegate, and the rest
 * call into the base class with one fixed layout id.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentGuideWidgetBinding extends ViewDataBinding {
  /**
   * The indicator and the pager are separate fields, so any link between them has to be made by
   * the code that uses this binding.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final LayoutHeaderBinding layoutTitle;

  @NonNull
  public final ViewPager pagerIntroSlider;

  /**
   * Only assigns the three views, and passes the local field count up to the parent.
   */
  public FragmentGuideWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator dotsIndicator, LayoutHeaderBinding layoutTitle,
      ViewPager pagerIntroSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.layoutTitle = layoutTitle;
    this.pagerIntroSlider = pagerIntroSlider;
  }

  @NonNull
  public static FragmentGuideWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the four-argument inflate does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The constant is the layout id argument, repeated in the other inflate and in bind, so all
    // three must stay equal.
    return ViewDataBinding.<FragmentGuideWidgetBinding>inflateInternal(inflater, 2131558523, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentGuideWidgetBinding>inflateInternal(inflater, 2131558523, null, false, component);
  }

  public static FragmentGuideWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this type for the layout id given.
    return (FragmentGuideWidgetBinding)bind(component, view, 2131558523);
  }
}
