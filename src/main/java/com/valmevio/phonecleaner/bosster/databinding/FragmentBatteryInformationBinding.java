/*
 * Exposes the views of the fragment_battery_information layout as typed final fields, so fragment
 * code can reach them without findViewById lookups. Callers get an instance in one of two ways: an
 * inflate overload inflates the layout, or bind wraps a view already inflated from it. Both routes
 * go through ViewDataBinding with a binding component, which is the default one unless the caller
 * passes its own. FragmentBatteryInformationBindingImpl finds the views and hands them to the
 * constructor, which only stores them. The header's views are reached through layoutTitle, which
 * is itself a binding rather than a plain view.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevio.phonecleaner.bosster.R;
import com.valmevio.phonecleaner.bosster.ui.custom.seekbar.ColorSeekBar;
import com.google.android.ads.nativetemplates.TemplateViewMultiAds;

/**
 * Abstract so that view lookup and rebinding live in a subclass. Every field is final and assigned
 * once in the constructor, so these references stay fixed for the life of the binding.
 */
public abstract class FragmentBatteryInformationBinding extends ViewDataBinding {
  @NonNull
    public final TemplateViewMultiAds layoutMediaNative;

  /**
   * Binding of an included header layout, not a View: its views are reached through its own
   * fields. The subclass forwards lifecycle owner, invalidation and pending-binding checks to it.
   */
  @NonNull
    public final LayoutHeaderBinding layoutTitle;

  @NonNull
    public final LottieAnimationView lottieDone;

  /**
   * The nine ProgressBar fields that follow are stored exactly as passed in; this class never
   * changes their visibility or progress.
   */
  @NonNull
    public final ProgressBar progressLoadBatteryCapacity;

  @NonNull
    public final ProgressBar progressLoadBatteryCharging;

  @NonNull
    public final ProgressBar progressLoadBatteryCurrentCapacity;

  @NonNull
    public final ProgressBar progressLoadBatteryStatus;

  @NonNull
    public final ProgressBar progressLoadBatteryType;

  @NonNull
    public final ProgressBar progressLoadCurrentBattery;

  @NonNull
    public final ProgressBar progressLoadHealthyBattery;

  @NonNull
    public final ProgressBar progressLoadTvTemperatureBattery;

  @NonNull
    public final ProgressBar progressLoadVoltageBattery;

  /**
   * Kept under its concrete ColorSeekBar type from the app's own seekbar package, so callers can
   * use that class's members directly.
   */
  @NonNull
    public final ColorSeekBar skTemperature;

  /**
   * The TextView fields pair up by name, such as tvBatteryType with tvBatteryTypeResult, and
   * tvBattery is the only one without a partner; this class only holds them.
   */
  @NonNull
    public final TextView tvBattery;

  @NonNull
    public final TextView tvBatteryCapacity;

  @NonNull
    public final TextView tvBatteryCapacityResult;

  @NonNull
    public final TextView tvBatteryStatus;

  @NonNull
    public final TextView tvBatteryStatusResult;

  @NonNull
    public final TextView tvBatteryType;

  @NonNull
    public final TextView tvBatteryTypeResult;

  @NonNull
    public final TextView tvChargingStatus;

  @NonNull
    public final TextView tvChargingStatusResult;

  @NonNull
    public final TextView tvCurrent;

  @NonNull
    public final TextView tvCurrentCapacity;

  @NonNull
    public final TextView tvCurrentCapacityResult;

  @NonNull
    public final TextView tvCurrentResult;

  @NonNull
    public final TextView tvHealthy;

  @NonNull
    public final TextView tvHealthyResult;

  @NonNull
    public final TextView tvTemperature;

  @NonNull
    public final TextView tvTemperatureResult;

  @NonNull
    public final TextView tvVoltage;

  @NonNull
    public final TextView tvVoltageResult;

  /**
   * A plain View from the layout, held in the mapped slot 3, which is separate from the root view
   * passed to the constructor.
   */
  @NonNull
    public final View view;

  /**
   * A ConstraintLayout inside the layout, not its root; the subclass keeps the root separately as
   * mboundView0.
   */
  @NonNull
    public final ConstraintLayout viewBattery;

  /**
   * _localFieldCount tells ViewDataBinding how many observed sources this binding tracks; the
   * subclass passes 1, for the header. Arguments are positional, and many share a type, so
   * swapping two ProgressBars or TextViews still compiles but wires data to the wrong view.
   */
  public FragmentBatteryInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateViewMultiAds layoutMediaNative, LayoutHeaderBinding layoutTitle,
      LottieAnimationView lottieDone, ProgressBar progressLoadBatteryCapacity,
      ProgressBar progressLoadBatteryCharging, ProgressBar progressLoadBatteryCurrentCapacity,
      ProgressBar progressLoadBatteryStatus, ProgressBar progressLoadBatteryType,
      ProgressBar progressLoadCurrentBattery, ProgressBar progressLoadHealthyBattery,
      ProgressBar progressLoadTvTemperatureBattery, ProgressBar progressLoadVoltageBattery,
      ColorSeekBar skTemperature, TextView tvBattery, TextView tvBatteryCapacity,
      TextView tvBatteryCapacityResult, TextView tvBatteryStatus, TextView tvBatteryStatusResult,
      TextView tvBatteryType, TextView tvBatteryTypeResult, TextView tvChargingStatus,
      TextView tvChargingStatusResult, TextView tvCurrent, TextView tvCurrentCapacity,
      TextView tvCurrentCapacityResult, TextView tvCurrentResult, TextView tvHealthy,
      TextView tvHealthyResult, TextView tvTemperature, TextView tvTemperatureResult,
      TextView tvVoltage, TextView tvVoltageResult, View view, ConstraintLayout viewBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMediaNative = layoutMediaNative;
    this.layoutTitle = layoutTitle;
    this.lottieDone = lottieDone;
    this.progressLoadBatteryCapacity = progressLoadBatteryCapacity;
    this.progressLoadBatteryCharging = progressLoadBatteryCharging;
    this.progressLoadBatteryCurrentCapacity = progressLoadBatteryCurrentCapacity;
    this.progressLoadBatteryStatus = progressLoadBatteryStatus;
    this.progressLoadBatteryType = progressLoadBatteryType;
    this.progressLoadCurrentBattery = progressLoadCurrentBattery;
    this.progressLoadHealthyBattery = progressLoadHealthyBattery;
    this.progressLoadTvTemperatureBattery = progressLoadTvTemperatureBattery;
    this.progressLoadVoltageBattery = progressLoadVoltageBattery;
    this.skTemperature = skTemperature;
    this.tvBattery = tvBattery;
    this.tvBatteryCapacity = tvBatteryCapacity;
    this.tvBatteryCapacityResult = tvBatteryCapacityResult;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryStatusResult = tvBatteryStatusResult;
    this.tvBatteryType = tvBatteryType;
    this.tvBatteryTypeResult = tvBatteryTypeResult;
    this.tvChargingStatus = tvChargingStatus;
    this.tvChargingStatusResult = tvChargingStatusResult;
    this.tvCurrent = tvCurrent;
    this.tvCurrentCapacity = tvCurrentCapacity;
    this.tvCurrentCapacityResult = tvCurrentCapacityResult;
    this.tvCurrentResult = tvCurrentResult;
    this.tvHealthy = tvHealthy;
    this.tvHealthyResult = tvHealthyResult;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureResult = tvTemperatureResult;
    this.tvVoltage = tvVoltage;
    this.tvVoltageResult = tvVoltageResult;
    this.view = view;
    this.viewBattery = viewBattery;
  }

  /**
   * With attachToRoot true the inflated view is also added to root; otherwise root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentBatteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_battery_information and returns the binding built
    // for it, typed as this class.
    return ViewDataBinding.<FragmentBatteryInformationBinding>inflateInternal(inflater, R.layout.fragment_battery_information, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and the caller must add it to a container.
   */
  @NonNull
  public static FragmentBatteryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatteryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryInformationBinding>inflateInternal(inflater, R.layout.fragment_battery_information, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_battery_information, and uses the default
   * component.
   */
  public static FragmentBatteryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id selects
    // which binding class is built for view.
    return (FragmentBatteryInformationBinding)bind(component, view, R.layout.fragment_battery_information);
  }
}
