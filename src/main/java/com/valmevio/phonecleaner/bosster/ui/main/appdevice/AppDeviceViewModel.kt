/*
 * Loads app lists from a repository on the IO dispatcher and publishes them through two LiveData
 * fields that observers watch, and removes a lock entry by package name through the file
 * repository. Each load posts its result only on success; a failure is logged and leaves the
 * previous value in place.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appdevice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.ItemSelect
import com.valmevio.phonecleaner.bosster.data.repository.FileRepository
import com.valmevio.phonecleaner.bosster.data.repository.ManagerAppRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class AppDeviceViewModel @Inject constructor(
    val repository : ManagerAppRepository,
    val fileRepository: FileRepository
) : BaseViewModel() {
    /**
     * Posted from a background thread by getListSelect; it holds no value until the first
     * successful load.
     */
    var listSelect = MutableLiveData<List<ItemSelect>>()
    var listApps = MutableLiveData<List<AppUninstall>>()

    fun deleteLockAppByName(
        appPackage : String
    ) {
        // Runs without returning a result; any exception is only logged by the handler, so callers
        // get no failure signal.
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
                Timber.e(ex)
            }
        ) {
            fileRepository.deleteLockAppByName(appPackage)
        }
    }
    fun getListAppsByType(
        context: Context,
        list : List<AppUninstall>,
        type : String
    ) {
        viewModelScope.launch {
            withContext(parentJob + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
               try {
                   // postValue is needed here because this block runs on an IO thread, not the
                   // main thread.
                   listApps.postValue(repository.checkAppsByType(context, list, type))
               } catch (ex: Exception) {
                   Timber.e(ex)
               }
            }
        }
    }

    fun getListSelect(context: Context, type: String){
        viewModelScope.launch {
            withContext(parentJob + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }){
                try {
                    listSelect.postValue(repository.getListSelectStrManagerApps(context, type))
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        }
    }
}
