package com.valmevio.phonecleaner.bosster

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric, for a person to watch (README, "Start"); not part of the test suite.
 * `mvn -B test -Dtest=StartApp` starts MainActivity through its launcher intent on a fresh install;
 * add `-Dstart.termsAccepted=true` for a later start (onboarding, language and terms done).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The device's shared storage (Robolectric starts without one).
        val sdcard = Files.createTempDirectory("sdcard")
        ShadowEnvironment.setExternalStorageDirectory(sdcard)
        ShadowEnvironment.addExternalDir(sdcard.toString())
        if (System.getProperty("start.termsAccepted") == "true") {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("FIRST_SHOW_ONBOARD", true).putString("SPLASH_LANGUAGE", "SPLASH_LANGUAGE")
                .putBoolean("ACCEPT_CONDITION", true).apply()
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment
        println("Screen: " + host.navController.currentDestination?.let {
            app.resources.getResourceEntryName(it.id)
        } + " (" + screen?.javaClass?.simpleName + ")")
        println("Texts:")
        texts(activity.window.decorView).forEach { println("  " + it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
