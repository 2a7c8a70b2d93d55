/*
 * Supplies BatteryInformationViewModel objects to Dagger. Both get() and the static newInstance()
 * build a fresh view model with no arguments, and create() hands out one shared factory, since the
 * factory holds no state.
 */
package com.valmevio.phonecleaner.bosster.ui.main.batteryinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryInformationViewModel_Factory implements Factory<BatteryInformationViewModel> {
  @Override
  public BatteryInformationViewModel get() {
    return newInstance();
  }

  public static BatteryInformationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BatteryInformationViewModel newInstance() {
    return new BatteryInformationViewModel();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, the first time create() touches this nested
   * class.
   */
  public static final class InstanceHolder {
    public static final BatteryInformationViewModel_Factory INSTANCE = new BatteryInformationViewModel_Factory();
  }
}
