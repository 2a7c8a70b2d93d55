/*
 * Drives a storage-cleaning screen through LiveData. Each public method launches a coroutine on
 * Dispatchers.IO, calls StorageRepository and posts the returned value to one LiveData field. The
 * handler on each launch logs any exception with Timber and ends that job, so a failed call posts
 * nothing and observers see no change. Jobs run in viewModelScope and are cancelled when the
 * ViewModel is cleared.
 */
package com.valmevio.phonecleaner.bosster.ui.main.phoneclean

import android.app.Activity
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
class PhoneCleanViewModel @Inject constructor(internal var storageRepository: StorageRepository) : BaseViewModel() {
    var itemStorageMutableLiveData: MutableLiveData<ItemStorage?> = MutableLiveData()
    var deleteFileStorageMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var scanItemSystemStorageMutableLiveData: MutableLiveData<Long?> = MutableLiveData()
    /**
     * Only this holder starts with a value, false; the others stay unset until something posts or
     * sets them.
     */
    var animationDeleteFileMutableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    var loadAd: MutableLiveData<Boolean> = MutableLiveData()
    var finishLoadReward: MutableLiveData<Boolean> = MutableLiveData()

    val storageInfoLiveData = MutableLiveData<ItemStorage?>()

    val nextScreen = MutableLiveData<Boolean>()


    // scan storage
    fun scanStorage(context: Context, activity: Activity) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
                Timber.e(ex)
            }
        ) {
            val result = storageRepository.getListItemStorage(context, activity)
            // postValue is needed off the main thread; it hands the value to observers on the main
            // thread, keeping only the latest if several arrive before delivery.
            itemStorageMutableLiveData.postValue(result)
        }
    }

    // delete file storage
    fun deleteFileStorage(pathList: List<String>, context: Context) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
                Timber.e(ex)
            }
        ) {
            val result = storageRepository.deleteFileStorage(pathList, context)
            deleteFileStorageMutableLiveData.postValue(result)
        }
    }

    /**
     * Posts to storageInfoLiveData, not itemStorageMutableLiveData, so observers of the scan
     * result do not receive this result.
     */
    fun getStorageInformation(context: Context) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
                Timber.e(ex)
            }
        ) {
            val result = storageRepository.getInfoItemStorage(context)
            storageInfoLiveData.postValue(result)
        }
    }
}
