/*
 * Gives the auto-clean UI its schedule and history data by passing each request on to
 * AutoCleanRepository. Junk totals and history come back as LiveData straight from the repository.
 * Writes and the schedule load run on Dispatchers.IO inside viewModelScope, so they stop when the
 * ViewModel is cleared. Loaded schedule entries reach observers only through timesLiveData.
 */
package com.valmevio.phonecleaner.bosster.ui.main.autoclean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.data.model.Time
import com.valmevio.phonecleaner.bosster.data.repository.AutoCleanRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AutoCleanViewModel @Inject constructor(
    private val autoCleanRepository: AutoCleanRepository
) : BaseViewModel() {

    /**
     * Only getAllTime fills this. It stays empty until that load finishes, and the insert, update
     * and delete calls here do not refresh it.
     */
    val timesLiveData: MutableLiveData<List<Time>> = MutableLiveData<List<Time>>()

    fun getJunksInDB(): LiveData<Long> {
        return autoCleanRepository.getAllJunksInDB()
    }

    fun updateStartTime(startChange: Int, startOriginal: Int) {
        // Logs any exception thrown by the launched work, so the caller never learns that a write
        // failed.
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }

        viewModelScope.launch(Dispatchers.IO + handler) {
            autoCleanRepository.updateStartTime(startChange, startOriginal)
        }
    }

    fun updateCheckTime(isChecked: Boolean, start: Int) {
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }

        viewModelScope.launch(Dispatchers.IO + handler) {
            autoCleanRepository.updateCheckTime(isChecked, start)
        }
    }

    fun insertTimeToDb(time: Time) {
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }

        viewModelScope.launch(Dispatchers.IO + handler) {
            autoCleanRepository.insertTimeToDb(time)
        }
    }

    fun deleteTimeInDb(time: Time) {
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }

        viewModelScope.launch(Dispatchers.IO + handler) {
            autoCleanRepository.deleteTimeInDb(time)
        }
    }

    fun getAllTime() {
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }

        viewModelScope.launch(Dispatchers.IO + handler) {
            val times = autoCleanRepository.getAllTime()
            // postValue is used because this runs on an IO thread, and LiveData's setValue throws
            // when called off the main thread.
            timesLiveData.postValue(times)
        }
    }

    fun getListHistoryInDB(): LiveData<List<History>> {
        return autoCleanRepository.getAllHistoryInDB()
    }

    fun deleteHistory(history: History) {
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }

        viewModelScope.launch(Dispatchers.IO + handler) {
            autoCleanRepository.deleteHistoryInDB(history)
        }
    }
}
