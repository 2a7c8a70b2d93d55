/*
 * Gives Dagger the AutoCleanViewModel key string, bound under the Hilt view model key set
 * qualifier and obtained from AutoCleanViewModel_HiltModules.KeyModule.provide(). The factory is
 * stateless, and one instance created on first access to InstanceHolder is the one create returns.
 */
package com.valmevio.phonecleaner.bosster.ui.main.autoclean;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoCleanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoCleanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module raises an exception here, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(AutoCleanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AutoCleanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoCleanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
