/*
 * Supplies the string key from ShowMediaViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<String>, qualified for Hilt's view-model key set. Both get() and provide() route to that
 * module call. create() returns the one stateless instance held in InstanceHolder.
 */
package com.valmevio.phonecleaner.bosster.ui.main.showmedia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShowMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ShowMediaViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null, so callers always get a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(ShowMediaViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ShowMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
