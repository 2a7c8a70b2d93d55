/*
 * Supplies CleanIntroductionViewModel objects to Dagger through a stateless factory. get() routes
 * through newInstance(), which calls the no-argument constructor, and create() reuses one lazily
 * built factory.
 */
package com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanIntroductionViewModel_Factory implements Factory<CleanIntroductionViewModel> {
  @Override
  public CleanIntroductionViewModel get() {
    return newInstance();
  }

  public static CleanIntroductionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here, so two calls give two distinct view model objects.
   */
  public static CleanIntroductionViewModel newInstance() {
    return new CleanIntroductionViewModel();
  }

  public static final class InstanceHolder {
    public static final CleanIntroductionViewModel_Factory INSTANCE = new CleanIntroductionViewModel_Factory();
  }
}
