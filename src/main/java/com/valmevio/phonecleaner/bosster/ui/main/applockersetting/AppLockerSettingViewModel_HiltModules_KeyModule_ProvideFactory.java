/*
 * Hands Dagger the key string for AppLockerSettingViewModel, bound under the Hilt view model key
 * set qualifier. The string comes from AppLockerSettingViewModel_HiltModules.KeyModule.provide(),
 * and create always returns the same holder instance because the factory carries no state.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applockersetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppLockerSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppLockerSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key is turned into an exception here rather than passed on into the key set.
    return Preconditions.checkNotNullFromProvides(AppLockerSettingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AppLockerSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLockerSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
