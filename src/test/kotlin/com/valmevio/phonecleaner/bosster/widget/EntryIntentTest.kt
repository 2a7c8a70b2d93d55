/*
 * Robolectric tests that start MainActivity with a built intent and check where navigation lands.
 * Each case goes through open, then reads the current destination through AppRun and, where it
 * matters, the arguments of the top back-stack entry. AppRun's sdcard and termsAccepted setup runs
 * before every test, so each launch starts from that state.
 */
package com.valmevio.phonecleaner.bosster.widget

import android.content.Intent
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Widget, shortcut and notification intents sent to MainActivity land on their screens. */
@RunWith(RobolectricTestRunner::class)
class EntryIntentTest {

    @Before
    fun device() {
        AppRun.sdcard()
        AppRun.termsAccepted()
    }

    /**
     * Builds an explicit MainActivity intent, lets the caller set its action or extras in the
     * lambda, and returns the activity that AppRun.launch gives back.
     */
    private fun open(intent: Intent.() -> Unit): MainActivity =
        AppRun.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).apply(intent)).get()

    /**
     * True only if the top back-stack entry carries OPEN_WIDGET = true; no entry, no arguments or
     * a false flag all give false.
     */
    private fun openWidget(activity: MainActivity) =
        AppRun.navHost(activity).navController.currentBackStackEntry?.arguments?.getBoolean("OPEN_WIDGET") == true

    @Test
    fun widgetAndShortcutActionsOpenTheirTool() {
        // Maps each action to (expected destination, expected OPEN_WIDGET flag); for example, the
        // shortcut opens the junk cleaner without the flag.
        val cases = mapOf(
            "OPEN_SHORTCUT" to ("cleanJunkFragment" to false),
            "OPEN_CLEAN_LARGE_FILE" to ("nav_scan_file_large" to true),
            "OPEN_UNINSTALL_APP" to ("nav_manager_app" to true),
            "OPEN_DELETE_DUPLICATE" to ("nav_duplicate_overview_screen" to true),
        )
        for ((action, expected) in cases) {
            val activity = open { this.action = action }
            assertEquals(action, expected.first, AppRun.destination(activity))
            assertEquals(action, expected.second, openWidget(activity))
            // The duplicates overview just pops, so back there leaves the app; the others go Home.
            if (action == "OPEN_DELETE_DUPLICATE") continue
            activity.onBackPressedDispatcher.onBackPressed()
            AppRun.idle()
            assertEquals("back from $action", "homeFragment", AppRun.destination(activity))
        }
    }

    @Test
    fun notificationExtrasOpenTheirScreenAndAnythingElseGoesHome() {
        assertEquals("cleanJunkFragment", AppRun.destination(open { putExtra("CLEAN_FRAGMENT", "CLEAN_FRAGMENT") }))
        assertEquals("homeFragment", AppRun.destination(open { putExtra("NOTI_SPLASH", "NOTI_SPLASH") }))
        assertEquals("homeFragment", AppRun.destination(open { putExtra("NOTI_START", true) }))
        val forgot = open { putExtra("FORGET_PASS", true) }
        assertEquals("passwordFragment", AppRun.destination(forgot))
        // The flag must also reach the password screen as an argument, not only select that
        // screen.
        assertEquals(true, AppRun.navHost(forgot).navController.currentBackStackEntry?.arguments?.getBoolean("FORGET_PASS"))
        // An unknown action and a bare intent both fall back to homeFragment.
        assertEquals("homeFragment", AppRun.destination(open { action = "SOMETHING_ELSE" }))
        assertEquals("homeFragment", AppRun.destination(open { }))
    }
}
