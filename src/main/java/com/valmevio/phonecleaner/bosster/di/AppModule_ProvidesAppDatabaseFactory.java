/*
 * Dagger Factory that builds the AppDatabase by passing the application Context from its provider
 * into AppModule.providesAppDatabase. The singleton scope metadata tells the component to hold one
 * instance, while this class itself calls the module on every get().
 */
package com.valmevio.phonecleaner.bosster.di;

import android.content.Context;

import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched before the module call, so a failing context provider stops the
    // database from being built.
    return providesAppDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvidesAppDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesAppDatabase(AppModule instance, Context context) {
    // Throws if the module returns null, so no null database is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(context));
  }
}
