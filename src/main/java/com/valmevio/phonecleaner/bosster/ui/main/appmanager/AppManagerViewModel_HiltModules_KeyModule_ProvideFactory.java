/*
 * Publishes AppManagerViewModel's key string to Dagger under the Hilt view model key set
 * qualifier, delegating to AppManagerViewModel_HiltModules.KeyModule.provide(). The factory holds
 * no fields, so every create call reuses a single instance from InstanceHolder.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if the module yields no key.
    return Preconditions.checkNotNullFromProvides(AppManagerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AppManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
