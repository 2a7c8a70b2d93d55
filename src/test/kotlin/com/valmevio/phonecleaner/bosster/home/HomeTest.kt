/*
 * Exercises the Home screen through HomeRun.home, which starts the app with terms accepted on 64
 * GB of storage, 16 GB of it free. The tests cover the junk estimate and storage figures, the scan
 * being withheld without usage or all-files access, and opening a tool from the grid. They also
 * cover the battery and auto-start permission popup, and the back press that asks for a rating or
 * leaves. HomeRun.started drains the intents started so far, so calling it before a tap lets the
 * next .single() see only the intents that tap started.
 */
package com.valmevio.phonecleaner.bosster.home

import android.Manifest
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.home.HomeRun.app
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.rateapp.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home: storage and junk estimate, tools, background popup, rate or leave. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Short lookups for the view and text checks below.
     */
    private fun MainActivity.view(id: Int): View = findViewById(id)
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsStorageAndJunkFound() {
        val sd = AppRun.sdcard()
        File(sd, "old.apk").writeBytes(ByteArray(2 * 1024 * 1024))
        File(sd, "logs").mkdirs(); File(sd, "logs/a.log").writeBytes(ByteArray(1024 * 1024))
        File(sd, "t").mkdirs(); File(sd, "t/x.tmp").writeBytes(ByteArray(1024))
        val activity = HomeRun.home().get()
        assertEquals("homeFragment", AppRun.destination(activity))

        // The scan runs in the background, so the test waits until the label ends with "found"
        // before reading it.
        assertTrue(HomeRun.waitFor { activity.text(R.id.tvNumberTrashFound).endsWith("found") })
        assertEquals("3 MB of junk files found", activity.text(R.id.tvNumberTrashFound))
        assertTrue(activity.view(R.id.viewClickClean).isEnabled)
        // With 64 GB total and 16 GB free, the screen shows 16 GB free and 75% used (48 of 64 GB).
        assertEquals(listOf("16 GB", "75%", "64 GB"), listOf(R.id.tvNumberStorage, R.id.tvNumberUsed, R.id.tvNumberAll).map { activity.text(it) })
        assertEquals(View.GONE, activity.view(R.id.pbUsed).visibility)
    }

    @Test
    fun withoutUsageAccessOrAllFilesAccessNoScanRuns() {
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        for (op in listOf(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)) {
            // Each access is withheld on its own, while the other stays allowed, to show that
            // either one alone blocks the scan.
            ops.setMode(op, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
            val controller = HomeRun.home()
            val activity = controller.get()
            AppRun.idle(3)
            assertEquals(op, "Grant permission to scan junk files", activity.text(R.id.tvNumberTrashFound))
            // The flag is still true after launch, which means no scan has replaced the first-scan
            // state.
            assertTrue(op, MainActivity.isFirstScanHome)
            // Destroying this activity before the next pass keeps two activities from running
            // together.
            controller.pause().stop().destroy()
            ops.setMode(op, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        }
    }

    @Test
    fun toolTapPassesTheInterstitialAndOpensTheTool() {
        val activity = HomeRun.home().get()
        val tools = activity.findViewById<RecyclerView>(R.id.rcvTool)
        // RecyclerView only lays out rows in view, so the grid is scrolled to bring the Battery
        // Info tile into the children searched next.
        tools.scrollToPosition(6)
        AppRun.idle()
        val tile = (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { AppRun.texts(it) == listOf("Battery\nInfo") }
        AppRun.click(tile)
        assertEquals("nav_battery_info", AppRun.destination(activity))

        // Back on Home, the consumed ad result does not send the new view on again.
        HomeRun.back(activity)
        // Extra idling gives a stale ad result time to act; Home must still be the destination
        // afterwards.
        AppRun.idle(2)
        assertEquals("homeFragment", AppRun.destination(activity))
    }

    @Test
    fun batteryPopupAllowRequestsTheExemptionAndClosesOnceExempt() {
        // First start of the process: Home asks for notifications, and the popup waits for the answer.
        App.firstAskNotifyPermission = false
        val controller = HomeRun.home(exempt = false, notify = false)
        val activity = controller.get()
        val popup = activity.view(R.id.layoutNeedPermission)
        // The popup stays hidden while the notification request is still open.
        assertEquals(View.GONE, popup.visibility)
        val ask = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), ask.requestedPermissions.toList())
        // Denying notifications is the answer that lets the popup show.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppRun.idle()
        assertEquals(View.VISIBLE, popup.visibility)
        // With no auto-start screen on the device, the auto-start button is hidden.
        assertEquals(View.GONE, activity.view(R.id.btnAllowAutoStart).visibility)
        // Drains earlier starts so the next single() sees only the Allow tap.
        HomeRun.started()

        AppRun.click(activity.view(R.id.btnAllow))
        val request = HomeRun.started().single()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals(Uri.parse("package:" + app.packageName), request.data)

        // Once the power manager reports the app as exempt, the next resume is expected to hide
        // the popup.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        controller.pause().resume()
        AppRun.idle()
        assertEquals(View.GONE, popup.visibility)
    }

    @Test
    fun autoStartPendingShowsPopupEvenWhenExemptAndBackOnlyClosesIt() {
        val autoStart = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        // Registering that activity lets the package manager resolve it, so the app treats an
        // auto-start step as pending.
        shadowOf(app.packageManager).addActivityIfNotPresent(autoStart)
        val activity = HomeRun.home(exempt = true).get()
        val popup = activity.view(R.id.layoutNeedPermission)
        assertEquals(View.VISIBLE, popup.visibility)
        // The Allow button shows no text and its tick is visible, because the exemption is already
        // granted.
        assertEquals("", activity.text(R.id.btnAllow))
        assertEquals(View.VISIBLE, activity.view(R.id.ivTick1).visibility)
        HomeRun.started()

        // Already exempt: Allow does nothing.
        AppRun.click(activity.view(R.id.btnAllow))
        assertTrue(HomeRun.started().isEmpty())

        AppRun.click(activity.view(R.id.btnAllowAutoStart))
        // Tapping auto-start stores AUTO_START as false and starts exactly the registered
        // component.
        assertFalse(App.instance.mPreferenceHelper.getBoolean("AUTO_START", true))
        assertEquals(autoStart, HomeRun.started().single().component)

        // Back while the popup shows closes the popup only: no rate dialog, still on Home.
        HomeRun.back(activity)
        assertEquals(View.GONE, popup.visibility)
        assertFalse(ShadowDialog.getLatestDialog() is RateDialog)
        assertEquals("homeFragment", AppRun.destination(activity))
    }

    @Test
    fun backOnHomeAsksForARatingAndFourStarsOpenTheStore() {
        val activity = HomeRun.home().get()
        HomeRun.back(activity)
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        assertTrue(dialog.isShowing)

        // Rate now without stars: a toast, the dialog stays, nothing stored.
        AppRun.click(dialog.findViewById(R.id.txtRateNow))
        assertEquals("Please select a rating.", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // CHECK_RATE_APP stays 0 while no star is picked.
        assertEquals(0, App.instance.mPreferenceHelper.getInt("CHECK_RATE_APP"))

        val stars = dialog.findViewById<android.view.ViewGroup>(R.id.rate_bar)
        // Child 3 is the fourth star. A rating of four or more opens the store listing and stores
        // CHECK_RATE_APP as 1.
        AppRun.click(stars.getChildAt(3))
        HomeRun.started()
        AppRun.click(dialog.findViewById(R.id.txtRateNow))
        assertEquals(1, App.instance.mPreferenceHelper.getInt("CHECK_RATE_APP"))
        val market = HomeRun.started().single()
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.valmevio.phonecleaner.bosster", market.dataString)
        assertFalse(dialog.isShowing)

        // The next back leaves the app.
        HomeRun.back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onceRatedBackOnHomeLeavesAtOnce() {
        // Stored before launch, so the first back on Home already sees the app as rated.
        App.instance.mPreferenceHelper.storeInt("CHECK_RATE_APP", 1)
        val activity = HomeRun.home().get()
        HomeRun.back(activity)
        assertTrue(activity.isFinishing)
        // getLatestDialog may be null, so the safe call compares with true instead of
        // dereferencing it.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
