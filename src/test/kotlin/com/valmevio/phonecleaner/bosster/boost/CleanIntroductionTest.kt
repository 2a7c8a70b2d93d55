/*
 * Checks the guided first clean that opens once the terms are accepted while the Remote Config
 * flag show_clean_introduction is 1. Each test calls acceptTerms to reach
 * cleanIntroductionFragment. It then taps the task rows on the guide. finishTask plays a task
 * screen's own finish: it posts the key to the activity's MainViewModel.finishIntro and pops back
 * to the guide. Between steps the tests read the done counter, the current destination and any
 * dialog.
 */
package com.valmevio.phonecleaner.bosster.boost

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCompleteTask
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct.CleanIntroductionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * With Remote Config show_clean_introduction = 1, accepting the terms opens the guided first
 * clean; its three tasks open Phone Clean, Battery Info and Large Files, and Home follows the third.
 * The task screens are left as their own finish does: the key posted, then back to the guide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CleanIntroductionTest {

    @get:Rule
    val windows = VisibleWindows()

    @Before
    fun showIntroduction() {
        // The flag is set before each test starts, so the activity launched in acceptTerms reads 1
        // and routes to the guide instead of Home.
        FirebaseRemoteConfig.setLongForTest("show_clean_introduction", 1)
    }

    @After
    fun resetRemoteConfig() {
        // Putting the flag back to 0 keeps later tests in the same process from being sent to the
        // guide.
        FirebaseRemoteConfig.setLongForTest("show_clean_introduction", 0)
    }

    @Test
    fun eachTaskOpensItsScreenAndTheThirdLeadsHome() {
        val activity = acceptTerms()
        val intro = AppRun.screen(activity) as CleanIntroductionFragment

        AppRun.click(intro.binding.tvClean)
        assertEquals("nav_clean", AppRun.destination(activity))
        finishTask(activity, "INTRO_PHONE_CLEAN")
        // The counter moves from its start value to 1 only once the key has been posted and the
        // guide is back on top.
        assertEquals("1 tasks done", tasksDone(activity))

        AppRun.click(activity.findViewById(R.id.tvBatteryGo))
        assertEquals("nav_battery_info", AppRun.destination(activity))
        // Battery Info is left with a plain back press, not finishTask, yet the test still expects
        // the counter at 2 and the battery row hidden.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle(2)
        assertEquals("2 tasks done", tasksDone(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cslBattery).visibility)

        AppRun.click(activity.findViewById(R.id.tvLargeFileGo))
        assertEquals("nav_scan_file_large", AppRun.destination(activity))
        // The third task's key leads straight to Home, so no counter is read after it.
        finishTask(activity, "INTRO_CLEAN_LARGE_FILE")
        assertEquals("homeFragment", AppRun.destination(activity))
    }

    @Test
    fun backBeforeAnyTaskDoesNothingAndAfterOneAsksToLeave() {
        val activity = acceptTerms()
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        assertEquals("cleanIntroductionFragment", AppRun.destination(activity))
        assertNull(ShadowDialog.getLatestDialog())
        // Pressing back with no task done leaves the guide in place with its first task row still
        // shown, and no dialog opens.
        assertTrue((AppRun.screen(activity) as CleanIntroductionFragment).binding.tvClean.isShown)

        AppRun.click(activity.findViewById(R.id.tv_clean))
        finishTask(activity, "INTRO_PHONE_CLEAN")
        // Posting the same key a second time must not count twice: the counter is still expected
        // at 1.
        mainViewModel(activity).finishIntro.value = "INTRO_PHONE_CLEAN"
        AppRun.idle()
        assertEquals("1 tasks done", tasksDone(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogCompleteTask
        assertEquals("Completed 2 tasks", dialog.findViewById<TextView>(R.id.tvCompleteNumberTask).text.toString())
        // Continue in the completion dialog is what leaves the guide for Home.
        AppRun.click(dialog.findViewById(R.id.tvContinue), 2)
        assertEquals("homeFragment", AppRun.destination(activity))
    }

    /** First start after onboarding and language: the terms panel, its box ticked, then Start. */
    private fun acceptTerms(): MainActivity {
        AppRun.sdcard()
        // Both values are written before launch so the activity reads them on its first start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("FIRST_SHOW_ONBOARD", true).putString("SPLASH_LANGUAGE", "SPLASH_LANGUAGE").apply()
        val activity = AppRun.launch().get()
        AppRun.click(activity.findViewById(R.id.btnStart), 2)
        // The test stops here unless the flag sent the accepted terms to the guide.
        assertEquals("cleanIntroductionFragment", AppRun.destination(activity))
        return activity
    }

    /**
     * ViewModelProvider with the activity as owner returns the same instance on every call, so a
     * value set here reaches whatever observes the activity-scoped model.
     */
    private fun mainViewModel(activity: MainActivity) = ViewModelProvider(activity)[MainViewModel::class.java]

    /** What a task screen does when its work is done: posts its key and goes back to the guide. */
    private fun finishTask(activity: MainActivity, key: String) {
        // postValue hands the value over through the main looper. It is posted before the pop, so
        // the guide sees the key when it comes back, and idle(2) lets the delivery and the
        // navigation run.
        mainViewModel(activity).finishIntro.postValue(key)
        AppRun.navHost(activity).navController.popBackStack()
        AppRun.idle(2)
    }

    /**
     * Reads the counter as the user sees it, for example "1 tasks done".
     */
    private fun tasksDone(activity: MainActivity) = activity.findViewById<TextView>(R.id.tvNumber).text.toString()
}
