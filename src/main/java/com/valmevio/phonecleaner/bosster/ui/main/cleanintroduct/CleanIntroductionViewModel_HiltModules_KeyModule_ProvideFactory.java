/*
 * Contributes the CleanIntroductionViewModel key String under the HiltViewModelMap.KeySet
 * qualifier. get() and provide() return the same value, taken from the KeyModule's provide().
 * create() returns the one factory held in InstanceHolder, which the JVM builds on first use.
 */
package com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CleanIntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CleanIntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module makes checkNotNullFromProvides throw here, stopping an invalid key
    // before any caller receives it.
    return Preconditions.checkNotNullFromProvides(CleanIntroductionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CleanIntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CleanIntroductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
