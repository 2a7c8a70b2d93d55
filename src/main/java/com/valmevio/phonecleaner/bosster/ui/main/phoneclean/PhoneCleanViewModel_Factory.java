/*
 * Builds PhoneCleanViewModel instances for Dagger. get() pulls a StorageRepository from the held
 * Provider and passes it to newInstance, which calls the view model's constructor. create() wraps
 * the given provider in a new factory on each call.
 */
package com.valmevio.phonecleaner.bosster.ui.main.phoneclean;

import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneCleanViewModel_Factory implements Factory<PhoneCleanViewModel> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  public PhoneCleanViewModel_Factory(Provider<StorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public PhoneCleanViewModel get() {
    // The provider is asked again on every get(). Whether the repository is shared between view
    // models depends on how that provider is scoped.
    return newInstance(storageRepositoryProvider.get());
  }

  public static PhoneCleanViewModel_Factory create(
      Provider<StorageRepository> storageRepositoryProvider) {
    return new PhoneCleanViewModel_Factory(storageRepositoryProvider);
  }

  public static PhoneCleanViewModel newInstance(StorageRepository storageRepository) {
    return new PhoneCleanViewModel(storageRepository);
  }
}
