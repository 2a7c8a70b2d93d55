/*
 * Produces AppManagerViewModel instances for Dagger from one stored ManagerAppRepository provider.
 * Every get call reads the provider again and wraps the result in a new view model, so the factory
 * keeps no view model itself.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appmanager;

import com.valmevio.phonecleaner.bosster.data.repository.ManagerAppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppManagerViewModel_Factory implements Factory<AppManagerViewModel> {
  private final Provider<ManagerAppRepository> uninstallAppRepositoryProvider;

  public AppManagerViewModel_Factory(
      Provider<ManagerAppRepository> uninstallAppRepositoryProvider) {
    this.uninstallAppRepositoryProvider = uninstallAppRepositoryProvider;
  }

  @Override
  public AppManagerViewModel get() {
    return newInstance(uninstallAppRepositoryProvider.get());
  }

  public static AppManagerViewModel_Factory create(
      Provider<ManagerAppRepository> uninstallAppRepositoryProvider) {
    return new AppManagerViewModel_Factory(uninstallAppRepositoryProvider);
  }

  /**
   * Static entry that accepts the repository directly and skips the provider, for callers that
   * construct the view model by hand.
   */
  public static AppManagerViewModel newInstance(ManagerAppRepository managerAppRepository) {
    return new AppManagerViewModel(managerAppRepository);
  }
}
