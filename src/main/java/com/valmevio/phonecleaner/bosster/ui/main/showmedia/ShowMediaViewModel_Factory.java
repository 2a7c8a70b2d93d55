/*
 * Builds ShowMediaViewModel instances for Dagger. get() asks the held Provider for a
 * DuplicateMediaRepository and hands it to newInstance, which calls the constructor. create()
 * makes a new factory around the given provider on every call.
 */
package com.valmevio.phonecleaner.bosster.ui.main.showmedia;

import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowMediaViewModel_Factory implements Factory<ShowMediaViewModel> {
  private final Provider<DuplicateMediaRepository> mediaRepositoryProvider;

  public ShowMediaViewModel_Factory(
      Provider<DuplicateMediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public ShowMediaViewModel get() {
    // The repository is fetched from the provider on each get(), so its sharing follows the
    // provider's scope and not this factory.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static ShowMediaViewModel_Factory create(
      Provider<DuplicateMediaRepository> mediaRepositoryProvider) {
    return new ShowMediaViewModel_Factory(mediaRepositoryProvider);
  }

  public static ShowMediaViewModel newInstance(DuplicateMediaRepository mediaRepository) {
    return new ShowMediaViewModel(mediaRepository);
  }
}
