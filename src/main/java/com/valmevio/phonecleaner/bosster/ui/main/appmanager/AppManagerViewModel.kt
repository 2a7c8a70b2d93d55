/*
 * Loads the manageable-app list from ManagerAppRepository on a background thread and publishes it
 * through listApp. Callers start a load with getListApp and observe listApp for the result.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appmanager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.data.repository.ManagerAppRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AppManagerViewModel @Inject constructor(var uninstallAppRepository: ManagerAppRepository) : BaseViewModel() {

    var listApp : MutableLiveData<List<AppUninstall>> = MutableLiveData()

    fun getListApp(context : Context){
       // A failed load leaves listApp unchanged, null before any success, and nothing is reported.
       viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Errors while loading the app list are ignored
            withContext(parentJob + Dispatchers.IO+ CoroutineExceptionHandler { _, _ ->
            }){
                // postValue is needed because this runs off the main thread, where setValue would
                // throw.
                listApp.postValue(uninstallAppRepository.getManageApps(context))
            }

       }
    }

}
