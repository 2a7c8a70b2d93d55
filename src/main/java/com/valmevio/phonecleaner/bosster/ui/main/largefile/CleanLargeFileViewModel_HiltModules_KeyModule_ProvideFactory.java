/*
 * Gives the key string for CleanLargeFileViewModel in Hilt's view-model key set, as the qualifier
 * declares. get delegates to provide, which reads CleanLargeFileViewModel_HiltModules.KeyModule
 * and rejects a null result.
 */
package com.valmevio.phonecleaner.bosster.ui.main.largefile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CleanLargeFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CleanLargeFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(CleanLargeFileViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CleanLargeFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CleanLargeFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
