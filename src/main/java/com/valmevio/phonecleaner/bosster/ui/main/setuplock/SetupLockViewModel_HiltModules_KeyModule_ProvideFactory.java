/*
 * Supplies the string key from SetupLockViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<String>, qualified for Hilt's view-model key set. get() and provide() both route to that
 * module call. create() returns the single shared instance held in InstanceHolder.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setuplock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetupLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SetupLockViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module yields null, so no null key ever reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(SetupLockViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SetupLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupLockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
