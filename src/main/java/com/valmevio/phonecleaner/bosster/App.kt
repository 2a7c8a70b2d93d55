/*
 * The Hilt application object runs process-wide startup and holds shared cleaning and RAM-display
 * state in public mutable fields. onCreate sets the static instance, then sets up analytics,
 * RxJava error routing, Hawk storage, a first-run preference and Firebase. Ad setup is separate in
 * initAds, which needs an Activity and so must be called later. None of the fields survive a
 * process restart.
 */
package com.valmevio.phonecleaner.bosster

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.valmevio.phonecleaner.bosster.common.model.WidgetData
import com.valmevio.phonecleaner.bosster.data.local.SharedPreferenceHelper
import com.valmevio.phonecleaner.bosster.manager.AnalyticsManager
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.google.firebase.FirebaseApp
import com.ironman.trueads.admob.ControlAds
import com.ironman.trueads.applovin.ControlAdsMAX
import com.ironman.trueads.common.Common
import com.ironman.trueads.multiads.InitMultiAdsListener
import com.ironman.trueads.multiads.MultiAdsControl
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@HiltAndroidApp
class App : Hilt_App() {

    var isStartClear = false
    var listAppClear: MutableList<String> = ArrayList()
    var listCacheCount = 0
    var packageNameClear = ""
    var widgetData: WidgetData = WidgetData()

    var ramCurrentRandomShow: Long = 0
    var memoryCurrentOld: Long = 0
    var allowSetRandom = false
    var isClearCache = false
    var mLockPackage = ""

    private fun initLog() {
    }

    private fun enableFirebaseCrashlytics(enableCrashlytics: Boolean) {
        // No Firebase Crashlytics setup
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleUtils.applyLocale(this)
    }

    private fun initHawk() {
        // Hawk must be built before any Hawk read or write, so this runs during onCreate.
        Hawk.init(this).build()
    }


    /**
     * Hilt fills this during super.onCreate(), so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPreferenceHelper: SharedPreferenceHelper
    override fun onCreate() {
        // Must come first, because Hilt's generated base class performs injection here.
        super.onCreate()

        initLog()

        // Set before the other initializers, so code they trigger can already reach App.instance.
        instance = this
        instance.appContext = applicationContext

        AnalyticsManager.init(this)

        // Sends RxJava errors that no subscriber handles to ErrorLogger, which logs them as
        // warnings.
        RxJavaPlugins.setErrorHandler(ErrorLogger.instance)

        initHawk()

        // A stored 0 becomes 1 once, and any other value is left unchanged.
        if (mPreferenceHelper.getInt("NEW_USING") == 0) {
            mPreferenceHelper.storeInt("NEW_USING", 1)
        }

        // Khởi tạo Firebase
        FirebaseApp.initializeApp(this)
        enableFirebaseCrashlytics(true)
    }

    /**
     * Puts the three random-RAM fields back to their starting values, so random display stays off
     * until allowed again.
     */
    fun resetRandomRam() {
        memoryCurrentOld = 0
        ramCurrentRandomShow = 0
        allowSetRandom = false
    }

    /**
     * Stays null until onCreate assigns it.
     */
    var appContext: Context? = null

    fun initAds(activity: Activity, listener: InitMultiAdsListener?) {
        val controlAds = ControlAds
        controlAds.createDebugSetting(
            activity.applicationContext,
            false,
            true,
            Common.getListHashDeviceTapbi(this)
        )
        MultiAdsControl.initAdsWithConsent(
            activity,
            false,
            getString(R.string.applovin_sdk_key),
            true,
            listener
        )

        // Both waterfall setups read three resource id arrays in the same position order for their
        // SDK.
        controlAds.setupUnitIdAdmobWaterFall(
            this,
            resources.getStringArray(R.array.list_id_interstitial_admob),
            resources.getStringArray(2130903040),
            resources.getStringArray(R.array.list_id_native_admob)
        )
        ControlAdsMAX.setupAds(
            this,
            resources.getStringArray(R.array.list_id_interstitial_applovin),
            resources.getStringArray(2130903061),
            resources.getStringArray(R.array.list_id_native_applovin)
        )
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
        var firstAskNotifyPermission: Boolean = false
    }
}
