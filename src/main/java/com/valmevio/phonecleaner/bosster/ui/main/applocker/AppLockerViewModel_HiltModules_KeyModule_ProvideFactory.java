/*
 * Exposes the AppLocker view model's key string to Dagger as a Factory tagged with the Hilt view
 * model key set qualifier. get, provide and the shared holder instance all route to
 * AppLockerViewModel_HiltModules.KeyModule.provide().
 */
package com.valmevio.phonecleaner.bosster.ui.main.applocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppLockerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppLockerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module becomes an exception here instead of a null key handed to consumers.
    return Preconditions.checkNotNullFromProvides(AppLockerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AppLockerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLockerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
