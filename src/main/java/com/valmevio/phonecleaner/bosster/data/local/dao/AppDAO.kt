/*
 * Room data access interface over three tables: locked app packages, time entries and history
 * records. The AppLock table is read three ways: as LiveData that re-runs when the table changes,
 * as a blocking list, and as an RxJava Flowable that re-emits on each change. Every insert uses
 * REPLACE, so a row whose primary key already exists is overwritten rather than raising a conflict
 * error. Time rows are changed and removed by their start column instead of their id.
 */
package com.valmevio.phonecleaner.bosster.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.data.model.Time

import io.reactivex.rxjava3.core.Flowable

@Dao
interface AppDAO {
    @Query("SELECT * FROM AppLock")
    fun getLockedApp(): LiveData<List<AppLock>>


    @Query("SELECT * FROM AppLock")
    fun getAppLock():MutableList<AppLock>

    @Query("SELECT * FROM AppLock")
    fun getLockedAppFlowable(): Flowable<MutableList<AppLock>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppLock(vararg app: AppLock)

    @Query("DELETE FROM AppLock WHERE appPackage = :appPackage")
    fun deleteByPackage(appPackage: String)

    @Query("SELECT * FROM time")
    fun getAllTime(): MutableList<Time>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTime(time: Time)

    /**
     * Removes every Time row with this start value, so if two rows share a start, both go.
     */
    @Query("DELETE FROM Time WHERE start = :start")
    fun deleteTime(start: Int)

    @Query("UPDATE time SET isChecked = :isChecked WHERE start = :start")
    fun updateCheckTime(isChecked: Boolean, start: Int)

    /**
     * Moves every row whose start equals startOriginal to startChange; startOriginal must match
     * the stored value exactly or nothing changes.
     */
    @Query("UPDATE time SET start = :startChange WHERE start = :startOriginal")
    fun updateStartTime(startChange: Int, startOriginal: Int)

    @Query("SELECT * FROM history ORDER BY date ASC")
    fun getAllHistoryInDB(): LiveData<List<History>>

    /**
     * SQL SUM yields NULL when the history table is empty, so observers can receive no value
     * instead of 0.
     */
    @Query("SELECT SUM(junk) FROM history")
    fun getReleasedJunksInDB(): LiveData<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryToDb(history: History)

    @Delete
    fun deleteHistory(history: History)
}
