/*
 * Supplies the String key under which MainViewModel is listed in Hilt's view-model key set, as the
 * qualifier annotation names. Both get and the static provide delegate to
 * MainViewModel_HiltModules.KeyModule.provide.
 */
package com.valmevio.phonecleaner.bosster.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The JVM creates INSTANCE the first time InstanceHolder is used, so create always returns
     * this one stateless factory.
     */
    public static final class InstanceHolder {
        public static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides makes a null result from KeyModule.provide fail here with an
        // exception, so a null never becomes a key.
        return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
