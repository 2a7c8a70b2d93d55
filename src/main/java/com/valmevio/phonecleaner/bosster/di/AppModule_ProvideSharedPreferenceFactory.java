/*
 * Supplies SharedPreferenceHelper to Dagger. get() pulls SharedPreferences from its provider and
 * hands it to AppModule.provideSharedPreference through the static helper below. The factory keeps
 * no instance, so each get() calls the module again.
 */
package com.valmevio.phonecleaner.bosster.di;

import android.content.SharedPreferences;

import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferenceHelper> {
  private final AppModule module;

  /**
   * Read on every get(), not at construction, so the provider's own scoping decides whether the
   * same SharedPreferences comes back.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferenceHelper get() {
    return provideSharedPreference(module, sharedPreferencesProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get() runs.
   */
  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, sharedPreferencesProvider);
  }

  /**
   * A null from provideSharedPreference throws here instead of being injected.
   */
  public static SharedPreferenceHelper provideSharedPreference(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(sharedPreferences));
  }
}
