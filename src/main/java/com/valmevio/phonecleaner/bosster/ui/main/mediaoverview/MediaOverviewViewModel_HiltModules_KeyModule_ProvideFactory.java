/*
 * Returns the key string for MediaOverviewViewModel in Hilt's view-model key set, as marked by the
 * qualifier annotation. create yields the one shared instance from InstanceHolder, and get and
 * provide both read MediaOverviewViewModel_HiltModules.KeyModule.
 */
package com.valmevio.phonecleaner.bosster.ui.main.mediaoverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null from the module triggers an exception instead of a null key.
    return Preconditions.checkNotNullFromProvides(MediaOverviewViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MediaOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
