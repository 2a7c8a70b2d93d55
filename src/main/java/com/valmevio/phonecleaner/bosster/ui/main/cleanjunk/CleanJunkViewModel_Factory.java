/*
 * Builds CleanJunkViewModel for Dagger with a ShortcutWidgetRepository argument. The factory
 * stores only a Provider. At each get() it asks that Provider for a repository and passes it to
 * newInstance(), which calls the constructor. create() makes a new factory on every call, since
 * each one carries its own Provider.
 */
package com.valmevio.phonecleaner.bosster.ui.main.cleanjunk;

import com.valmevio.phonecleaner.bosster.data.repository.ShortcutWidgetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanJunkViewModel_Factory implements Factory<CleanJunkViewModel> {
  private final Provider<ShortcutWidgetRepository> repositoryProvider;

  public CleanJunkViewModel_Factory(Provider<ShortcutWidgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanJunkViewModel get() {
    // The repository is fetched now, when a view model is built, not when the factory was made.
    return newInstance(repositoryProvider.get());
  }

  public static CleanJunkViewModel_Factory create(
      Provider<ShortcutWidgetRepository> repositoryProvider) {
    return new CleanJunkViewModel_Factory(repositoryProvider);
  }

  public static CleanJunkViewModel newInstance(ShortcutWidgetRepository repository) {
    return new CleanJunkViewModel(repository);
  }
}
