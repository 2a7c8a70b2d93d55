/*
 * Builds OnBoardViewModel objects from a FileRepository. The graph passes a repository provider to
 * create, and each get call resolves a repository and constructs a new view model through
 * newInstance.
 */
package com.valmevio.phonecleaner.bosster.ui.main.onboard;

import com.valmevio.phonecleaner.bosster.data.repository.FileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardViewModel_Factory implements Factory<OnBoardViewModel> {
  private final Provider<FileRepository> repositoryProvider;

  public OnBoardViewModel_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnBoardViewModel get() {
    // The repository is resolved at this point, once per get call.
    return newInstance(repositoryProvider.get());
  }

  public static OnBoardViewModel_Factory create(Provider<FileRepository> repositoryProvider) {
    return new OnBoardViewModel_Factory(repositoryProvider);
  }

  public static OnBoardViewModel newInstance(FileRepository repository) {
    return new OnBoardViewModel(repository);
  }
}
