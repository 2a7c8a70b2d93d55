/*
 * Creates an AppLockerViewModel for Dagger from a single FileRepository provider; each get call
 * reads the provider again and builds a fresh view model around the repository it returns.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applocker;

import com.valmevio.phonecleaner.bosster.data.repository.FileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLockerViewModel_Factory implements Factory<AppLockerViewModel> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public AppLockerViewModel_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public AppLockerViewModel get() {
    return newInstance(fileRepositoryProvider.get());
  }

  public static AppLockerViewModel_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new AppLockerViewModel_Factory(fileRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a FileRepository, bypassing the
   * provider.
   */
  public static AppLockerViewModel newInstance(FileRepository fileRepository) {
    return new AppLockerViewModel(fileRepository);
  }
}
