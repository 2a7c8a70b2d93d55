/*
 * Builds DeleteDuplicateDetailViewModel for Dagger around a DuplicateMediaRepository. The factory
 * keeps only a Provider for that repository. Each get() pulls a repository from the Provider and
 * hands it to newInstance(), which calls the constructor. create() allocates a new factory each
 * time rather than sharing one, because every factory holds its own Provider.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail;

import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDuplicateDetailViewModel_Factory implements Factory<DeleteDuplicateDetailViewModel> {
  private final Provider<DuplicateMediaRepository> managerMediaRepositoryProvider;

  public DeleteDuplicateDetailViewModel_Factory(
      Provider<DuplicateMediaRepository> managerMediaRepositoryProvider) {
    this.managerMediaRepositoryProvider = managerMediaRepositoryProvider;
  }

  @Override
  public DeleteDuplicateDetailViewModel get() {
    // The Provider is consulted at each get(), so the repository is fetched only when a view model
    // is actually built.
    return newInstance(managerMediaRepositoryProvider.get());
  }

  public static DeleteDuplicateDetailViewModel_Factory create(
      Provider<DuplicateMediaRepository> managerMediaRepositoryProvider) {
    return new DeleteDuplicateDetailViewModel_Factory(managerMediaRepositoryProvider);
  }

  /**
   * This static path lets code that already holds a DuplicateMediaRepository build the view model
   * without going through a Provider.
   */
  public static DeleteDuplicateDetailViewModel newInstance(
      DuplicateMediaRepository managerMediaRepository) {
    return new DeleteDuplicateDetailViewModel(managerMediaRepository);
  }
}
