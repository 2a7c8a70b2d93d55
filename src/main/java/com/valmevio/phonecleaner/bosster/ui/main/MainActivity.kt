/*
 * Hosts the app's navigation graph and keeps shared app lists in sync with package, battery and
 * notification events. Navigation requests from launch intents, new intents and notification
 * actions all end in changeMainScreen, which swaps the start destination of a freshly inflated
 * graph. EventBus events, subscribed from onStart to onDestroy, edit the view model's app lists in
 * place and then publish copies. The companion object keeps static flags that live for the whole
 * process and are shared across instances and recreations. Receivers registered in onCreate are
 * unregistered in onDestroy.
 */
package com.valmevio.phonecleaner.bosster.ui.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.Event
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.common.model.ItemApp
import com.valmevio.phonecleaner.bosster.common.model.ItemNoti
import com.valmevio.phonecleaner.bosster.databinding.ActivityMainBinding
import com.valmevio.phonecleaner.bosster.service.AppService
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingActivity
import com.valmevio.phonecleaner.bosster.ui.main.splash.SplashFragment
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.ManagerAppUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ServiceUtils
import com.valmevio.phonecleaner.bosster.utils.rateapp.RateDialog
import com.ironman.trueads.admob.ControlAds
import com.ironman.trueads.common.Common
import com.ironman.trueads.internetdetect.networkchecker.NetworkLiveData
import com.ironman.trueads.ironsource.InterstitialAdIronSource
import com.ironman.trueads.multiads.MultiAdsControl
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import java.util.Locale

class MainActivity : BaseBindingActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Public so fragments can read or set it; this class itself never reads it.
     */
    var checkShowPermission = false
    /**
     * Set from the "IS_MY_APP" launch extra and passed on to the password screen when
     * "FORGET_PASS" is present.
     */
    private var isMyApp = false
    var mNavController: NavController? = null

    /**
     * Cached graph reused by changeStartDestination; changeMainScreen overwrites it with a new
     * inflation on each call.
     */
    private var navGraph: NavGraph? = null

    private var rateDialog: RateDialog? = null

    /**
     * Registered in onCreate for package-removed broadcasts and unregistered in onDestroy.
     */
    private val uninstallApplication: BroadcastReceiver = UninstallApplicationReceiver()

    /**
     * BroadCast Receiver to receive the changes in the power state of the battery.
     */
    private val mBatteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // needToChangeBattery gates forwarding: -1 lets one broadcast through and then drops to 0,
        // 0 blocks every broadcast, and any other value forwards each one. For example, setupView
        // sets -1, so the first battery intent reaches the view model and later ones are dropped
        // until something sets a non-zero value again.
        override fun onReceive(context: Context, intent: Intent) {
            if (needToChangeBattery != 0) {
                if (needToChangeBattery == -1) {
                    needToChangeBattery = 0
                }
                viewModel!!.getDataBatteryChange(intent, context)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelClass() = MainViewModel::class.java

    /**
     * Resets the home-screen flags in the companion object so each new activity starts with a
     * first scan, the center animation and the center ad.
     */
    override fun setupData() {
        isFirstScanHome = true
        showAnimCenter = true
        showAdsCenterHome = true
        viewModel?.getListAppManager(this)
        viewModel?.getAppsInfo(this)

        val eventDismiss = viewModel!!.eventDismissLoadingAds
        // The flag is set back to false after hiding the overlay, so the dismiss runs once per
        // true value and not again on re-observation.
        eventDismiss.observe(this) {
            if (it) {
                setVisibilityProgressAds(View.GONE)
                viewModel!!.eventDismissLoadingAds.value = false
            }
        }
        val networkLiveData = NetworkLiveData.get()
        // When connectivity comes back and ads were never initialized, initialization is retried,
        // except while the splash fragment is visible.
        networkLiveData.observe(this) { networkState ->
            if (networkState != null && networkState.isConnected) {
                if (!ControlAds.getAdmobInitialized()) {
                    val currentFrg = getCurrentVisibleFragment()
                    if (currentFrg !is SplashFragment) initAds()
                }
            }
        }
    }

    /**
     * Safe to call when no dialog was ever created; only a showing dialog is dismissed.
     */
    fun dismissRateApp() {
        rateDialog?.also {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * The dialog is created once and reused; the listener is set again on every call, replacing
     * the earlier one.
     */
    fun showRateApp() {
        if (rateDialog == null) {
            rateDialog = RateDialog(this)
        }
        rateDialog!!.setListenerRate(object : RateDialog.ListenerRate {
            override fun rateFiveStar() {
                viewModel?.finishRate?.value = "finish"
            }

            override fun close() {
                // Closing only dismisses the dialog when the splash screen is the current
                // destination; elsewhere the dialog handles close itself.
                if (currentDesId == R.id.splashFragment) {
                    dismissRateApp()
                }
            }
        })
        // On the splash screen a touch outside does not cancel the dialog, so it can only be left
        // through close or back.
        if (currentDesId == R.id.splashFragment) rateDialog!!.setCanceledOnTouchOutside(false)
        rateDialog!!.setOnCancelListener {
            if (currentDesId == R.id.splashFragment) {
                dismissRateApp()
            }
        }
        rateDialog!!.show()
    }

    private fun checkActionIntent(mIntent: Intent, bundle: Bundle, action: String) {
        // The "" + prefix turns a null action into the string "null", so an intent with no action
        // never matches any of the action names.
        if (action == "" + mIntent.action) {
            bundle.putString("EXTRA_BUTTON_CLICKED", action)
            changeMainScreen(R.id.mainFragment, bundle)
        }
    }


    /**
     * Inflates the graph only on first use, then changes its start destination and sets it back on
     * the controller.
     */
    private fun changeStartDestination(screenId: Int) {
        if (navGraph == null) navGraph = mNavController!!.navInflater.inflate(R.navigation.app_navigation)
        navGraph!!.setStartDestination(screenId)
        mNavController?.graph = navGraph!!
    }

    /**
     * Always inflates a new graph, so the start destination set here does not leak into the cached
     * one. If the controller throws on a null navGraph, the non-null assertion fails first.
     */
    fun changeMainScreen(idScreen: Int, bundle: Bundle?) {
        navGraph = mNavController?.navInflater?.inflate(R.navigation.app_navigation)
        navGraph!!.setStartDestination(idScreen)
        // NavController ignores a graph equal to the one it holds: then the screen is opened anew
        // on an emptied back stack instead, as setGraph does.
        if (mNavController?.graph == navGraph) {
            mNavController?.navigate(idScreen, bundle, NavOptions.Builder().setPopUpTo(navGraph!!.id, true).build())
        } else mNavController?.setGraph(navGraph!!, bundle)
    }

    /**
     * Each matching action or extra triggers its own navigation, so an intent carrying several of
     * them navigates several times and the last one wins. The bundle is shared, so later steps
     * overwrite "EXTRA_BUTTON_CLICKED" set by earlier ones.
     */
    private fun checkIntentNotify(intent: Intent?) {
        intent?.let {
            val bundle = Bundle()
            checkActionIntent(it, bundle, "OPEN_SHORTCUT")
            checkActionIntent(it, bundle, "OPEN_CLEAN_LARGE_FILE")
            checkActionIntent(it, bundle, "OPEN_UNINSTALL_APP")
            checkActionIntent(it, bundle, "OPEN_DELETE_DUPLICATE")
            bundle.putBoolean("OPEN_APP_FROM_NOTIFY", true)
            if (it.hasExtra("CLEAN_FRAGMENT")) {
                // The extra is removed and the activity's stored intent is cleared, so a later
                // reread of that intent does not navigate again.
                it.removeExtra("CLEAN_FRAGMENT")
                clearIntent(this@MainActivity.intent)
                bundle.putString("EXTRA_BUTTON_CLICKED", "CLEAN_FRAGMENT")
                changeMainScreen(R.id.mainFragment, bundle)
            }
            if (it.hasExtra("NOTI_SPLASH")) {
                it.removeExtra("NOTI_SPLASH")
                clearIntent(this@MainActivity.intent)
                bundle.putString("EXTRA_BUTTON_CLICKED", "")
                changeMainScreen(R.id.mainFragment, bundle)
            }
            if (it.hasExtra("NOTI_START")) {
                it.removeExtra("NOTI_START")
                // Unlike the other notification cases, the splash screen gets no arguments.
                changeMainScreen(R.id.splashFragment, null)
            }
        }
    }

    /**
     * Starts the widget service check on the process lifecycle scope.
     */
    @SuppressLint("BatteryLife")
    private fun checkStartWidgetService() {
        // The process-wide lifecycle scope is used so the coroutine is not tied to this activity's
        // lifecycle.
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            startWidgetService(lifecycleOwner, this@MainActivity)
        }
    }

    /**
     * Empties the intent in place: no extras, an empty action, no data and no flags, so nothing in
     * it matches the checks above.
     */
    private fun clearIntent(intent: Intent) {
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
    }

    /**
     * Throws if the primary navigation fragment is not a NavHostFragment or has no visible child
     * fragment.
     */
    private fun getCurrentVisibleFragment(): Fragment {
        return (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Runs on every setupView, also after a restore, and each handled extra is removed so it is
     * processed once.
     */
    private fun getIntentData() {
        if (intent == null) return
        if (intent.hasExtra("NOTI_START")) {
            intent?.removeExtra("NOTI_START")
            ControlAds.configDelayShowAdsInterAdmob(App.instance)
            changeMainScreen(R.id.splashFragment, null)
        }
        if (intent.hasExtra("SPLASH_LANGUAGE")) {
            // Example: the extra is true and "ACCEPT_CONDITION" is stored true, so the splash
            // screen opens and false is stored; if the condition is not accepted, true is stored
            // and no navigation happens.
            var isSplash = intent.getBooleanExtra("SPLASH_LANGUAGE", false)
            if (isSplash && App.instance.mPreferenceHelper.getBoolean("ACCEPT_CONDITION", false)) {
                changeMainScreen(R.id.splashFragment, null)
                isSplash = false
            }
            App.instance.mPreferenceHelper.storeBoolean(
                "FIRST_CHANGE_LANGUAGE",
                isSplash
            )
        }
        if (intent.hasExtra("IS_MY_APP")) {
            isMyApp = intent.getBooleanExtra("IS_MY_APP", false)
            intent?.removeExtra("IS_MY_APP")
        }
        // Opens the password screen with "FORGET_PASS" set and the isMyApp value read just above,
        // so "IS_MY_APP" must be handled before this step.
        if (intent.hasExtra("FORGET_PASS")) {
            intent?.removeExtra("FORGET_PASS")
            val data = Bundle()
            data.putBoolean("FORGET_PASS", true)
            data.putBoolean("IS_MY_APP", isMyApp)
            changeMainScreen(R.id.passwordFragment, data)
        }
        if (intent.hasExtra("PREF_SETTING_LANGUAGE")) {
            intent?.removeExtra("IS_MY_APP")
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Arms the battery receiver so the first broadcast after setup is forwarded.
        needToChangeBattery = -1
        mNavController =
            (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
        // currentDesId is static, so other code reads the latest destination from it without
        // holding this activity.
        mNavController?.addOnDestinationChangedListener { _, destination, _ ->
            currentDesId = destination.id

            // Every destination except the main fragment retries ad initialization if it has not
            // happened yet.
            if (currentDesId != R.id.mainFragment) {
                if (!ControlAds.getAdmobInitialized()) {
                    initAds()
                }
            }
            when (currentDesId) {
                R.id.mediaOverviewFragment -> {
                    // The reload key is the resource entry name of the string, not its text.
                    val keyReload = resources.getResourceEntryName(R.string.reload_admob_banner_media_overview)
                    MultiAdsControl.foreReloadBannerAdmob(
                        getString(R.string.ads_banner_home), keyReload,
                        Common.enableAdsBannerCollapsible()
                    )
                }
                R.id.boostAdapter -> {
                    val keyReload = resources.getResourceEntryName(R.string.reload_admob_banner_delete_duplicates)
                    MultiAdsControl.foreReloadBannerAdmob(
                        getString(R.string.ads_banner_clean),
                        keyReload, Common.enableAdsBannerCollapsible()
                    )
                }
                R.id.batteryFragment -> {
                    val keyReload = resources.getResourceEntryName(R.string.reload_admob_banner_list_media)
                    MultiAdsControl.foreReloadBannerAdmob(
                        getString(R.string.ads_banner_battery),
                        keyReload, Common.enableAdsBannerCollapsible()
                    )
                }
            }
        }
        // Records the language code current at startup under "NOTI_LANGUAGE".
        App.instance.mPreferenceHelper.storeString(
            "NOTI_LANGUAGE",
            LocaleUtils.codeLanguageCurrent
        )
        // A restored activity skips checkIntentNotify, so notification navigation is not repeated
        // after recreation.
        if (savedInstanceState != null){
            Timber.e("DevTrace: allowCheckEventAccess: saveInstance")
        } else {
            checkIntentNotify(intent)
        }
        getIntentData()
    }

    /**
     * The new intent is not stored with setIntent, so clearIntent inside checkIntentNotify clears
     * the earlier stored intent, not this one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        if (intent.hasExtra("NOTI_DELETE")) {
            // With no int in the extra, id 0 is passed to deleteNotify.
            val notiId = intent.getIntExtra("NOTI_DELETE", 0)
            MethodUtils.deleteNotify(notiId)
            intent.removeExtra("NOTI_DELETE")
        }
        if (intent.hasExtra("NOTI_START")) {
            // Removed before checkIntentNotify so that method does not open the splash screen a
            // second time.
            intent.removeExtra("NOTI_START")
            changeMainScreen(R.id.splashFragment, null)
        }
        checkIntentNotify(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //register receiver to listen battery change event
        ContextCompat.registerReceiver(
            this,
            mBatteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            MethodUtils.getFlagReceiver()
        )
        // Static flags are reset here because the companion object outlives earlier activity
        // instances.
        hadCleanFirstTime = false
        App.instance.resetRandomRam()
        App.instance.mPreferenceHelper.storeBoolean("SPLASH_FINISH", false)
        MultiAdsControl.setConfigForAdsOpenSplash(this)
        // A stored count of exactly 4 is lowered to 3; every other value is left unchanged.
        if (App.instance.mPreferenceHelper.getInt("COUNT_REQUEST", 0) == 4) {
            App.instance.mPreferenceHelper.storeInt("COUNT_REQUEST", 3)
        }
        val filterUninstalled = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // The "package" data scheme is required for package-removed broadcasts to match this
            // filter.
            addDataScheme("package")
        }
        ContextCompat.registerReceiver(
            this,
            uninstallApplication,
            filterUninstalled,
            MethodUtils.getFlagReceiver()
        )

        changeSystemUIColor(Color.TRANSPARENT, Color.BLACK, true, true)

        initAds()

        checkStartWidgetService()
    }

    override fun onResume() {
        InterstitialAdIronSource.resumeInterstitialAdIronSource(this)
        super.onResume()
        // The second condition holds on API 22 and above, so access is only checked on older
        // versions. Sizes are recomputed only when the list is non-empty and its first entry
        // already has a non-zero size.
        if (MethodUtils.isAccessGranted(this) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            viewModel?.listManagerApp?.value?.let {
                if (it.isNotEmpty() && it[0].appSize != 0L) {
                    isChangeAppManager = true
                    viewModel?.setDataAppsManagerSizeUsed(this, it, false)
                }
            }
        }
    }

    fun processLoadAd() {
        ControlAds.setEnableAutoRefresh(true)
        loadAdsManual()
    }

    /**
     * With SINGLE_TOP, if this activity is already on top the intent goes to onNewIntent instead
     * of creating a new instance.
     */
    private fun resetActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // Registration is guarded because onStart runs on each return to the foreground, while
        // unregistration only happens in onDestroy. Sticky events are delivered as soon as the
        // activity registers.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel!!.isPauseMain.value = true
        // This activity also subscribes to EventLock, but "LOCK_APP" matches none of the types
        // onEventLock handles.
        EventBus.getDefault().post(EventLock("LOCK_APP"))
        InterstitialAdIronSource.onPauseInterstitialAdIronSource(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        unregisterReceiver(mBatteryReceiver)
        unregisterReceiver(uninstallApplication)
    }

    /**
     * The app's own package is ignored. The installed list is scanned for the package; if nothing
     * matches, the placeholder ItemApp with empty fields is still added.
     */
    private fun onEventInstall(event: Event) {
        val appPackage = event.name
        if (appPackage == "com.valmevio.phonecleaner.bosster") return
        // The list held by the LiveData is edited in place and the same object is then posted
        // back.
        val itemApps = viewModel!!.itemAppMutableLiveData.value as MutableList<ItemApp>?
        val itemApp = ItemApp("", null, "", "")
        val packageManager = packageManager
        val listInstallPkg: List<ApplicationInfo> =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val app: AppUninstall = AppUninstall()
        for (info in listInstallPkg) {
            if (info.packageName == appPackage) {
                val title = info.loadLabel(packageManager) as String
                val icon = info.loadIcon(packageManager)
                val pkg = appPackage!!
                itemApp.appName = title
                itemApp.appIcon = icon
                itemApp.appPackage = pkg
                itemApp.appCategory = getString(R.string.users_app)
                app.appName = title
                app.appPackage = pkg
                app.appIcon = icon
                break
            }
        }
        itemApps?.add(itemApp)
        viewModel!!.itemAppMutableLiveData.postValue(itemApps)
    }

    /**
     * Sticky delivery means the most recent Event of this type reaches the activity again each
     * time it registers.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: Event) {
        when {
            event.typeEvent == 100 -> {
                onEventUninstall(event)
            }
            event.typeEvent == 101 -> {
                onEventInstall(event)
            }
            event.typeEvent == 102 -> {
                // For 102 the restart is requested before the flag is set; for 103 the flag is
                // cleared first.
                if (App.instance.isStartClear) resetActivity()
                App.instance.isClearCache = true
            }
            event.typeEvent == 103 -> {
                App.instance.isClearCache = false
                if (App.instance.isStartClear) resetActivity()
            }
            event.typeEvent == 1102 -> {
                // Starts the service only if it is not already running, so repeated events do not
                // start it twice.
                if (!MethodUtils.isMyServiceRunning(AppService::class.java, this@MainActivity)) {
                    ServiceUtils.startService(
                        this,
                        Intent(this, AppService::class.java)
                    )
                }
            }
        }
    }


    @Subscribe(sticky = true)
    fun onEventLock(event: EventLock) {
        if (event.type == "NOTI_START") {
            // Records the cleaned amount in the static fields and pushes it to the view model's
            // junk file value.
            MainActivity.cleanFile = event.value
            MainActivity.hadCleanFirstTime = true
            viewModel?.junkFiles?.postValue(event.value)
        }
        if (event.type == "UNINSTALL_APP") {
            onEventLockUninstall(event, viewModel!!.appInfoMutableLiveData.value as MutableList<AppInfo>?)
        } else if (event.type == "INSTALL_APP") {
            onEventLockInstall(event, viewModel!!.appInfoMutableLiveData.value as MutableList<AppInfo>?)
        }
    }

    @Subscribe(sticky = true)
    fun onItemNoti(itemNoti: ItemNoti) {
        // Reads the stored list, or starts an empty one when the key is absent, appends a copy of
        // the incoming item and writes the whole list back under the same key.
        val tempList: MutableList<ItemNoti> = if (Hawk.get<Any>("HAWK_NOTI") == null) {
            ArrayList()
        } else {
            Hawk.get<MutableList<ItemNoti>>("HAWK_NOTI")
        }
        tempList.add(ItemNoti(itemNoti.id, itemNoti.app, itemNoti.totalJunk))
        if (Hawk.get<Any>("HAWK_NOTI") != null) {
            Hawk.delete("HAWK_NOTI")
        }
        Hawk.put("HAWK_NOTI", tempList)
    }

    /**
     * Skipped for the app's own package and for any package whose lowercase name contains
     * "inputmethod", "keyboard" or "googlequicksearchbox". A null package, name or icon in the
     * event throws at the assertions.
     */
    private fun onEventLockInstall(eventLock: EventLock, appInfoList: MutableList<AppInfo>?) {
        if (appInfoList != null) {
            val appPackage = eventLock.namePackage!!
            if (appPackage.contains("com.valmevio.phonecleaner.bosster")) return
            if (appPackage.lowercase(Locale.getDefault()).contains("inputmethod")
                || appPackage.lowercase(Locale.getDefault()).contains("keyboard")
                || appPackage.lowercase(Locale.getDefault()).contains("googlequicksearchbox")
            ) return

            val title = eventLock.appName!!
            val img = eventLock.appIcon!!
            // A new AppInfo is only added when no entry has this package, and it starts unlocked.
            if (appInfoList.none { it.appPackage == appPackage }) {
                val appInfo = AppInfo(appPackage, title, img, false)
                for (item in appInfoList) {
                    if (item.appPackage != null && item.appPackage == appPackage) {
                        appInfo.isLocked = item.isLocked
                        appInfoList.remove(item)
                        break
                    }
                }
                appInfoList.add(appInfo)
                // distinctBy keeps the first entry per package, and a new list is set so observers
                // see a changed value.
                viewModel!!.appInfoMutableLiveData.value = appInfoList.distinctBy { it.appPackage }.toMutableList()
            }

            val appLocal = AppUninstall().apply {
                this.appPackage = appPackage
                appName = title
                appIcon = img
            }

            val appList = viewModel!!.listManagerApp.value as MutableList<AppUninstall>?
            if (appLocal.appName != "") {
                ManagerAppUtils.setDataAppManager(this, appLocal)
                appList?.add(appLocal)
                isChangeAppManager = true
                viewModel!!.listManagerApp.value = appList?.distinctBy { it.appPackage }?.toMutableList()
                Log.e("MainDebug", "onEventLockInstall: "+appList?.size )
            }
        }
    }

    /**
     * Only the first AppInfo with the package is removed, and the list is republished without
     * duplicate packages.
     */
    private fun onEventLockUninstall(eventLock: EventLock, appInfoList: MutableList<AppInfo>?) {
        val appPackage = eventLock.namePackage!!
        if (appInfoList != null) {
            for (item in appInfoList) {
                if (item.appPackage != null && item.appPackage == appPackage) {
                    appInfoList.remove(item)
                    break
                }
            }
            viewModel!!.appInfoMutableLiveData.value = appInfoList.distinctBy { it.appPackage }.toMutableList()
        }

        // While the clean-APK screen is current, the managed app list is left untouched.
        if (currentDesId != R.id.cleanApkForSetupFragment){
            val appManagers = viewModel!!.listManagerApp.value as MutableList<AppUninstall>?
            if (appManagers != null) {
                val app = appManagers.firstOrNull { appPackage == it.appPackage }
                // When no entry matches, firstOrNull gives null and remove changes nothing.
                appManagers.remove(app)
            }
            isChangeAppManager = true
            viewModel!!.listManagerApp.value = appManagers?.distinctBy { it.appPackage }?.toMutableList()
            Log.e("MainDebug", "onEventLockUninstall: "+appManagers?.size )
        }
    }

    /**
     * Removes only the first matching entry from each list; a null list is skipped, and the null
     * is still posted back.
     */
    private fun onEventUninstall(event: Event) {
        val listItemApp = viewModel!!.itemAppMutableLiveData.value as MutableList<ItemApp>?
        if (listItemApp != null) {
            for (i in listItemApp.indices) {
                if (listItemApp[i].appPackage == event.name) {
                    listItemApp.removeAt(i)
                    break
                }
            }
        }

        val listAll = viewModel!!.itemAppList.value as MutableList<ItemApp>?
        if (listAll != null) {
            for (i in listAll.indices) {
                if (listAll[i].appPackage == event.name) {
                    listAll.removeAt(i)
                    break
                }
            }
        }
        viewModel!!.itemAppList.postValue(listAll)

        val listAppFilter: MutableList<ItemApp>? =
            if (listItemApp != null)
                // The published list also drops the app's own package.
                listItemApp.filter { it.appPackage != "com.valmevio.phonecleaner.bosster" }.toMutableList()
            else
                null
        viewModel!!.itemAppMutableLiveData.postValue(listAppFilter)
    }

    /**
     * Both fields run on the main looper and drive the touch block below.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        isDispatchTouchEvent = true
    }

    /**
     * Blocks touches for the given number of milliseconds. A second call restarts the timer:
     * calling with 500, then again 200 ms later with 500, lets touches through 700 ms after the
     * first call.
     */
    fun isDispatchTouchEvent(time: Int) {
        isDispatchTouchEvent = false
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, time.toLong())
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While blocked, true is returned so every event is consumed without reaching any view.
        return if (isDispatchTouchEvent) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread and posts it otherwise.
     */
    fun initAds() {
        runOnUiThread {
            App.instance.initAds(this, AdsInitCallback(this))
        }
    }

    fun setVisibilityProgressAds(visibilityProgressAds: Int) {
        // Throws if the binding has not been created yet.
        binding!!.bgLoadingAds.visibility = visibilityProgressAds
    }


    companion object {
        /**
         * Static values shared by every MainActivity instance and kept for the lifetime of the
         * process.
         */
        var cleanFile: Long = 0L

        var hadCleanFirstTime: Boolean = false

        /**
         * Starts at -1 so the first battery broadcast is forwarded; see mBatteryReceiver.
         */
        var needToChangeBattery: Int = -1

        var isDispatchTouchEvent = true
        /**
         * Updated by the destination listener in setupView and read by the rating dialog and the
         * uninstall handling.
         */
        var currentDesId: Int = R.id.mainFragment
        var isChangeAppManager: Boolean = true
        var showAnimCenter: Boolean = true
        var showAdsCenterHome: Boolean = true
        var isFirstScanHome: Boolean = true
    }
}
