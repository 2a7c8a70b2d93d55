/*
 * Dagger Factory for DuplicateMediaRepository that sends each get() to
 * AppModule.provideDuplicateMediaRepository, which takes no dependencies, and throws rather than
 * returning null.
 */
package com.valmevio.phonecleaner.bosster.di;

import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDuplicateMediaRepositoryFactory implements Factory<DuplicateMediaRepository> {
  private final AppModule module;

  public AppModule_ProvideDuplicateMediaRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DuplicateMediaRepository get() {
    return provideDuplicateMediaRepository(module);
  }

  /**
   * Static creation hook used by the component; it only stores the module.
   */
  public static AppModule_ProvideDuplicateMediaRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideDuplicateMediaRepositoryFactory(module);
  }

  public static DuplicateMediaRepository provideDuplicateMediaRepository(AppModule instance) {
    // Throws if the module method returns null, so a missing repository fails at injection time
    // rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideDuplicateMediaRepository());
  }
}
