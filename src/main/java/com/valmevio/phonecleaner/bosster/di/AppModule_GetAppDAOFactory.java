/*
 * Wraps AppModule.getAppDAO as a Dagger Factory: each get() pulls an AppDatabase from its
 * provider, hands it to the module and rejects a null result.
 */
package com.valmevio.phonecleaner.bosster.di;

import com.valmevio.phonecleaner.bosster.data.local.dao.AppDAO;
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_GetAppDAOFactory implements Factory<AppDAO> {
  /**
   * Module instance whose getAppDAO method builds the DAO.
   */
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetAppDAOFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDAO get() {
    // The database is resolved on every call, because this factory keeps no instance of its own;
    // holding one DAO is left to the component that uses it.
    return getAppDAO(module, appDatabaseProvider.get());
  }

  public static AppModule_GetAppDAOFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetAppDAOFactory(module, appDatabaseProvider);
  }

  public static AppDAO getAppDAO(AppModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.getAppDAO(appDatabase));
  }
}
