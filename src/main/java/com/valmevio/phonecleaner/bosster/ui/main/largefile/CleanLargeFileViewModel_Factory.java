/*
 * Produces CleanLargeFileViewModel objects backed by a StorageRepository. The graph calls create
 * once with a provider, and each get call draws a repository from it and constructs the view model
 * through newInstance.
 */
package com.valmevio.phonecleaner.bosster.ui.main.largefile;

import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanLargeFileViewModel_Factory implements Factory<CleanLargeFileViewModel> {
  /**
   * Held rather than a repository itself, so resolving the repository waits until get runs.
   */
  private final Provider<StorageRepository> storageRepositoryProvider;

  public CleanLargeFileViewModel_Factory(Provider<StorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public CleanLargeFileViewModel get() {
    return newInstance(storageRepositoryProvider.get());
  }

  public static CleanLargeFileViewModel_Factory create(
      Provider<StorageRepository> storageRepositoryProvider) {
    return new CleanLargeFileViewModel_Factory(storageRepositoryProvider);
  }

  /**
   * Plain constructor call, usable without a factory when a repository is already at hand.
   */
  public static CleanLargeFileViewModel newInstance(StorageRepository storageRepository) {
    return new CleanLargeFileViewModel(storageRepository);
  }
}
