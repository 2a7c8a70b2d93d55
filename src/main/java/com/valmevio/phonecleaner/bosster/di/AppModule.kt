/*
 * Hilt module installed in the singleton component that supplies one Room database, the DAO taken
 * from it, the default SharedPreferences, a helper wrapping those preferences, and a
 * DuplicateMediaRepository. Each of these is created once per app process.
 */
package com.valmevio.phonecleaner.bosster.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper
import com.valmevio.phonecleaner.bosster.data.local.dao.AppDAO
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {


    @Provides
    @Singleton
    fun providesAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // The database file is "contact.db". allowMainThreadQueries lets DAO calls run on the main
        // thread instead of failing Room's thread check.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "contact.db"
        ).allowMainThreadQueries().build()
    }

    @Provides
    @Singleton
    fun getAppDAO(appDatabase: AppDatabase): AppDAO {
        // The DAO comes from the singleton database, so every injection point shares that one
        // instance.
        return appDatabase.appDAO()
    }

    @Provides
    @Singleton
    fun provideSharePre(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }


    /**
     * The helper wraps the same default SharedPreferences instance that provideSharePre supplies.
     */
    @Provides
    @Singleton
    fun provideSharedPreference(
        sharedPreferences:  SharedPreferences
    ) = SharedPreferenceHelper(sharedPreferences = sharedPreferences)


    @Provides
    @Singleton
    fun provideDuplicateMediaRepository() = DuplicateMediaRepository()


}
