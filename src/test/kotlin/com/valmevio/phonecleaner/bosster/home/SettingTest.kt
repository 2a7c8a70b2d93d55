/*
 * Drives the Settings screen reached from Home's settings icon. It checks the device-information
 * page against shadowed build, camera and memory values, and picks a language, which restarts
 * MainActivity in the new locale. It also covers a below-four rating from the settings row, and
 * the feedback, share and privacy rows. System services are stubbed through Robolectric shadows
 * before settings() launches the app, so each screen reads them when it first loads. The default
 * Locale is captured when the test instance is built and restored after each test, because the
 * language test changes it.
 */
package com.valmevio.phonecleaner.bosster.home

import android.app.ActivityManager
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.home.HomeRun.GB
import com.valmevio.phonecleaner.bosster.home.HomeRun.app
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.web.WebFragment
import com.valmevio.phonecleaner.bosster.utils.rateapp.RateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** Settings: device information, language, rate row, feedback, share, privacy. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * Captured when the instance is created, before any test body runs.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Launches Home and taps the settings icon, failing at once unless the settings destination is
     * reached.
     */
    private fun settings(): MainActivity {
        val activity = HomeRun.home().get()
        AppRun.click(activity.findViewById(R.id.ivSetting))
        assertEquals("settingFragment", AppRun.destination(activity))
        return activity
    }

    private fun camera(id: String, width: Int, height: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The sensor pixel array size is what the megapixel figure is worked out from.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(width, height))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    private fun memory(total: Long) {
        // The available memory is set to half the total; only the total is asserted.
        val info = ActivityManager.MemoryInfo().apply { totalMem = total; availMem = total / 2 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
    }

    @Test
    fun deviceInformationShowsModelSystemScreenStorageAndMemory() {
        // The manufacturer is given in lower case, and the model line below expects it capitalised
        // as "Acme X1".
        ShadowBuild.setManufacturer("acme"); ShadowBuild.setModel("X1")
        camera("0", 4000, 3000); camera("1", 3264, 2448)
        memory(4 * GB)
        val activity = settings()
        AppRun.click(activity.findViewById(R.id.tv_device_information))
        assertEquals("deviceInformationFragment", AppRun.destination(activity))
        // Model and memory load in the background, so the test waits for both labels before
        // reading any result.
        assertTrue(HomeRun.waitFor { activity.text(R.id.tv_memory_result).isNotEmpty() && activity.text(R.id.tv_model_result).isNotEmpty() })

        assertEquals("Acme X1", activity.text(R.id.tv_model_result))
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, activity.text(R.id.tv_android_version_result))
        // 320x470 is Robolectric's default display size, because this class sets no screen
        // qualifier.
        assertEquals("320x470\n(320x470)", activity.text(R.id.tv_screen_resolution_result))
        // 4000 x 3000 is 12,000,000 pixels, shown as 12.0 MP; 3264 x 2448 is 7,990,272 pixels,
        // shown rounded as 8.0 MP.
        assertEquals("12.0 MP", activity.text(R.id.tv_rear_camera_result))
        assertEquals("8.0 MP", activity.text(R.id.tv_front_camera_result))
        assertEquals("64 GB", activity.text(R.id.tv_storage_result))
        assertEquals("4 GB", activity.text(R.id.tv_memory_result))
        for (id in listOf(R.id.progressLoadModel, R.id.progressLoadStorage, R.id.progressLoadMemory))
            assertEquals(View.GONE, activity.findViewById<View>(id).visibility)
    }

    @Test
    fun deviceInformationWithoutCamerasKeepsItsSpinnerAndShowsTheRest() {
        memory(4 * GB)
        val activity = settings()
        AppRun.click(activity.findViewById(R.id.tv_device_information))
        assertTrue(HomeRun.waitFor { activity.text(R.id.tv_memory_result).isNotEmpty() })
        // Idling further shows that the model never loads without cameras, rather than arriving
        // late.
        AppRun.idle(2)
        assertEquals("", activity.text(R.id.tv_model_result))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressLoadModel).visibility)
        assertEquals("64 GB", activity.text(R.id.tv_storage_result))
        assertEquals("deviceInformationFragment", AppRun.destination(activity))
    }

    private fun languageRow(activity: MainActivity, name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvLanguages)
        // Only rows currently laid out are searched, so the wanted language must be on screen.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in AppRun.texts(it) }
    }

    @Test
    fun pickingALanguageStoresItAndRestartsMainActivityInIt() {
        val activity = settings()
        AppRun.click(activity.findViewById(R.id.tvLanguage))
        assertEquals("languageFragment", AppRun.destination(activity))
        HomeRun.started()

        AppRun.click(languageRow(activity, "Tiếng Việt"))
        AppRun.click(activity.findViewById(R.id.ivDone))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The choice is written both to the default shared preferences and to the app's own
        // preference helper.
        assertEquals("vi", prefs.getString("PREF_SETTING_LANGUAGE", null))
        assertEquals("vi", App.instance.mPreferenceHelper.getString("NOTI_LANGUAGE"))
        // Other activities may also have started, so only the MainActivity restart is picked out.
        val restart = HomeRun.started().single { it.component?.className == MainActivity::class.java.name }
        assertFalse(restart.getBooleanExtra("SPLASH_LANGUAGE", true))
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)

        // Robolectric records started intents without launching them, so the restart is built by
        // hand from the captured intent.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        AppRun.idle(10)
        assertEquals("vi", restarted.resources.configuration.locales[0].language)
        assertEquals("homeFragment", AppRun.destination(restarted))
        // The Home text in Vietnamese proves the resources were loaded in the new locale.
        assertTrue(AppRun.texts(restarted).contains("Nhấn để dọn dẹp"))
    }

    @Test
    fun rePickingTheCurrentLanguageJustGoesBack() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREF_SETTING_LANGUAGE", "en").apply()
        val activity = settings()
        AppRun.click(activity.findViewById(R.id.tvLanguage))
        HomeRun.started()
        // Picking another language and then the current one again must end with no change.
        AppRun.click(languageRow(activity, "Tiếng Việt"))
        AppRun.click(languageRow(activity, "English"))
        AppRun.click(activity.findViewById(R.id.ivDone))
        assertEquals("settingFragment", AppRun.destination(activity))
        assertTrue(HomeRun.started().none { it.component?.className == MainActivity::class.java.name })
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(app).getString("PREF_SETTING_LANGUAGE", null))
    }

    @Test
    fun ratingFromSettingsBelowFourStarsStoresItOpensNoStoreAndHidesTheRow() {
        val activity = settings()
        AppRun.click(activity.findViewById(R.id.tvRateApp))
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        // Child 2 is the third star: the rating is stored, but no store listing opens.
        AppRun.click(dialog.findViewById<android.view.ViewGroup>(R.id.rate_bar).getChildAt(2))
        HomeRun.started()
        AppRun.click(dialog.findViewById(R.id.txtRateNow))
        assertEquals(1, App.instance.mPreferenceHelper.getInt("CHECK_RATE_APP"))
        assertTrue(HomeRun.started().isEmpty())
        // Once rated, the settings row for rating is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvRateApp).visibility)
    }

    /**
     * A real down and up touch sequence goes through the view's touch handling, which ignores a
     * disabled view. performClick would run the listener anyway, so it could not show the rows
     * being disabled.
     */
    private fun tap(view: View) {
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppRun.idle()
    }

    @Test
    fun feedbackShareAndPrivacy() {
        ShadowBuild.setManufacturer("Acme"); ShadowBuild.setModel("X1")
        val activity = settings()
        HomeRun.started()
        tap(activity.findViewById(R.id.tvFeedback))
        val chooser = HomeRun.started().single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The send intent is aimed at one mail app package and carries the app id, the build's
        // manufacturer and model, and the SDK level in its subject.
        assertEquals("com.google.android.gm", mail.`package`)
        assertEquals(listOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(
            "App Report (com.valmevio.phonecleaner.bosster) - version [26] - [Acme X1] - Android[" + android.os.Build.VERSION.SDK_INT + "]",
            mail.getStringExtra(Intent.EXTRA_SUBJECT)
        )

        // A second tap right after is blocked: the six rows are disabled for 1.5 s.
        tap(activity.findViewById(R.id.tvShareApp))
        assertTrue(HomeRun.started().isEmpty())
        // After idling, the share row accepts the tap again.
        AppRun.idle(2)
        tap(activity.findViewById(R.id.tvShareApp))
        val share = HomeRun.started().single().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.valmevio.phonecleaner.bosster"))

        AppRun.idle(2)
        tap(activity.findViewById(R.id.tvPrivacy))
        assertEquals("webFragment", AppRun.destination(activity))
        // The WebFragment is looked up among the nav host's child fragments to read its title and
        // the URL its WebView last loaded.
        val web = AppRun.navHost(activity).childFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        val webRoot = web.requireView()
        assertEquals("Privacy Policy", webRoot.findViewById<TextView>(R.id.tvTitleBack).text.toString())
        assertEquals("https://www.example.com/privacy-policy", shadowOf(webRoot.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
    }
}
