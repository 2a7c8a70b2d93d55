/*
 * Loads device details and storage figures off the main thread and publishes each through its own
 * LiveData. Every call launches a coroutine in viewModelScope on Dispatchers.IO, so the work is
 * cancelled when the view model is cleared. Each launch carries its own exception handler that
 * logs the failure, and the matching LiveData then keeps its previous value. The two loads are
 * independent. Repeated calls start more coroutines, and whichever posts last wins.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deviceinformation

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.common.model.ItemDeviceInfo
import com.valmevio.phonecleaner.bosster.common.model.ItemStorage
import com.valmevio.phonecleaner.bosster.data.repository.DeviceRepository
import com.valmevio.phonecleaner.bosster.data.repository.StorageRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceInformationViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val storageRepository: StorageRepository
) : BaseViewModel() {
    /**
     * The fields are public mutable LiveData observed by the fragment. They start empty until the
     * first successful load.
     */
    val itemDeviceInfoLiveData = MutableLiveData<ItemDeviceInfo>()
    val itemStorageMutableLiveData = MutableLiveData<ItemStorage>()
    fun getDeviceInfo(activity: Activity) {
        // The handler is added to the launch context so an exception from the repository is caught
        // and logged instead of crashing the app.
        viewModelScope.launch(Dispatchers.IO + DeviceInfoExceptionHandler(this)) {
            // postValue is required because this runs on an IO thread. setValue only works on the
            // main thread.
            itemDeviceInfoLiveData.postValue(deviceRepository.getInfoDevice(activity))
        }
    }

    fun getStorageInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO + StorageInfoExceptionHandler(this)) {
            itemStorageMutableLiveData.postValue(storageRepository.getInfoItemStorage(context))
        }
    }
}
