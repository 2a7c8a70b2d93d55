/*
 * Loads the onboarding page items from FileRepository off the main thread and publishes them
 * through listOnBoard for the onboarding screen to observe.
 */
package com.valmevio.phonecleaner.bosster.ui.main.onboard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.common.model.ItemOnBoard
import com.valmevio.phonecleaner.bosster.data.repository.FileRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class OnBoardViewModel @Inject constructor(private val repository: FileRepository) :
    BaseViewModel() {

    var listOnBoard = MutableLiveData<List<ItemOnBoard>>()

    fun getListOnBoard(context: Context) {
        // Exceptions from the load are only logged, so a failed load leaves listOnBoard unchanged
        // and observers receive nothing.
        val handle = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        viewModelScope.launch(Dispatchers.IO + handle) {
            val list = repository.getListOnBoarding(context)
            // postValue is needed because this runs on an IO thread; viewModelScope cancels the
            // load when the ViewModel is cleared.
            listOnBoard.postValue(list)
        }
    }


}
