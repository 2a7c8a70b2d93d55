/*
 * Builds HistoryViewModel objects for the dependency graph: create wraps a provider of
 * AutoCleanRepository, and each later get call pulls a repository from that provider and passes it
 * to newInstance. The provider is the factory's only state.
 */
package com.valmevio.phonecleaner.bosster.ui.main.history;

import com.valmevio.phonecleaner.bosster.data.repository.AutoCleanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<AutoCleanRepository> autoCleanRepositoryProvider;

  public HistoryViewModel_Factory(Provider<AutoCleanRepository> autoCleanRepositoryProvider) {
    this.autoCleanRepositoryProvider = autoCleanRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The provider is asked again on every call, so each get returns a newly constructed view
    // model.
    return newInstance(autoCleanRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<AutoCleanRepository> autoCleanRepositoryProvider) {
    return new HistoryViewModel_Factory(autoCleanRepositoryProvider);
  }

  public static HistoryViewModel newInstance(AutoCleanRepository autoCleanRepository) {
    return new HistoryViewModel(autoCleanRepository);
  }
}
