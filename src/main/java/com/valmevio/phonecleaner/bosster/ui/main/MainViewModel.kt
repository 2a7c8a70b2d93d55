/*
 * Runs repository and device-utility work in coroutines and hands the results to the UI through
 * the LiveData fields it exposes. Most loaders launch on viewModelScope with Dispatchers.IO, log
 * failures through Timber, and use postValue so observers get updates on the main thread. The
 * app-manager and language loaders instead run inside withContext under parentJob from
 * BaseViewModel, so their failures end in an empty handler and are dropped without logging.
 * getMemoryInfo keeps state across calls in App.instance fields. setDataAppsManagerSizeUsed reads
 * listManagerApp, so getListAppManager must have posted a list first.
 */
package com.valmevio.phonecleaner.bosster.ui.main

import comparators.AppSizeComparator
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.common.LiveEvent
import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.BatteryChangeData
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.ItemApp
import com.valmevio.phonecleaner.bosster.common.model.ItemMemory
import com.valmevio.phonecleaner.bosster.common.model.ListLanguage
import com.valmevio.phonecleaner.bosster.common.model.PhotoAnalysisModel
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.data.repository.DuplicateMediaRepository
import com.valmevio.phonecleaner.bosster.data.repository.FileRepository
import com.valmevio.phonecleaner.bosster.data.repository.ManagerAppRepository
import com.valmevio.phonecleaner.bosster.data.repository.MemoryRepository
import com.valmevio.phonecleaner.bosster.ui.base.BaseViewModel
import com.valmevio.phonecleaner.bosster.utils.DeviceUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ThreadLocalRandom
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    private val memoryRepository: MemoryRepository,
    private val fileRepository: FileRepository,
    private val uninstallAppRepository: ManagerAppRepository,
    private var duplicateMediaRepository: DuplicateMediaRepository,
) : BaseViewModel() {
    var finishLoadAds = MutableLiveData<Boolean>()
    var itemMemoryLiveData = MutableLiveData<ItemMemory>()
    var isPauseMain = LiveEvent<Boolean>()
    var loadAdsOpen = MutableLiveData<Boolean>()
    var eventDismissLoadingAds = LiveEvent<Boolean>()
    var batteryChanged = MutableLiveData<BatteryChangeData>()
    var finishRate = LiveEvent<String>()
    var itemAppMutableLiveData = MutableLiveData<List<ItemApp>>()
    var itemAppList = MutableLiveData<List<ItemApp>>()
    var isKillRamComplete = MutableLiveData<Boolean>()
    var appInfoMutableLiveData = MutableLiveData<List<AppInfo>>()
    var currentIdScreen: MutableLiveData<Int?> = MutableLiveData()
    var junkFiles = LiveEvent<Long>()
    var listLanguage: MutableLiveData<ListLanguage> = MutableLiveData()
    var listManagerApp = MutableLiveData<List<AppUninstall>>()
    val photoAnalysisData = MutableLiveData<List<PhotoAnalysisModel>>()
    val duplicateMediaAllType = MutableLiveData<List<GroupMedia>>()

    /**
     * If getListAppInfo throws, the error is only logged and appInfoMutableLiveData keeps its
     * previous value.
     */
    fun getAppsInfo(activity: Activity) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                Timber.e(
                    throwable
                )
            }) {
            appInfoMutableLiveData.postValue(fileRepository.getListAppInfo(activity))
        }
    }

    val finishIntro = MutableLiveData<String>()

    fun getDataBatteryChange(intent: Intent, context: Context) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                Timber.e(
                    throwable
                )
            }) { batteryChanged.postValue(DeviceUtils.getBatteryChangeData(intent, context)) }
    }

    fun getListAppManager(context: Context) {
        // A failure inside withContext is rethrown to this launch and lands in its empty handler,
        // so the inner handler never runs and nothing is posted or logged. Because parentJob is in
        // the withContext context, cancelling parentJob also cancels this load.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            withContext(parentJob + Dispatchers.IO + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            }) {
                listManagerApp.postValue(uninstallAppRepository.getAppsWithName(context))
            }
        }
    }

    fun getListAppOptimize(context: Context) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                Timber.e(
                    throwable
                )
            }) {
            // If the repository returns a list that is not a MutableList, this cast throws and the
            // handler logs it.
            val fileRamList = fileRepository.getListFileRam(context) as MutableList<ItemApp>

            val filteredList = fileRamList.filter {
                // Drops the app's own package so it never shows up among the apps to optimize.
                it.appPackage != "com.valmevio.phonecleaner.bosster"
            }.toMutableList()
            filteredList.sortWith(AppSizeComparator(1))
            // Both fields get the same list instance, so a change made through one is seen through
            // the other.
            itemAppMutableLiveData.postValue(filteredList)
            itemAppList.postValue(filteredList)
        }
    }

    fun getMemoryInfo(context: Context) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                Timber.e(
                    throwable
                )
            }) {
            val memoryModel = memoryRepository.getItemMemory(context)
            // On the first call, the real current memory is recorded and a lower display figure is
            // chosen. nextInt(2, 5) yields 2, 3 or 4, so with a current value of 3,000,000,000 and
            // a draw of 3, the shown value is 2,997,000,000. This first result is posted
            // unchanged.
            if (App.instance.memoryCurrentOld == 0L) {
                App.instance.memoryCurrentOld = memoryModel.longCurrentMemory
                val memorySave = ThreadLocalRandom.current().nextInt(2, 5)
                App.instance.ramCurrentRandomShow =
                    memoryModel.longCurrentMemory - memorySave * 1000000L
            } else if (App.instance.memoryCurrentOld - 2000000 < memoryModel.longCurrentMemory && App.instance.allowSetRandom) {
                memoryModel.numberCurrent =
                    StorageUtils.readableFileSize(App.instance.ramCurrentRandomShow)
                memoryModel.percentMemory =
                    (Math.abs(App.instance.ramCurrentRandomShow * 100L / memoryModel.longTotalMemory)
                        .toString() + "")
            }
            itemMemoryLiveData.postValue(memoryModel)
        }
    }

    /**
     * Nothing is posted after saving, so callers get no completion signal.
     */
    fun insertLockApp(appLocks: AppLock) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { coroutineContext: CoroutineContext, throwable: Throwable -> Timber.e(throwable) }) {
            fileRepository.saveLockApp(appLocks)
        }
    }

    fun killFileRam(itemApps: List<ItemApp>, context: Context) {
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                Timber.e(
                    throwable
                )
            }) {
            // Posts the Boolean that the repository returns from killing the given apps.
            isKillRamComplete.postValue(
                fileRepository.killFileRam(itemApps, context)
            )
        }
    }

    fun setDataAppsManagerSizeUsed(
        context: Context, list: List<AppUninstall>, isCalculateSize: Boolean = true
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            withContext(parentJob + Dispatchers.IO + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            }) {
                // The !! throws if listManagerApp is still empty, and the outer handler swallows
                // that. Cloning both lists keeps the repository from mutating objects that
                // observers still hold.
                val currentList = listManagerApp.value!!.map { it.clone() }.toMutableList()
                val listApp = uninstallAppRepository.setDataAppManagerSizeUsed(
                    context, list.map { it.clone() }.toMutableList(), isCalculateSize
                )
                if (isCalculateSize) {
                    listManagerApp.postValue(listApp)
                } else {
                    // Without a size calculation, the list is reposted only when the result and
                    // the snapshots differ by containment in either direction, judged by
                    // AppUninstall equality. A result holding the same elements as both inputs
                    // triggers no redundant observer update.
                    if (listApp.containsAll(currentList).not() || list.containsAll(listApp).not()) {
                        listManagerApp.postValue(listApp)
                    }
                }
            }
        }
    }

    fun getListLanguage(context: Context) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The block runs on Dispatchers.Main and sets value directly, so getListLanguage runs
            // on the main thread.
            withContext(parentJob + Dispatchers.Main + CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            }) { listLanguage.value = fileRepository.getListLanguage(context) }
        }
    }

    fun getPhotoAnalysisData(context: Context) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }) {
            // Failures are logged, and photoAnalysisData then keeps its previous value.
            photoAnalysisData.postValue(duplicateMediaRepository.getPhotoAnalysis(context))
        }
    }
}
