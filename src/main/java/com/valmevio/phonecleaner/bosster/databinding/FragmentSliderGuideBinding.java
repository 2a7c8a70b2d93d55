/*
 * Declares the binding type for the fragment_slider_guide layout, which holds an image and a step
 * TextView. Its static factories either inflate that layout or bind a view that is already
 * inflated. The short overloads supply the default binding component and delegate to the
 * component-taking forms, which call the base ViewDataBinding helpers with this layout's id and
 * cast the result.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class FragmentSliderGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvStep;

  /**
   * Subclasses pass in the views they resolved. _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  public FragmentSliderGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvStep = tvStep;
  }

  /**
   * Binds a view already inflated from fragment_slider_guide, using the default component.
   */
  public static FragmentSliderGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSliderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSliderGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (FragmentSliderGuideBinding)bind(component, view, R.layout.fragment_slider_guide);
  }

  @Deprecated
  @NonNull
  public static FragmentSliderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSliderGuideBinding)inflateInternal(inflater, R.layout.fragment_slider_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSliderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSliderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // container.
    return (FragmentSliderGuideBinding)inflateInternal(inflater, R.layout.fragment_slider_guide, null, false, component);
  }
}
