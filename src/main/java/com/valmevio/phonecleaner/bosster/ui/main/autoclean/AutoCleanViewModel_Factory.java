/*
 * Builds AutoCleanViewModel objects for Dagger from a single AutoCleanRepository provider. Each
 * get call pulls a repository from the provider and passes it to a new view model, so nothing is
 * cached between calls.
 */
package com.valmevio.phonecleaner.bosster.ui.main.autoclean;

import com.valmevio.phonecleaner.bosster.data.repository.AutoCleanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoCleanViewModel_Factory implements Factory<AutoCleanViewModel> {
  private final Provider<AutoCleanRepository> autoCleanRepositoryProvider;

  public AutoCleanViewModel_Factory(
      Provider<AutoCleanRepository> autoCleanRepositoryProvider) {
    this.autoCleanRepositoryProvider = autoCleanRepositoryProvider;
  }

  @Override
  public AutoCleanViewModel get() {
    return newInstance(autoCleanRepositoryProvider.get());
  }

  public static AutoCleanViewModel_Factory create(
      Provider<AutoCleanRepository> autoCleanRepositoryProvider) {
    return new AutoCleanViewModel_Factory(autoCleanRepositoryProvider);
  }

  /**
   * Same construction as get, but it takes the repository directly, letting callers bypass the
   * provider.
   */
  public static AutoCleanViewModel newInstance(AutoCleanRepository autoCleanRepository) {
    return new AutoCleanViewModel(autoCleanRepository);
  }
}
