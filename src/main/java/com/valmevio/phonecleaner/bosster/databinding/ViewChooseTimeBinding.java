/*
 * Declares the binding for the time-choice view: a title text, a SingleDateAndTimePicker, a cancel
 * text and a clean button text, exposed as public fields. Static inflate overloads build the view
 * from view_choose_time, and bind overloads wrap a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default one.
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

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.valmevio.phonecleaner.bosster.R;

public abstract class ViewChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClean;

  @NonNull
  public final SingleDateAndTimePicker pickerTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Views are stored in the order received, so a subclass must pass them as the button, the
   * picker, the cancel text, then the title text.
   */
  public ViewChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClean, SingleDateAndTimePicker pickerTime, TextView tvCancel,
      TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.pickerTime = pickerTime;
    this.tvCancel = tvCancel;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ViewChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChooseTimeBinding>inflateInternal(inflater, R.layout.view_choose_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChooseTimeBinding>inflateInternal(inflater, R.layout.view_choose_time, null, false, component);
  }

  public static ViewChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in has to come from view_choose_time.
    return (ViewChooseTimeBinding)bind(component, view, R.layout.view_choose_time);
  }
}
