/*
 * Contributes the DeviceInformationViewModel key String under the HiltViewModelMap.KeySet
 * qualifier. Both get() and provide() return the value supplied by the KeyModule's provide().
 * create() reuses a single stateless factory that the JVM builds once, when InstanceHolder is
 * first accessed.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deviceinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module makes checkNotNullFromProvides throw here, so the key set never
    // receives a null entry from this factory.
    return Preconditions.checkNotNullFromProvides(DeviceInformationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
