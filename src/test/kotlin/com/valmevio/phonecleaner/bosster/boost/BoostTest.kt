/*
 * Installs fake apps with daily usage rows, opens Clean Junk from Home and checks the RAM text and
 * the app list. It also taps Boost and checks which packages were passed to
 * killBackgroundProcesses. KillRecorder records those calls in a static list that is cleared
 * before each test. HomeTools finds Home tiles by their text and VisibleWindows marks Robolectric
 * windows visible; the Battery Info test in this package uses both as well. Usage and all-files
 * access are set through AppOpsManager, and the test either grants them before opening the screen
 * or grants them later and resumes the activity.
 */
package com.valmevio.phonecleaner.bosster.boost

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.ui.adapter.HomeToolAdapter
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogExit
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.cleanjunk.CleanJunkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowUsageStatsManager
import java.util.concurrent.CopyOnWriteArrayList

/** Home's "Clean Junk" tool lists the recently used apps, shows the RAM and Boost stops them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp", shadows = [BoostTest.KillRecorder::class])
class BoostTest {

    /** Robolectric keeps only the last package given to killBackgroundProcesses: this keeps them all. */
    @Implements(ActivityManager::class)
    class KillRecorder : ShadowActivityManager() {
        /**
         * Replaces the ActivityManager call, so it records the package name instead of acting on
         * it.
         */
        @Implementation
        override fun killBackgroundProcesses(packageName: String) {
            killed.add(packageName)
        }

        companion object {
            /**
             * A CopyOnWriteArrayList lets packages be added while the test reads the size, without
             * a ConcurrentModificationException; being static, it is cleared in device().
             */
            val killed: MutableList<String> = CopyOnWriteArrayList()
        }
    }

    /**
     * Windows are marked visible, so cleaning can finish and navigate on.
     */
    @get:Rule
    val windows = VisibleWindows()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(app) }

    /**
     * Runs before every test: it clears the recorded kills, prepares the fake sdcard and terms,
     * and sets 1536 MiB free of 4096 MiB, which shows as "1.5 GB/4 GB".
     */
    @Before
    fun device() {
        KillRecorder.killed.clear()
        AppRun.sdcard()
        AppRun.termsAccepted()
        val memory = ActivityManager.MemoryInfo()
        memory.availMem = 1536L * MIB
        memory.totalMem = 4096L * MIB
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
    }

    @Test
    fun boostStopsEachListedAppOnceAndGoesHome() {
        grantUsageAccess()
        // Chat has two daily rows, which are one hour apart, and Chat still appears only once in
        // the list.
        userApp("com.example.chat", "Chat", usedInBuckets = 2)
        userApp("com.example.maps", "Maps")
        userApp("com.example.notes", "Notes")
        val (activity, screen) = openBoost().let { it.first.get() to it.second }

        assertEquals("1.5 GB/4 GB", screen.binding.tvTotal.text.toString())
        assertEquals(listOf("Chat", "Maps", "Notes"), rows(screen))
        AppRun.click(screen.binding.tvCleanJunk, 0)
        // Waits on real time until three kills are recorded; the idle below then lets the return
        // to Home happen.
        AppRun.waitReal(500) { KillRecorder.killed.size >= 3 }
        assertTrue(prefs.getBoolean("SAVE_BOOST", false))
        AppRun.idle(5)
        assertEquals("homeFragment", AppRun.destination(activity))
        // Sorted, because the order of kills is not asserted.
        assertEquals(listOf("com.example.chat", "com.example.maps", "com.example.notes"), KillRecorder.killed.sorted())
    }

    @Test
    fun oneUsableAppOrFewerShowsNoDataAndNoBoost() {
        // Only Chat qualifies: Unused has no usage rows, System carries FLAG_SYSTEM, and the app's
        // own package is used but absent from the rows.
        grantUsageAccess()
        userApp("com.example.chat", "Chat")
        userApp("com.example.unused", "Unused", usedInBuckets = 0)
        userApp("com.example.system", "System", system = true)
        used(app.packageName)
        val screen = openBoost().second

        assertEquals(View.VISIBLE, screen.binding.tvNoData.visibility)
        assertEquals(View.GONE, screen.binding.tvCleanJunk.visibility)
        assertEquals(emptyList<String>(), rows(screen))
        assertTrue(AppRun.texts(screen.requireView()).contains("No data"))
    }

    @Test
    fun boostWaitsForUsageAccessAndBackWhileCleaningAsks() {
        // Both ops start ignored, so the permission panel shows and tapping Boost saves nothing.
        grantUsageAccess(AppOpsManager.MODE_IGNORED)
        userApp("com.example.chat", "Chat")
        userApp("com.example.maps", "Maps")
        val (controller, screen) = openBoost()
        assertTrue(screen.binding.layoutPermission.root.isShown)
        AppRun.click(screen.binding.tvCleanJunk)
        assertFalse(prefs.getBoolean("SAVE_BOOST", false))

        // Usage access granted in Settings; back in the app the list is loaded.
        grantUsageAccess()
        // Pausing and resuming stands in for returning from Settings, which triggers the list
        // load.
        controller.pause().resume()
        AppRun.waitReal(500) { rows(screen).size == 2 }
        assertFalse(screen.binding.layoutPermission.root.isShown)
        // performClick starts the clean without the extra handling that AppRun.click adds, so the
        // back press below lands while the clean is running.
        screen.binding.tvCleanJunk.performClick()
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is DialogExit && ShadowDialog.getLatestDialog().isShowing)
        // After the back press the exit dialog shows and the screen stays on Clean Junk.
        assertEquals("cleanJunkFragment", AppRun.destination(controller.get()))
    }

    /** Usage access and all-files access as set in Settings. */
    private fun grantUsageAccess(mode: Int = AppOpsManager.MODE_ALLOWED) {
        // Both ops get the same mode, so a denied call also denies all-files access.
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        for (op in listOf(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)) {
            appOps.setMode(op, app.applicationInfo.uid, app.packageName, mode)
        }
    }

    /** An installed app (with an icon) that the usage stats report as used in [usedInBuckets] daily rows. */
    private fun userApp(pkg: String, label: String, usedInBuckets: Int = 1, system: Boolean = false) {
        // Labelled through nonLocalizedLabel, so the list shows the given name without any string
        // resources.
        val info = PackageInfo()
        info.packageName = pkg
        info.applicationInfo = ApplicationInfo().also {
            it.packageName = pkg
            it.nonLocalizedLabel = label
            if (system) it.flags = ApplicationInfo.FLAG_SYSTEM
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(info)
        pm.setApplicationIcon(pkg, ColorDrawable(Color.BLUE))
        repeat(usedInBuckets) { used(pkg, it) }
    }

    /**
     * Bucket n ends n hours before now and spans 10 minutes, one of them in the foreground.
     */
    private fun used(pkg: String, bucket: Int = 0) {
        val end = System.currentTimeMillis() - bucket * 3_600_000L
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(end - 600_000).setLastTimeStamp(end).setTotalTimeInForeground(60_000).build()
        )
    }

    /**
     * Returns the controller together with the screen so tests can pause and resume the activity.
     */
    private fun openBoost(): Pair<ActivityController<MainActivity>, CleanJunkFragment> {
        val controller = AppRun.launch()
        HomeTools.tap(controller.get(), app.getString(R.string.toolCleanJunk))
        assertEquals("cleanJunkFragment", AppRun.destination(controller.get()))
        val screen = AppRun.screen(controller.get()) as CleanJunkFragment
        // Waits first for the RAM text, then for one of three end states: the permission panel,
        // "No data" or the Boost button.
        AppRun.waitReal(500) { screen.binding.tvTotal.text.isNotEmpty() }
        AppRun.waitReal(500) { screen.binding.layoutPermission.root.isShown || screen.binding.tvNoData.isShown || screen.binding.tvCleanJunk.isShown }
        return controller to screen
    }

    private fun rows(screen: CleanJunkFragment): List<String> {
        val list = screen.binding.rcvFileRam
        // Only laid-out rows are read, so the list must fit on screen; the h1000dp qualifier
        // provides the room.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAppName).text.toString() }
    }

    private companion object {
        const val MIB = 1024L * 1024
    }
}

/** Finds and taps Home's tools; waits for work on real threads. */
internal object HomeTools {

    /** Taps the Home tool tile labelled [name] (the tiles scroll sideways). */
    fun tap(activity: FragmentActivity, name: String) {
        // Assigned inside the wait, which returns false until the tool list exists and has at
        // least one child.
        lateinit var tools: RecyclerView
        AppRun.waitReal(500) {
            tools = find(activity.window.decorView) { it is RecyclerView && it.adapter is HomeToolAdapter }
                ?.let { it as RecyclerView } ?: return@waitReal false
            tools.childCount > 0
        }
        // Scrolls to each adapter position in turn and searches only the tiles laid out there,
        // because off-screen tiles have no views.
        for (position in 0 until tools.adapter!!.itemCount) {
            tools.scrollToPosition(position)
            AppRun.idle()
            val tile = (0 until tools.childCount).map { tools.getChildAt(it) }
                .firstOrNull { tile -> AppRun.texts(tile).any { it.replace('\n', ' ') == name } }
            if (tile != null) return AppRun.click(tile)
        }
        // Reached only when no position showed a tile with that name.
        throw AssertionError("no tool $name")
    }

    /**
     * Searches depth first in child order and returns the first view that matches, or null.
     */
    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}

/**
 * Robolectric adds windows that are not visible to the user unless told otherwise; Lottie then plays
 * no animation, and the cleaning and intro screens go on only when theirs ends.
 */
class VisibleWindows : ExternalResource() {
    override fun before() {
        // The property is set before each test and cleared afterwards, so other test classes keep
        // Robolectric's default.
        System.setProperty(PROPERTY, "true")
    }

    override fun after() {
        System.clearProperty(PROPERTY)
    }

    private companion object {
        const val PROPERTY = "robolectric.areWindowsMarkedVisible"
    }
}
