/*
 * Loads and deletes large files through StorageRepository, running each repository call on the IO
 * dispatcher inside viewModelScope, so the work is cancelled when the ViewModel is cleared.
 * Results reach the UI only through the two LiveData fields, which are posted from the background
 * thread.
 */
package com.valmevio.phonecleaner.bosster.ui.main.largefile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile
import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CleanLargeFileViewModel @Inject constructor(private val storageRepository: StorageRepository) :
    BaseViewModel() {
    val itemLargeFileLiveData = MutableLiveData<List<ItemLargeFile>>()
    val deleteFinishLiveData = MutableLiveData<Boolean>()

    fun getLargeFileList(context: Context) {
        // The handler only logs failures and posts no value, so on error this call leaves the
        // LiveData unchanged.
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }
        ) {
            val data = storageRepository.getLargeFileList(context)
            itemLargeFileLiveData.postValue(data)
        }
    }

    fun deleteFileLarge(listPath: List<String>, context: Context) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }
        ) {
            val data = storageRepository.deleteFileStorage(listPath, context)
            // postValue is needed because this runs off the main thread; the repository's Boolean
            // is passed on unchanged.
            deleteFinishLiveData.postValue(data)
        }
    }
}
