/*
 * Provides the string key that enters OnBoardViewModel into Hilt's view-model key set named in the
 * qualifier. The key comes from OnBoardViewModel_HiltModules.KeyModule.provide, passes a null
 * check, and is returned as is.
 */
package com.valmevio.phonecleaner.bosster.ui.main.onboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so get never returns null.
    return Preconditions.checkNotNullFromProvides(OnBoardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OnBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
