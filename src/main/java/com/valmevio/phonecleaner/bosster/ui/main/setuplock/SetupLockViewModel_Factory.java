/*
 * Dagger factory for SetupLockViewModel, which needs no dependencies. get() calls newInstance(),
 * which runs the no-argument constructor, so each get() yields a new view model.
 */
package com.valmevio.phonecleaner.bosster.ui.main.setuplock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupLockViewModel_Factory implements Factory<SetupLockViewModel> {
  @Override
  public SetupLockViewModel get() {
    return newInstance();
  }

  public static SetupLockViewModel_Factory create() {
    // Returns the single InstanceHolder object instead of allocating a new factory, because the
    // factory holds no state.
    return SetupLockViewModel_Factory.InstanceHolder.INSTANCE;
  }

  public static SetupLockViewModel newInstance() {
    return new SetupLockViewModel();
  }

  public static final class InstanceHolder {
    public static final SetupLockViewModel_Factory INSTANCE = new SetupLockViewModel_Factory();
  }
}
