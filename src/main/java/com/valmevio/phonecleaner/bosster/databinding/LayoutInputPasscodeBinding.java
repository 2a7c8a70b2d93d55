/*
 * Holds the four ImageView slots of the layout_input_passcode layout and creates bound instances
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument looks up DataBindingUtil's default component and forwards
 * to the matching deprecated overload, which passes R.layout.layout_input_passcode to
 * ViewDataBinding. The fields are set once through the constructor and never change.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.R;

public abstract class LayoutInputPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPassFour;

  @NonNull
  public final ImageView imgPassOne;

  @NonNull
  public final ImageView imgPassThree;

  @NonNull
  public final ImageView imgPassTwo;

  /**
   * Parameters arrive in field declaration order (Four, One, Three, Two), not in digit order; all
   * four share one type, so a swapped argument compiles and silently points a field at the wrong
   * image.
   */
  public LayoutInputPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPassFour, ImageView imgPassOne, ImageView imgPassThree, ImageView imgPassTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPassFour = imgPassFour;
    this.imgPassOne = imgPassOne;
    this.imgPassThree = imgPassThree;
    this.imgPassTwo = imgPassTwo;
  }

  @NonNull
  public static LayoutInputPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInputPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputPasscodeBinding>inflateInternal(inflater, R.layout.layout_input_passcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInputPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<LayoutInputPasscodeBinding>inflateInternal(inflater, R.layout.layout_input_passcode, null, false, component);
  }

  public static LayoutInputPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInputPasscodeBinding)bind(component, view, R.layout.layout_input_passcode);
  }
}
