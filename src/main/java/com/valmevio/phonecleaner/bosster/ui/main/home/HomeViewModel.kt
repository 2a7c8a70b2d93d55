/*
 * Loads storage information for the home screen off the main thread and publishes it through
 * LiveData that the screen can observe.
 */
package com.valmevio.phonecleaner.bosster.ui.main.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.common.model.ItemStorage
import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val storageRepository: StorageRepository
):BaseViewModel() {
    val storageInfoLiveData = MutableLiveData<ItemStorage>()

    val nextScreen=  MutableLiveData<Boolean>()
    /**
     * Runs the repository read on the IO dispatcher and uses postValue because the result arrives
     * on a background thread; if the read throws, the handler only logs it through Timber and
     * storageInfoLiveData keeps its previous value.
     */
    fun getStorageInformation(c: Context) {
        val exceptionHandler = CoroutineExceptionHandler { _, e -> Timber.e(e) }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val result = storageRepository.getInfoItemStorage(c)
            storageInfoLiveData.postValue(result)
        }
    }
}
