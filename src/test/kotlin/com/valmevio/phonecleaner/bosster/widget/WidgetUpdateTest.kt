package com.valmevio.phonecleaner.bosster.widget

import android.app.AlarmManager
import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.os.Process
import android.widget.ProgressBar
import android.widget.TextView
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.receiver.Alarm
import com.valmevio.phonecleaner.bosster.receiver.widgetprovider.CleanSmallWidgetProvider
import com.valmevio.phonecleaner.bosster.service.WidgetUpdateService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.valmevio.phonecleaner.bosster.phoneclean.ShadowSharedStorageStats
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The widget service puts the storage percentage and the junk size into the widgets. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSharedStorageStats::class])
class WidgetUpdateTest {

    private val app = RuntimeEnvironment.getApplication()
    private val widgets = AppWidgetManager.getInstance(app)

    private fun shown(id: Int) = shadowOf(widgets).getViewFor(id).let {
        it.findViewById<TextView>(R.id.txt_value_clean).text.toString() to it.findViewById<ProgressBar>(R.id.progressBar).progress
    }

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    /** Lets the service refresh (every 10 s) until the widget shows [done]. */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 90_000
        while (!done() && System.currentTimeMillis() < until) {
            AppRun.idle(1)
            Thread.sleep(100)
        }
    }

    @Test
    fun serviceRefreshesStorageAlwaysAndJunkWithUsageAccessAndAlarmRestartsIt() {
        // A language picked in an earlier test stays on the bus (sticky) and would switch the service's context.
        EventBus.getDefault().removeAllStickyEvents()
        File(AppRun.sdcard(), "old.apk").writeBytes(ByteArray(2 shl 20))
        usageAccess(AppOpsManager.MODE_IGNORED)
        val id = shadowOf(widgets).createWidget(CleanSmallWidgetProvider::class.java, R.layout.item_layout_small)
        val service = Robolectric.buildService(WidgetUpdateService::class.java).create().get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // Without usage access the junk scan is skipped; the storage still shows, over two refreshes.
        runUntil { shown(id).second == 75 }
        AppRun.idle(11)
        assertEquals("0 B" to 75, shown(id))

        usageAccess(AppOpsManager.MODE_ALLOWED)
        runUntil { shown(id) == "2 MB" to 75 }
        assertEquals("2 MB" to 75, shown(id))

        // Stopped, the service leaves an alarm behind; its broadcast starts the service again.
        service.onDestroy()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        Alarm().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertEquals(true, WidgetUpdateService::class.java.name in started)
    }
}
