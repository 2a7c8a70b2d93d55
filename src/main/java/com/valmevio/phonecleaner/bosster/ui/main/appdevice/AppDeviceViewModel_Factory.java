/*
 * Builds AppDeviceViewModel instances for Dagger. It pulls one ManagerAppRepository and one
 * FileRepository from the two stored providers and passes them, in that order, to the view model
 * constructor. The providers are read again on every get call, so each call yields a new view
 * model holding whatever the providers hand out at that moment.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appdevice;

import com.valmevio.phonecleaner.bosster.data.repository.FileRepository;
import com.valmevio.phonecleaner.bosster.data.repository.ManagerAppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDeviceViewModel_Factory implements Factory<AppDeviceViewModel> {
  private final Provider<ManagerAppRepository> repositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public AppDeviceViewModel_Factory(Provider<ManagerAppRepository> repositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public AppDeviceViewModel get() {
    return newInstance(repositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static AppDeviceViewModel_Factory create(
      Provider<ManagerAppRepository> repositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new AppDeviceViewModel_Factory(repositoryProvider, fileRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both repositories; get
   * also funnels through here.
   */
  public static AppDeviceViewModel newInstance(ManagerAppRepository repository,
      FileRepository fileRepository) {
    return new AppDeviceViewModel(repository, fileRepository);
  }
}
