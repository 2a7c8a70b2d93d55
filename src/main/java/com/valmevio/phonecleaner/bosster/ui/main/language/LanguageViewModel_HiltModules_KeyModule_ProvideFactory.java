/*
 * Provides the key string that lists LanguageViewModel in Hilt's view-model key set, per the
 * qualifier on the class. The value comes from LanguageViewModel_HiltModules.KeyModule.provide, is
 * checked for null, and is returned unchanged.
 */
package com.valmevio.phonecleaner.bosster.ui.main.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building the single factory until create first reads INSTANCE; class
   * initialization runs once.
   */
  public static final class InstanceHolder {
    public static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
