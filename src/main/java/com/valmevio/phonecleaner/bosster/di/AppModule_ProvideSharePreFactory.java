/*
 * Dagger Factory for the app's SharedPreferences: each get() takes a Context from the injected
 * provider, qualified as the application context, and passes it to AppModule.provideSharePre,
 * throwing on a null result.
 */
package com.valmevio.phonecleaner.bosster.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideSharePreFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Supplies the Context; it is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharePreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharePre(module, contextProvider.get());
  }

  public static AppModule_ProvideSharePreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharePreFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharePre(AppModule instance, Context context) {
    // A null from the module becomes an exception here instead of a null preferences object
    // reaching injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideSharePre(context));
  }
}
