/*
 * Creates MediaOverviewViewModel instances, each built from a DuplicateMediaRepository. create
 * stores a provider for that repository, get asks the provider for one and hands it to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.valmevio.phonecleaner.bosster.ui.main.mediaoverview;

import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaOverviewViewModel_Factory implements Factory<MediaOverviewViewModel> {
  /**
   * Typed to DuplicateMediaRepository, so the view model's constructor receives that repository
   * type.
   */
  private final Provider<DuplicateMediaRepository> mediaRepositoryProvider;

  public MediaOverviewViewModel_Factory(
      Provider<DuplicateMediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public MediaOverviewViewModel get() {
    // The provider is queried per call; nothing is cached between get calls.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static MediaOverviewViewModel_Factory create(
      Provider<DuplicateMediaRepository> mediaRepositoryProvider) {
    return new MediaOverviewViewModel_Factory(mediaRepositoryProvider);
  }

  public static MediaOverviewViewModel newInstance(DuplicateMediaRepository mediaRepository) {
    return new MediaOverviewViewModel(mediaRepository);
  }
}
