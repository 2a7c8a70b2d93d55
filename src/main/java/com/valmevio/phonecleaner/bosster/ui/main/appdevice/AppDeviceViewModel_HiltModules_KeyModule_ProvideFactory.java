/*
 * Supplies a single String through Dagger's Factory interface, qualified as part of the Hilt view
 * model key set; the value comes from AppDeviceViewModel_HiltModules.KeyModule.provide(). The
 * factory holds no state, so one instance created on first access to InstanceHolder serves every
 * create call.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appdevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(AppDeviceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AppDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
