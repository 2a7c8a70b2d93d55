/*
 * Wraps the database DAO for auto-clean time entries and cleaning history, looking up the database
 * instance on every call instead of holding it. Writes are silently skipped when the instance or
 * DAO is null, while reads throw, so callers need the database ready before reading.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import androidx.lifecycle.LiveData
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.data.model.Time
import javax.inject.Inject

class AutoCleanRepository @Inject constructor(){

    fun deleteHistoryInDB(history: History) {
        AppDatabase.getInstance()?.appDAO()?.deleteHistory(history)
    }

    fun deleteTimeInDb(time: Time) {
        // Only the start value is passed, so the DAO finds the entry to delete by it rather than
        // by the whole object.
        AppDatabase.getInstance()?.appDAO()?.deleteTime(time.start)
    }

    fun getAllHistoryInDB() : LiveData<List<History>> {
        return AppDatabase.getInstance()?.appDAO()?.getAllHistoryInDB()!!
    }

    fun getAllJunksInDB(): LiveData<Long> {
        return AppDatabase.getInstance()?.appDAO()?.getReleasedJunksInDB()!!
    }

    fun getAllTime() : List<Time> {
        return AppDatabase.getInstance()?.appDAO()?.getAllTime()!!
    }

    fun insertTimeToDb(time: Time) {
        AppDatabase.getInstance()?.appDAO()?.insertTime(time)
    }

    fun updateCheckTime(isChecked: Boolean, start: Int) {
        AppDatabase.getInstance()?.appDAO()?.updateCheckTime(isChecked, start)
    }

    fun updateStartTime(startChange: Int, startOriginal: Int){
        AppDatabase.getInstance()?.appDAO()?.updateStartTime(startChange, startOriginal)
    }
}
