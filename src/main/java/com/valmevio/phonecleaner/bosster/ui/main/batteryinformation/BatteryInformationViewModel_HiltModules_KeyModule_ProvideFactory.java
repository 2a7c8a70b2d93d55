/*
 * Supplies the String that Hilt records under the HiltViewModelMap.KeySet qualifier for
 * BatteryInformationViewModel. get() defers to the static provide(), which reads the value from
 * the KeyModule's provide(). create() returns a single stateless factory kept in InstanceHolder.
 */
package com.valmevio.phonecleaner.bosster.ui.main.batteryinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BatteryInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BatteryInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module hands back null, so a missing key fails at
    // this call instead of reaching whoever collects the key set.
    return Preconditions.checkNotNullFromProvides(BatteryInformationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BatteryInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
