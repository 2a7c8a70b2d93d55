/*
 * Exposes the locked-app list and removes apps from it, both through the injected FileRepository.
 * Reads return the repository's LiveData directly, while deletes run in a coroutine tied to the
 * ViewModel's lifetime.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applocker

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.data.repository.FileRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AppLockerViewModel @Inject constructor(private val fileRepository: FileRepository):BaseViewModel() {

    fun deleteLockAppByName(appPackage:String) {
        // The IO dispatcher keeps the repository call off the main thread; failures are only
        // logged, so callers get no error signal.
        viewModelScope.launch(
            Dispatchers.IO +
                    CoroutineExceptionHandler { _, throwable ->
                        Timber.e(throwable)
                    }) {
            fileRepository.deleteLockAppByName(appPackage)
        }
    }

    fun getLockedApps():LiveData<List<AppLock>> = fileRepository.getLockedApps()


}
