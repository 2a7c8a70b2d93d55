/*
 * Adapts KeyModule.provide() to Dagger's Factory interface; get() and the static provide() return
 * the same null-checked class-name string, and create() hands out one shared instance, since the
 * factory holds no state.
 */
package com.valmevio.phonecleaner.bosster.ui.main.widgetsmall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the String key that registers WidgetSmallViewModel in Hilt's view-model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WidgetSmallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WidgetSmallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule ever returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(WidgetSmallViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    public static final WidgetSmallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetSmallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
