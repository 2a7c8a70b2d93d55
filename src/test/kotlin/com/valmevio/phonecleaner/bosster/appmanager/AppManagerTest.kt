/*
 * Robolectric tests that launch MainActivity, open Home's App Manager tool and check its overview,
 * its category screens and its uninstall flows. Each test first builds a fake device with
 * standardDevice, which installs five packages with storage and usage stats in the shadow services
 * and sets the usage-access app op. openAppManager then launches the activity and waits for the
 * lists to load, and openCategory moves on to AppDeviceFragment. The app loads on real background
 * threads, so waitUntil alternates real sleeps with main-looper idling until a condition holds.
 * The controller field keeps the launched activity so that tearDown can end it and one test can
 * stop and restart it.
 */
package com.valmevio.phonecleaner.bosster.appmanager

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppDeviceBinding
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppManagerBinding
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogNotSupportPermission
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.appdevice.AppDeviceFragment
import com.valmevio.phonecleaner.bosster.ui.main.appmanager.AppManagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager
import java.util.concurrent.TimeUnit

/** The app manager overview, the apps of a category, uninstall; opened from Home's tool. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStorageStatsByUid::class])
class AppManagerTest {

    /**
     * The Robolectric application; its shadow records the activities, popups and packages these
     * tests start and install.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openAppManager; stays null if a test fails before launch, hence the safe calls in
     * tearDown.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000); install subtracts multiples of it from now to
     * set last-used times.
     */
    private val day = 86_400_000L

    @After
    fun tearDown() {
        // Takes the activity through pause, stop and destroy so its fragments and receivers are
        // ended after each test.
        controller?.pause()?.stop()?.destroy()
    }

    // ---------------------------------------------------------------- jobs

    @Test
    fun overviewShowsCountsAndTheThreeCards() {
        standardDevice()
        // Puts Chat in the lock table so the lock card has one row; the finally block deletes it
        // whatever the asserts do.
        AppDatabase.getInstance()!!.appDAO().insertAppLock(AppLock("com.example.chat"))
        try {
            val act = openAppManager()
            val b = managerBinding(act)
            // Notes, Chat and Maps have no FLAG_SYSTEM, giving 3; Dialer and Camera have it,
            // giving 2 on the next line.
            assertEquals("3\n" + act.getString(R.string.installed_app), b.tvUserApp.text.toString())
            assertEquals("2\n" + act.getString(R.string.system_app), b.tvSystemApp.text.toString())
            // Largest first; Notes was last used four months ago; Chat is locked.
            assertEquals(listOf("Maps", "Chat", "Notes"), names(b.listAppSize.rvApps, R.id.tvName))
            // With the default 120 days, Notes is the only user app unused for months; Chat (2
            // days) and Maps (3 days) are recent.
            assertEquals(listOf("Notes"), names(b.listAppUse.rvApps, R.id.tvName))
            assertEquals(listOf("Chat"), names(b.listAppLock.rvApps, R.id.tvName))
            // Usage access is granted in standardDevice, so the permission panel stays hidden and
            // the cards fill.
            assertFalse(b.layoutPermission.root.isShown)
            assertFalse(b.listAppSize.tvNoData.isShown)
        } finally {
            AppDatabase.getInstance()!!.appDAO().deleteByPackage("com.example.chat")
        }
    }

    @Test
    fun cardOpensItsCategoryAndARowOpensAppDetails() {
        standardDevice()
        val act = openAppManager()
        val b = openCategory(act, managerBinding(act).tvUserApp)
        assertEquals(act.getString(R.string.lb_installed), b.tvTitle.text.toString())
        // Most recently used first.
        assertEquals(listOf("Chat", "Maps", "Notes"), names(b.rvApps, R.id.tvAppName))
        assertTrue(b.tvSelect.isShown)

        // Outside select mode a row tap starts the system's app details screen for that package,
        // read from the application's started activities.
        AppRun.click(row(b, "Maps"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.action)
        assertEquals(Uri.parse("package:com.example.maps"), started.data)
    }

    @Test
    fun uninstallFromARowPopupRemovesTheRowAfterThePackageIsRemoved() {
        standardDevice()
        val act = openAppManager()
        val b = openCategory(act, managerBinding(act).tvUserApp)

        // The long press opens a popup window; idling lets it show before latestPopupWindow is
        // read.
        row(b, "Maps").performLongClick(); AppRun.idle()
        val popup = shadowOf(app).latestPopupWindow
        assertEquals(listOf(act.getString(R.string.app_manager_info), act.getString(R.string.uninstall)), AppRun.texts(popup.contentView))
        AppRun.click(popup.contentView.findViewById(R.id.tv_uninstall))
        assertFalse(popup.isShowing)
        // The uninstaller is started for a result, so its intent is read from the activity's
        // shadow, not the application's.
        val delete = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals(Uri.parse("package:com.example.maps"), delete.data)
        assertTrue(delete.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false))

        // The row goes only after the package is deleted and the removal broadcast is delivered,
        // not when the uninstaller starts.
        removePackage("com.example.maps")
        assertEquals(listOf("Chat", "Notes"), names(b.rvApps, R.id.tvAppName))
        assertEquals(act.getString(R.string.uninstalled_apps), ShadowToast.getTextOfLatestToast())

        // Back on the overview the count follows.
        AppRun.click(b.ivBack)
        waitUntil("overview") { AppRun.destination(act) == "nav_manager_app" }
        // The count falls from 3 to 2 once Maps is gone.
        assertEquals("2\n" + act.getString(R.string.installed_app), managerBinding(act).tvUserApp.text.toString())
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun withoutUsageAccessThePermissionPanelShowsAndAnUnsupportedDeviceLeavesTheScreen() {
        // Sets the usage-stats app op to MODE_IGNORED, so the screen shows the permission panel
        // instead of the cards.
        standardDevice(usageAccess = false)
        val act = openAppManager()
        val b = managerBinding(act)
        assertTrue(b.layoutPermission.root.isShown)
        assertFalse(b.listAppSize.root.isShown)
        assertFalse(b.listAppUse.root.isShown)

        // No activity handles ACTION_USAGE_ACCESS_SETTINGS here: the not-supported dialog, OK leaves.
        AppRun.click(b.layoutPermission.btnCalculate)
        // Nothing is started because no activity resolves the settings intent in this environment.
        assertNull(shadowOf(app).nextStartedActivity)
        val dialog = (AppRun.screen(act) as AppManagerFragment).childFragmentManager.fragments
            .filterIsInstance<DialogNotSupportPermission>().single()
        // tvNo on the not-supported dialog closes it and navigates back to Home.
        AppRun.click((dialog as DialogFragment).requireDialog().findViewById(R.id.tvNo))
        waitUntil("home") { AppRun.destination(act) == "homeFragment" }
    }

    @Test
    fun usageAccessGrantedInSettingsFillsTheCardsOnReturn() {
        standardDevice(usageAccess = false)
        val act = openAppManager()
        val b = managerBinding(act)
        assertTrue(b.layoutPermission.root.isShown)

        // The user grants usage access in the system settings and comes back.
        controller!!.pause().stop()
        // Access changes while the activity is stopped, so only the restart and resume can pick it
        // up.
        usageAccess(true)
        controller!!.restart().resume()
        // The reload runs in the background; three rows on the size card mark its end.
        waitUntil("cards filled") { names(b.listAppSize.rvApps, R.id.tvName).size == 3 }

        assertFalse(b.layoutPermission.root.isShown)
        assertEquals(listOf("Maps", "Chat", "Notes"), names(b.listAppSize.rvApps, R.id.tvName))
        // install stores sizeMb shl 20 bytes, e.g. 81 shl 20 = 84,934,656, which the card shows as
        // "81 MB".
        assertEquals(listOf("81 MB", "27 MB", "9 MB"), names(b.listAppSize.rvApps, R.id.tvData))
        assertEquals(listOf("Notes"), names(b.listAppUse.rvApps, R.id.tvName))
    }

    @Test
    fun anEmptyCategoryShowsNoDataAndSystemAppsCannotBeSelectedOrUninstalled() {
        // Notes used 5 days ago means no user app is unused for three months, so that card is
        // empty.
        standardDevice(notesLastUsedDaysAgo = 5)
        val act = openAppManager()
        val overview = managerBinding(act)
        assertTrue(overview.listAppUse.tvNoData.isShown)

        // The empty card's More still opens its category screen, which shows no data and no select
        // action.
        var b = openCategory(act, overview.listAppUse.tvMore)
        assertEquals(act.getString(R.string.lb_not_use_over_3_month), b.tvTitle.text.toString())
        assertTrue(b.tvNoData.isShown)
        assertFalse(b.tvSelect.isShown)

        AppRun.click(b.ivBack)
        waitUntil("overview") { AppRun.destination(act) == "nav_manager_app" }
        b = openCategory(act, managerBinding(act).tvSystemApp)
        assertEquals(act.getString(R.string.lb_system), b.tvTitle.text.toString())
        // Compared as sets because the test fixes no order for system apps.
        assertEquals(setOf("Dialer", "Camera"), names(b.rvApps, R.id.tvAppName).toSet())
        assertFalse(b.tvSelect.isShown)
        // performLongClick returns false: nothing consumed the long press on a system app, and no
        // popup is shown.
        assertFalse(row(b, "Dialer").performLongClick())
        assertNull(shadowOf(app).latestPopupWindow)
    }

    @Test
    fun selectModeUninstallsEachSelectedAppInTurnAndPerformNeedsASelection() {
        standardDevice()
        val act = openAppManager()
        val b = openCategory(act, managerBinding(act).tvUserApp)

        // Select mode shows the perform button disabled until a row is picked.
        AppRun.click(b.tvSelect)
        assertTrue(b.btnPerform.isShown)
        assertFalse(b.btnPerform.isEnabled)
        AppRun.click(b.btnPerform)
        // A tap on the disabled button starts no uninstaller.
        assertNull(shadowOf(act).nextStartedActivityForResult)

        AppRun.click(row(b, "Notes"))
        AppRun.click(row(b, "Chat"))
        assertTrue(b.btnPerform.isEnabled)
        // The title turns into the selection count while in select mode.
        assertEquals("2 " + act.getString(R.string.items), b.tvTitle.text.toString())
        AppRun.click(b.btnPerform)
        // Notes was picked first, so it is offered first; only one uninstaller is started until it
        // answers.
        val first = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(Uri.parse("package:com.example.notes"), first.data)
        assertNull(shadowOf(act).nextStartedActivityForResult)

        // The uninstaller answers (whatever the user chose): the next selected app is offered.
        shadowOf(act).receiveResult(first, Activity.RESULT_OK, null); AppRun.idle()
        // The result for Notes, here OK, makes the screen offer the next selected app, Chat.
        val second = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_DELETE, second.action)
        assertEquals(Uri.parse("package:com.example.chat"), second.data)
        shadowOf(act).receiveResult(second, Activity.RESULT_CANCELED, null); AppRun.idle()
        // After Chat answers, even with RESULT_CANCELED, no selected app is left to offer.
        assertNull(shadowOf(act).nextStartedActivityForResult)

        // Back leaves select mode first, then the screen.
        AppRun.click(b.ivBack)
        // The first back only leaves select mode; the destination is unchanged.
        assertEquals("cleanApkForSetupFragment", AppRun.destination(act))
        assertFalse(b.btnPerform.isShown)
        assertEquals(act.getString(R.string.lb_installed), b.tvTitle.text.toString())
        AppRun.click(b.ivBack)
        waitUntil("overview") { AppRun.destination(act) == "nav_manager_app" }
    }

    @Test
    fun anAppUpdateIsNotTakenForAnUninstall() {
        standardDevice()
        val act = openAppManager()
        val b = openCategory(act, managerBinding(act).tvUserApp)

        // EXTRA_REPLACING true marks the removal as part of an update, which must leave the list
        // and toasts untouched.
        app.sendBroadcast(
            Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.maps"))
                .putExtra(Intent.EXTRA_REPLACING, true)
        )
        AppRun.idle(2)
        assertEquals(listOf("Chat", "Maps", "Notes"), names(b.rvApps, R.id.tvAppName))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    // ---------------------------------------------------------------- device and screens

    /**
     * Two system apps (Dialer, Camera) and three user apps: Maps 81 MB used 3 days ago, Chat 27 MB
     * used 2 days ago, Notes 9 MB used [notesLastUsedDaysAgo] days ago.
     */
    private fun standardDevice(usageAccess: Boolean = true, notesLastUsedDaysAgo: Long = 120) {
        AppRun.sdcard()
        AppRun.termsAccepted()
        install("com.android.dialer", "Dialer", system = true, sizeMb = 1, lastUsedDaysAgo = 1)
        install("com.android.camera", "Camera", system = true, sizeMb = 3, lastUsedDaysAgo = 1)
        install("com.example.notes", "Notes", system = false, sizeMb = 9, lastUsedDaysAgo = notesLastUsedDaysAgo)
        install("com.example.chat", "Chat", system = false, sizeMb = 27, lastUsedDaysAgo = 2)
        install("com.example.maps", "Maps", system = false, sizeMb = 81, lastUsedDaysAgo = 3)
        usageAccess(usageAccess)
    }

    /**
     * Each install takes the next uid from 20,000, so no two packages share one; JUnit makes a new
     * instance per test, so it starts over each time.
     */
    private var nextUid = 20_000

    private fun install(pkg: String, label: String, system: Boolean, sizeMb: Long, lastUsedDaysAgo: Long) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                uid = nextUid++
                storageUuid = StorageManager.UUID_DEFAULT
                nonLocalizedLabel = label
                // FLAG_SYSTEM is what puts Dialer and Camera into the system count and keeps them
                // out of the user lists.
                if (system) flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
        // A MAIN/LAUNCHER filter on an activity makes the package show as a launchable app.
        val launcher = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        val ssm = app.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // sizeMb shl 20 turns megabytes into bytes, e.g. 9 shl 20 = 9,437,184 for Notes.
        shadowOf(ssm).addStorageStats(
            StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(),
            StorageStats().apply { codeBytes = sizeMb shl 20 }
        )
        val now = System.currentTimeMillis()
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // Yearly stats spanning the last 400 days; with 120 days ago, lastTimeUsed is now −
        // 10,368,000,000 ms.
        shadowOf(usm).addUsageStats(
            UsageStatsManager.INTERVAL_YEARLY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                .setFirstTimeStamp(now - 400 * day).setLastTimeStamp(now)
                .setLastTimeUsed(now - lastUsedDaysAgo * day).build()
        )
    }

    private fun usageAccess(granted: Boolean) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // MODE_IGNORED is the denied state the permission-panel tests rely on.
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
        )
    }

    /** Launches the app and taps Home's App Manager tool (the interstitial reports "not shown"). */
    private fun openAppManager(): MainActivity {
        controller = AppRun.launch()
        val act = controller!!.get()
        val tools = act.findViewById<RecyclerView>(R.id.rcvTool)
        // MainActivity loads the installed apps in the background while Home shows.
        waitUntil("Home's tools and the app list") { tools.childCount > 0 && act.viewModel!!.listManagerApp.value != null }
        val tile = (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { AppRun.texts(it).joinToString(" ").replace("\n", " ") == act.getString(R.string.toolAppManager) }
        AppRun.click(tile.findViewById(R.id.cslTool))
        waitUntil("App Manager with its lists") {
            // The screen is ready when it is the destination, its spinner is hidden and the
            // installed count has text.
            AppRun.destination(act) == "nav_manager_app" && !managerBinding(act).loading.isShown &&
                managerBinding(act).tvUserApp.text.isNotEmpty()
        }
        AppRun.idle() // the lists lay out their rows
        return act
    }

    /** Taps a count or a card's More on the overview and waits for the category's list. */
    private fun openCategory(act: MainActivity, view: View): FragmentAppDeviceBinding {
        AppRun.click(view)
        waitUntil("the category's list") {
            // The category screen's spinner hides once its list is loaded.
            AppRun.destination(act) == "cleanApkForSetupFragment" && !deviceBinding(act).pbLoading.isShown
        }
        AppRun.idle() // the list lays out its rows
        return deviceBinding(act)
    }

    /** Lets the app's background loads run (real threads) and their results reach the main thread. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // 400 rounds of a 25 ms real sleep give background threads about ten seconds; each round
        // also advances the main looper 50 ms.
        repeat(400) {
            if (done()) return
            Thread.sleep(25)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        // An AssertionError makes JUnit report a failure naming the condition that never held.
        throw AssertionError("gave up waiting for $what")
    }

    /**
     * The cast fails with ClassCastException if another screen is current, so call it only on the
     * overview.
     */
    private fun managerBinding(act: MainActivity): FragmentAppManagerBinding =
        (AppRun.screen(act) as AppManagerFragment).binding

    private fun deviceBinding(act: MainActivity): FragmentAppDeviceBinding =
        (AppRun.screen(act) as AppDeviceFragment).binding

    /**
     * Only attached children, i.e. rows laid out on screen, not every adapter item.
     */
    private fun rowsOf(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Rows without a view of that id are skipped, so headers or other views do not add entries.
     */
    private fun names(list: RecyclerView, nameId: Int) =
        rowsOf(list).mapNotNull { it.findViewById<TextView>(nameId)?.text?.toString() }

    /**
     * first throws NoSuchElementException when no laid-out row has that name.
     */
    private fun row(b: FragmentAppDeviceBinding, name: String): View =
        rowsOf(b.rvApps).first { it.findViewById<TextView>(R.id.tvAppName)?.text?.toString() == name }

    /** The system removes [pkg] and tells the apps (ACTION_PACKAGE_REMOVED). */
    private fun removePackage(pkg: String) {
        // Removing the package before the broadcast means a reload in response sees it gone.
        shadowOf(app.packageManager).deletePackage(pkg)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg")))
        AppRun.idle()
    }
}
