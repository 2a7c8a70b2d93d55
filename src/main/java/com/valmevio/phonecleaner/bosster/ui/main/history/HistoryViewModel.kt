/*
 * Gives the history screen the repository's stored history as LiveData and deletes single entries
 * off the main thread. Each deletion is a separate coroutine in viewModelScope. It is cancelled if
 * the view model is cleared, and any exception it throws is logged instead of crashing.
 */
package com.valmevio.phonecleaner.bosster.ui.main.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.data.repository.AutoCleanRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class HistoryViewModel @Inject constructor(private val autoCleanRepository: AutoCleanRepository) :
    BaseViewModel() {

    fun deleteHistory(history: History) {
        // A new handler is built for each call. It logs through Timber any exception thrown by the
        // repository delete.
        val coroutinesErrorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        // The delete runs on the IO dispatcher, so the calling fragment never blocks on the
        // database.
        viewModelScope.launch(Dispatchers.IO + coroutinesErrorHandler) {
            autoCleanRepository.deleteHistoryInDB(history)
        }
    }


    /**
     * Returns the repository's LiveData as is, so every observer sees the same stream of lists.
     */
    fun getListHistoryInDB(): LiveData<List<History>> =
        autoCleanRepository.getAllHistoryInDB()
}
