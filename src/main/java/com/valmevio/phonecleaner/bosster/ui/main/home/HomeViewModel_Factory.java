/*
 * Creates HomeViewModel instances from a StorageRepository. The graph builds the factory through
 * create with a repository provider, then calls get whenever a view model is needed. newInstance
 * lets callers that already hold a repository skip the provider.
 */
package com.valmevio.phonecleaner.bosster.ui.main.home;

import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  public HomeViewModel_Factory(Provider<StorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // A repository is fetched per call rather than cached in a field, so the provider decides
    // whether instances share it.
    return newInstance(storageRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<StorageRepository> storageRepositoryProvider) {
    return new HomeViewModel_Factory(storageRepositoryProvider);
  }

  public static HomeViewModel newInstance(StorageRepository storageRepository) {
    return new HomeViewModel(storageRepository);
  }
}
