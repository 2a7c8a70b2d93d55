/*
 * Declares the Room database holding the AppLock, Time and History tables at schema version 1,
 * with Converters registered for list columns. It hands out one shared instance, built lazily from
 * the application context into the file contact.db. getInstance is synchronized, so concurrent
 * first calls build only one instance. Main-thread queries are allowed, which is why the DAO's
 * plain list methods can be called from the UI thread.
 */
package com.valmevio.phonecleaner.bosster.data.local.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.data.local.dao.AppDAO
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.data.model.Converters
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.data.model.Time

@Database(
        entities = [AppLock::class, Time::class, History::class],
        version = 1,
        exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDAO(): AppDAO

    companion object {
        /**
         * Cached singleton, null until the first getInstance call; it is public and writable from
         * outside.
         */
        var instanceDb: AppDatabase? = null

        @Synchronized
        fun getInstance(): AppDatabase? {
            if (instanceDb == null) {
                instanceDb = Room.databaseBuilder<AppDatabase>(
                        App.instance,
                        AppDatabase::class.java,
                        "contact.db"
                )
                        .addMigrations(MIGRATION_1_2)
                        .allowMainThreadQueries()
                        .build()
            }
            // After the first call this is always the built instance, even though the return type
            // is nullable.
            return instanceDb
        }

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {}
        }
    }
}
