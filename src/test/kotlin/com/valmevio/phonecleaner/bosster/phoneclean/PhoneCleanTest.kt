/*
 * Drives the Phone Clean screen end to end under Robolectric. Each test puts files or fake
 * installed apps with cache sizes in place, opens the screen through openPhoneClean, and taps
 * through its list and dialogs. It then checks files on disk, toasts, started intents, pinned
 * widgets or shortcuts, and shared fields on MainActivity and App.instance. openPhoneClean has to
 * come before any tap, because it grants app ops, sets storage figures, stores the launched
 * activity and waits for the scan to finish. Waits go through waitFor, which advances the main
 * looper and sleeps so background work can finish.
 */
package com.valmevio.phonecleaner.bosster.phoneclean

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AppOpsManager
import android.app.Dialog
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.pm.ShortcutManager
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ironman.trueads.multiads.MultiAdsControl
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanLargeWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanMediumWidgetProvider
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanSmallWidgetProvider
import com.valmevio.phonecleaner.bosster.service.MyAccessibilityService
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.phoneclean.PhoneCleanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Phone Clean from Home's clean button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSharedStorageStats::class])
class PhoneCleanTest {
    /**
     * A getter, so every use reads the Application of the test now running, not one captured when
     * the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One MiB, 1,048,576 bytes; file sizes built from it show in the list as whole "MB" labels,
     * for example 2 * mib shows as "2 MB".
     */
    private val mib = 1L shl 20
    /**
     * Set by openPhoneClean; the recreate test needs the controller, and reading this before
     * openPhoneClean has run throws UninitializedPropertyAccessException.
     */
    private lateinit var launched: ActivityController<MainActivity>

    /**
     * Runs after every test so a test that switched the rewarded state on does not leave it on for
     * the next one.
     */
    @After
    fun resetReward() = MultiAdsControl.setRewardForTest(false)

    // ---- cleaning ----

    @Test
    fun cleanAllDeletesCheckedJunkAndKeepsDownloadsAndBigFiles() {
        // Only the APK, the log and the empty folder are junk that starts ticked; the download and
        // the 11 MiB movie are listed but not selected.
        val sd = AppRun.sdcard()
        val apk = file(sd, "old.apk", 2 * mib)
        val log = file(sd, "a/x.log", mib)
        val empty = File(sd, "empty").apply { mkdirs() }
        val doc = file(sd, "Download/doc.pdf", mib)
        val big = file(sd, "Movies/big.mp4", 11 * mib)
        // The list holds the group name, then its size: System cache is 0 B because no app with
        // cache is installed here.
        val (activity, screen) = openPhoneClean()

        assertEquals(
            listOf("System cache", "0 B", "Obsolete APKs", "2 MB", "Ad cache", "1 MB", "Downloaded files", "1 MB", "Big files", "11 MB"),
            AppRun.texts(list(screen))
        )
        // 3 MB is the 2 MiB APK plus the 1 MiB log; Downloaded files and Big files do not count
        // toward it.
        val cleanAll = screen.requireView().findViewById<TextView>(R.id.btnCleanAll)
        assertEquals("Clean all 3 MB", cleanAll.text.toString())

        // Clean all opens one dialog, its Clean button opens a second, and Clean now starts the
        // work; latestDialog is read again after each click for that reason.
        AppRun.click(cleanAll)
        AppRun.click(latestDialog().findViewById(R.id.tvClean))
        AppRun.click(latestDialog().findViewById(R.id.tvCleanNow))
        // The flow ends back on Home once cleaning is done, so reaching homeFragment is the sign
        // to check the disk.
        waitFor { AppRun.destination(activity) == "homeFragment" }

        assertFalse(apk.exists() || log.exists() || empty.exists())
        assertTrue(doc.exists() && big.exists())
        // The expected total is the APK's and the log's bytes plus 4096, with the empty folder the
        // only other item that was deleted.
        assertEquals(2 * mib + mib + 4096, MainActivity.cleanFile)
        assertTrue(MainActivity.hadCleanFirstTime)
    }

    @Test
    fun nothingCheckedOnlyToastsAndAnUntickedApkIsKept() {
        // Three APK-and-log candidates: two APKs totalling 3 MiB and one 1 MiB log, so both ticked
        // groups come to 4 MB.
        val sd = AppRun.sdcard()
        val apk = file(sd, "old.apk", 2 * mib)
        val second = file(sd, "keep/second.apk", mib)
        val log = file(sd, "a/x.log", mib)
        val (_, screen) = openPhoneClean()
        val rv = list(screen)
        val cleanAll = screen.requireView().findViewById<TextView>(R.id.btnCleanAll)

        // Untick the two groups that start ticked: nothing is selected.
        AppRun.click(row(rv, 1).findViewById(R.id.ivStatus))
        // Row 1 is Obsolete APKs and row 2 is Ad cache, in the order the first test's list shows.
        AppRun.click(row(rv, 2).findViewById(R.id.ivStatus))
        assertEquals("Clean all 0 B", cleanAll.text.toString())
        AppRun.click(cleanAll)
        val smart = latestDialog()
        AppRun.click(smart.findViewById(R.id.tvClean))
        // With nothing selected, the smart dialog's Clean only toasts and stays open.
        assertEquals(app.getString(R.string.select_items_to_clean), ShadowToast.getTextOfLatestToast())
        assertTrue(smart.isShowing)
        // Gives any background work a chance to run before checking that no file was touched.
        AppRun.idle(5)
        assertTrue(apk.exists() && second.exists() && log.exists())
        smart.cancel()

        // Tick both again, open Obsolete APKs and untick old.apk: the rest goes, old.apk stays.
        AppRun.click(row(rv, 1).findViewById(R.id.ivStatus))
        // Ticking a group again selects all its children, so the label is back to 2 + 1 + 1 = 4
        // MB.
        AppRun.click(row(rv, 2).findViewById(R.id.ivStatus))
        assertEquals("Clean all 4 MB", cleanAll.text.toString())
        // Tapping the row itself expands the group, so its two APKs appear at adapter positions 2
        // and 3 in an order the test does not rely on.
        AppRun.click(row(rv, 1))
        val oldRow = (2..3).map { row(rv, it) }.first { AppRun.texts(it).contains("old.apk") }
        AppRun.click(oldRow.findViewById(R.id.imCheck))
        // With old.apk unticked, only second.apk (1 MiB) and the log (1 MiB) stay selected: 2 MB.
        assertEquals("Clean all 2 MB", cleanAll.text.toString())
        AppRun.click(cleanAll)
        AppRun.click(latestDialog().findViewById(R.id.tvClean))
        AppRun.click(latestDialog().findViewById(R.id.tvCleanNow))
        // The wait is on the two files that should go; the extra idle then gives a late deletion
        // of old.apk time to show before the final check.
        waitFor { !second.exists() && !log.exists() }
        AppRun.idle(3)
        assertTrue(apk.exists())
    }

    // ---- deeper clean ----

    @Test
    fun deeperCleanWithoutRewardToastsAndSystemCacheStaysLocked() {
        // The call's return value is not needed here, but the call is still made before the app
        // runs.
        AppRun.sdcard()
        installWithCache("com.example.game", "Game", 5 * mib)
        accessibilityOn()
        val (_, screen) = openPhoneClean()
        val rv = list(screen)
        // Without the rewarded state, the System cache row shows a lock instead of a checkbox even
        // with 5 MiB of app cache present.
        assertEquals(R.drawable.ic_lock, drawableOf(row(rv, 0).findViewById(R.id.ivStatus)))

        AppRun.click(screen.requireView().findViewById(R.id.btnCleanAll))
        AppRun.click(latestDialog().findViewById(R.id.viewCleanDeeper))
        assertEquals(app.getString(R.string.need_to_turn_on_the_network), ShadowToast.getTextOfLatestToast())

        // Cleared so the next assertion is about the toast from the row tap, not the one from the
        // dialog.
        ShadowToast.reset()
        AppRun.click(row(rv, 0))
        assertEquals(app.getString(R.string.need_to_turn_on_the_network), ShadowToast.getTextOfLatestToast())
        // Five rows means the System cache group did not expand into per-app rows.
        assertEquals(5, rv.adapter!!.itemCount)
        assertEquals(R.drawable.ic_lock, drawableOf(row(rv, 0).findViewById(R.id.ivStatus)))
        // isStartClear stays false because no cache clearing was started.
        assertFalse(App.instance.isStartClear)
    }

    @Test
    fun rewardUnlocksSystemCacheAndStartClearsTheAppCacheInSettings() {
        AppRun.sdcard()
        installWithCache("com.example.game", "Game", 5 * mib)
        accessibilityOn()
        // With the rewarded state on, the System cache row is unlocked from the start and shows
        // the installed app's 5 MiB.
        MultiAdsControl.setRewardForTest(true)
        val (_, screen) = openPhoneClean()
        val rv = list(screen)
        assertEquals(listOf("System cache", "5 MB"), AppRun.texts(row(rv, 0)))

        // The first tap leaves the gray checkbox and the second shows the ticked one; the Clean
        // all label then counts the 5 MiB.
        AppRun.click(row(rv, 0).findViewById(R.id.ivStatus))
        assertEquals(R.drawable.ic_checkbox_gray, drawableOf(row(rv, 0).findViewById(R.id.ivStatus)))
        AppRun.click(row(rv, 0).findViewById(R.id.ivStatus))
        assertEquals(R.drawable.ic_checkbox, drawableOf(row(rv, 0).findViewById(R.id.ivStatus)))
        val cleanAll = screen.requireView().findViewById<TextView>(R.id.btnCleanAll)
        assertEquals("Clean all 5 MB", cleanAll.text.toString())

        AppRun.click(cleanAll)
        // Drops activities started earlier, so nextStartedActivity is the one Start cleaning
        // opens.
        shadowOf(app).clearNextStartedActivities()
        AppRun.click(latestDialog().findViewById(R.id.tvStartCleaning))
        val started = shadowOf(app).nextStartedActivity
        // Cache clearing works by opening the system's details page for each selected package,
        // here com.example.game.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.action)
        assertEquals("package:com.example.game", started.dataString)
        assertTrue(App.instance.isStartClear)
    }

    @Test
    fun deeperCleanCountsOnlyTheAppCachesThatWereCleared() {
        file(AppRun.sdcard(), "old.apk", mib)
        // Two caches, 6 MiB and 2.5 MiB, plus a 1 MiB APK that is ticked by default.
        installWithCache("com.example.weather", "Weather Now", 6 * mib)
        installWithCache("com.example.puzzle", "Puzzle Land", 5 * mib / 2)
        accessibilityOn()
        MultiAdsControl.setRewardForTest(true)
        val (_, screen) = openPhoneClean()
        val rv = list(screen)
        // The first tap shows the rewarded ad, the second ticks both app caches, then the row opens.
        repeat(2) { AppRun.click(row(rv, 0).findViewById(R.id.ivStatus)) }
        AppRun.click(row(rv, 0))
        // Puzzle Land's row sits at position 1 or 2 once System cache is expanded; the test finds
        // it by label.
        val puzzle = (1..2).map { row(rv, it) }.first { "Puzzle Land" in AppRun.texts(it) }
        AppRun.click(puzzle.findViewById(R.id.imCheck))
        AppRun.click(screen.requireView().findViewById(R.id.btnCleanAll))
        AppRun.click(latestDialog().findViewById(R.id.tvStartCleaning))
        // The accessibility service has cleared Weather Now's cache and come back to the app.
        App.instance.listAppClear.add("com.example.weather")
        // Setting isClearCache then calling onResume stands for the return from settings that
        // counts what was cleared.
        App.instance.isClearCache = true
        screen.onResume()
        // 7 MiB is Weather Now's 6 MiB cache plus the 1 MiB APK; Puzzle Land's 2.5 MiB was
        // unticked and must not count.
        waitFor { MainActivity.cleanFile == 7 * mib }
    }

    @Test
    fun recreatedMidCacheClearingGoesOnWithTheNextApp() {
        AppRun.sdcard()
        installWithCache("com.example.weather", "Weather Now", 6 * mib)
        installWithCache("com.example.puzzle", "Puzzle Land", 5 * mib / 2)
        accessibilityOn()
        MultiAdsControl.setRewardForTest(true)
        val (_, screen) = openPhoneClean()
        // Two taps on the System cache box, as in the test above: the first deals with the reward,
        // the second ticks both app caches.
        repeat(2) { AppRun.click(row(list(screen), 0).findViewById(R.id.ivStatus)) }
        AppRun.click(screen.requireView().findViewById(R.id.btnCleanAll))
        shadowOf(app).clearNextStartedActivities()
        AppRun.click(latestDialog().findViewById(R.id.tvStartCleaning))
        // The first package opened; which of the two comes first is not asserted.
        val first = shadowOf(app).nextStartedActivity.dataString
        // The service has cleared the first app's cache, and the activity is recreated on the way back.
        App.instance.isClearCache = true
        // The activity is rebuilt with isClearCache set, and the rebuilt screen must open the
        // details page of the package not yet cleared.
        launched.recreate()
        AppRun.idle(3)
        val next = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next?.action)
        // Compared as sets, so either order of the two packages passes as long as both were
        // opened, one each.
        assertEquals(setOf("package:com.example.weather", "package:com.example.puzzle"), setOf(first, next.dataString))
    }

    @Test
    fun rewardWithAccessibilityOffShowsTheAccessPage() {
        AppRun.sdcard()
        installWithCache("com.example.game", "Game", 5 * mib)
        MultiAdsControl.setRewardForTest(true)
        val (activity, screen) = openPhoneClean()
        val rv = list(screen)

        AppRun.click(row(rv, 0).findViewById(R.id.ivStatus))
        // With the accessibility service off, the box tap shows the access page text instead of
        // starting any clearing.
        assertTrue(AppRun.texts(activity).contains(app.getString(R.string.pc_access_title)))
        // The row keeps the ads icon, and isStartClear stays false.
        assertEquals(R.drawable.ic_ads, drawableOf(row(rv, 0).findViewById(R.id.ivStatus)))
        assertFalse(App.instance.isStartClear)
    }

    // ---- widget and shortcut ----

    @Test
    fun addWidgetPinsTheProviderOfTheShownPage() {
        AppRun.sdcard()
        // Without this the shadow reports pinning as unsupported.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val (_, screen) = openPhoneClean()
        openMore(screen, app.getString(R.string.custome_anim))
        val dialog = latestDialog()
        // Page 1 of the widget pager stands for the medium widget; the pinned provider follows the
        // page shown when Add is tapped.
        dialog.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        AppRun.idle()
        AppRun.click(dialog.findViewById(R.id.tvAdd))

        assertEquals(1, widgetIds(CleanMediumWidgetProvider::class.java).size)
        // Only one provider gets a widget: none for small or large.
        assertEquals(0, widgetIds(CleanSmallWidgetProvider::class.java).size + widgetIds(CleanLargeWidgetProvider::class.java).size)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun onVivoAddWidgetOpensTheWidgetGuide() {
        AppRun.sdcard()
        // With the manufacturer set to vivo, Add leads to the widget guide screen instead of
        // pinning.
        ShadowBuild.setManufacturer("vivo")
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val (activity, screen) = openPhoneClean()
        openMore(screen, app.getString(R.string.custome_anim))
        AppRun.click(latestDialog().findViewById(R.id.tvAdd))
        waitFor { AppRun.destination(activity) == "widgetFragment" }

        val texts = AppRun.texts(activity)
        assertTrue(texts.contains(app.getString(R.string.text_guide_widget)))
        assertTrue(texts.contains(app.getString(R.string.text_guide_widget_1)))
        // The guide is shown in place of pinning, so no small widget id exists.
        assertEquals(0, widgetIds(CleanSmallWidgetProvider::class.java).size)
    }

    @Test
    fun addShortcutPinsTheOpenShortcut() {
        AppRun.sdcard()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // Without this the shadow reports shortcut pinning as unsupported.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true)
        val (_, screen) = openPhoneClean()
        openMore(screen, app.getString(R.string.shortcut_hint))
        AppRun.click(latestDialog().findViewById(R.id.tvAdd))

        // single() also checks that exactly one shortcut was pinned.
        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals("OPEN_SHORTCUT", pinned.intent!!.action)
        assertEquals(MainActivity::class.java.name, pinned.intent!!.component!!.className)
        // The shortcut opens MainActivity with the OPEN_SHORTCUT action, labelled with the app's
        // shortcut name.
        assertEquals(app.getString(R.string.moutain_app_name_sc), pinned.shortLabel.toString())
    }

    @Test
    fun cancelInTheShortcutOrWidgetDialogRequestsNothing() {
        AppRun.sdcard()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true)
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val (_, screen) = openPhoneClean()

        // Both dialogs are opened in turn from the same more popup, and each is dismissed with
        // Cancel.
        openMore(screen, app.getString(R.string.shortcut_hint))
        val shortcutDialog = latestDialog()
        AppRun.click(shortcutDialog.findViewById(R.id.tvCancel))
        openMore(screen, app.getString(R.string.custome_anim))
        val widgetDialog = latestDialog()
        AppRun.click(widgetDialog.findViewById(R.id.tvCancel))

        assertFalse(shortcutDialog.isShowing || widgetDialog.isShowing)
        assertTrue(shortcuts.pinnedShortcuts.isEmpty())
        // Cancel must dismiss without any pin request: no shortcut and no small widget.
        assertEquals(0, widgetIds(CleanSmallWidgetProvider::class.java).size)
    }

    // ---- helpers ----

    private fun file(root: File, path: String, length: Long): File =
        File(root, path).also { f ->
            f.parentFile!!.mkdirs()
            // setLength creates the file at the given size without writing its content, so sizes
            // in MiB cost no copying.
            RandomAccessFile(f, "rw").use { it.setLength(length) }
        }

    /** Usage access and all-files access granted, the app started, Home's clean button tapped, the scan done. */
    private fun openPhoneClean(): Pair<MainActivity, PhoneCleanFragment> {
        // Usage-stats and all-files access are granted for the app's own uid so the scan runs
        // without the permission screens.
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        for (op in listOf(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)) {
            shadowOf(appOps).setMode(op, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        }
        // The volume reports 16 GiB free of 64 GiB.
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).setStorageDeviceFreeAndTotalBytes(volumeUuid(), 16L shl 30, 64L shl 30)
        AppRun.termsAccepted()
        // The controller is kept in launched for the recreate test.
        val activity = AppRun.launch().also { launched = it }.get()
        // Robolectric's SDK 35 window never gets the window manager's "app visible", so views report
        // their window as GONE and Lottie animations never play; the window manager's call is made here.
        ReflectionHelpers.callInstanceMethod<Any>(
            activity.window.decorView.parent, "handleAppVisibility",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true)
        )
        val clean = activity.findViewById<View>(R.id.viewClickClean)
        // The clean button is first disabled, so tapping too early would do nothing.
        waitFor { clean.isEnabled }
        AppRun.click(clean)
        // The Clean all button only turns VISIBLE once the scan has produced its list, so this is
        // the wait for the scan.
        waitFor { activity.findViewById<View?>(R.id.btnCleanAll)?.visibility == View.VISIBLE }
        return activity to AppRun.screen(activity) as PhoneCleanFragment
    }

    /** Lets the main looper run in 200 ms steps, giving the app's background threads real time between steps. */
    private fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        // Five 200 ms steps per second: the default 30 gives 150 steps, 30 s of looper time and at
        // least 7.5 s of real sleep.
        repeat(seconds * 5) {
            if (done()) return
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        // One last check after the final step, failing with "timed out".
        assertTrue("timed out", done())
    }

    private fun list(screen: PhoneCleanFragment) = screen.requireView().findViewById<RecyclerView>(R.id.rcvFileRam)

    /**
     * Throws NullPointerException if the row at that position is not laid out.
     */
    private fun row(rv: RecyclerView, position: Int): View = rv.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The dialog shown most recently, so tests call it again after each click that opens a new
     * dialog.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The resource id the view's drawable was made from, so it can be compared with R.drawable
     * ids.
     */
    private fun drawableOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Ids of widgets pinned for that provider class in this app; empty if none.
     */
    private fun widgetIds(provider: Class<*>) =
        AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, provider))

    /** Taps the title's "more" icon, then the popup row showing [entry]. */
    private fun openMore(screen: PhoneCleanFragment, entry: String) {
        AppRun.click(screen.requireView().findViewById(R.id.ivCheck))
        // Windows are searched newest first because the popup is the window added last;
        // firstNotNullOf throws NoSuchElementException if no window shows the text.
        val row = WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOf { findText(it, entry) }
        var target: View = row
        // The text view itself may not be clickable, so this climbs to the nearest ancestor with a
        // click listener; past the decor view the parent is not a View and the cast fails.
        while (!target.hasOnClickListeners()) target = target.parent as View
        AppRun.click(target)
    }

    /**
     * Depth-first, exact text match, returning the first match in child order.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** An installed launchable app whose cache holds [cacheBytes]. */
    private fun installWithCache(pkg: String, label: String, cacheBytes: Long) {
        // The package, a launcher activity and its intent filter make the app show up as an
        // installed, launchable app.
        val pm = shadowOf(app.packageManager)
        val info = ApplicationInfo().also { it.packageName = pkg; it.nonLocalizedLabel = label }
        pm.installPackage(PackageInfo().also { it.packageName = pkg; it.applicationInfo = info })
        val main = ActivityInfo().also { it.packageName = pkg; it.name = "$pkg.Main"; it.applicationInfo = info }
        pm.addOrUpdateActivity(main)
        pm.addIntentFilterForActivity(ComponentName(pkg, main.name), IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        // The cache size is stored on the Application's StorageStatsManager under the current
        // user, where ShadowSharedStorageStats answers every instance from.
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(
            volumeUuid(), pkg, Process.myUserHandle(), StorageStats().apply { this.cacheBytes = cacheBytes }
        )
    }

    /** The first storage volume's uuid as the app reads it (UUID_DEFAULT when the volume has none). */
    private fun volumeUuid(): UUID =
        app.getSystemService(StorageManager::class.java).storageVolumes[0].uuid?.let(UUID::fromString) ?: StorageManager.UUID_DEFAULT

    /** The app's accessibility service is turned on in the system settings. */
    private fun accessibilityOn() {
        // setResolveInfo is called by reflection to tie the service info to this app's
        // MyAccessibilityService, which makes it count as enabled.
        val service = AccessibilityServiceInfo()
        val resolve = ResolveInfo().also {
            it.serviceInfo = ServiceInfo().also { s -> s.packageName = app.packageName; s.name = MyAccessibilityService::class.java.name }
        }
        ReflectionHelpers.callInstanceMethod<Any>(service, "setResolveInfo", ClassParameter.from(ResolveInfo::class.java, resolve))
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(service))
    }
}
