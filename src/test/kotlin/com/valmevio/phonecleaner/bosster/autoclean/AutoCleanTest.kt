/*
 * Drives the Auto Clean screen of the launched app under Robolectric and checks three things
 * against each other: the stored time rows, the alarms set with AlarmManager, and what the screen
 * shows. Times are entered through the add, edit, switch and delete controls. The alarm run is
 * started by sending the PendingIntent of a scheduled alarm, and the test then checks deleted
 * files, history rows, the notification and its Hawk entry. Stats and the history screen are
 * checked against history rows inserted straight into the database. Before each test, grantAccess
 * resets the static database, EventBus and the shared alarm list, and close tears the activity
 * down after it.
 */
package com.valmevio.phonecleaner.bosster.autoclean

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemNoti
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.receiver.AutoCleanReceiver
import com.valmevio.phonecleaner.bosster.receiver.NotificationDeleteReceiver
import com.valmevio.phonecleaner.bosster.ui.adapter.HomeToolAdapter
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.autoclean.AutoCleanFragment
import com.valmevio.phonecleaner.bosster.ui.main.history.HistoryFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowPaint
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.Calendar

/** Auto clean: schedule times, the alarm's run and its notification, stats and history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp", shadows = [AutoCleanTest.OneAlarmService::class, AutoCleanTest.MeasuredPaint::class, AutoCleanTest.MeasuredTextPaint::class])
class AutoCleanTest {

    /**
     * A getter, so the application is fetched on each use rather than captured when the test
     * instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on every use because grantAccess clears AppDatabase.instanceDb; a dao kept from an
     * earlier call could point at a database that is no longer the current one.
     */
    private val dao get() = AppDatabase.getInstance()!!.appDAO()
    private lateinit var sdcard: File
    /**
     * Null until launch runs, so close only tears down an activity that a test actually started.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Runs before every test, so each test starts with fresh statics, a fake sdcard, accepted
     * terms, both app ops allowed and exact alarms permitted.
     */
    @Before
    fun grantAccess() {
        // The database, the alarm list and EventBus's subscribers are statics: each test starts with its own.
        AppDatabase.instanceDb = null
        // With the static field null, the next EventBus.getDefault() builds a new bus, so
        // fragments from earlier tests are no longer subscribed.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // Without this reset, the first OneAlarmService of this test would join the alarm list
        // left by the previous test.
        OneAlarmService.shared = null
        // Kept so that file() creates its fixtures under the same root the app scans.
        sdcard = AppRun.sdcard()
        AppRun.termsAccepted()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        for (op in listOf(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)) {
            appOps.setMode(op, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        }
        // Exact alarms are allowed by default; sameTimeTwiceOrNoExactAlarmPermissionSetsNoAlarm
        // turns this off partway through.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun close() {
        // The safe calls skip teardown when no activity was launched.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun addedTimeIsStoredAndItsAlarmSetUntilSwitchedOff() {
        val screen = openAutoClean()
        assertEquals(View.VISIBLE, screen.binding.tvNoTime.visibility)
        addTime(screen, 7, 30)

        AppRun.waitReal { dao.getAllTime().isNotEmpty() }
        // 450 is 7 × 60 + 30, the time stored as minutes after midnight, and it starts switched
        // on.
        assertEquals(listOf(450 to true), dao.getAllTime().map { it.start to it.isChecked })
        assertEquals(listOf(450 to at(7, 30)), alarms())
        assertEquals(listOf("07:30"), rows(screen.binding.rcvTime))
        assertEquals(View.GONE, screen.binding.tvNoTime.visibility)

        // The alarm list is checked before waiting because the switch cancels the alarm at once,
        // while the database row changes later.
        AppRun.click(screen.binding.rcvTime.getChildAt(0).findViewById(R.id.switchTime))
        assertEquals(emptyList<Pair<Int, Long>>(), alarms())
        AppRun.waitReal { !dao.getAllTime().single().isChecked }

        // A time that is off stays off when edited.
        AppRun.click(screen.binding.btnEdit)
        AppRun.click(screen.binding.rcvTime.getChildAt(0).findViewById(R.id.editTime))
        pick(screen, 8, 15)
        AppRun.click(screen.binding.layoutChooseTime.btnClean)
        // 495 is 8 × 60 + 15; the row keeps isChecked false, and the empty alarm check below
        // confirms that editing did not schedule it.
        AppRun.waitReal { dao.getAllTime().map { it.start to it.isChecked } == listOf(495 to false) }
        assertEquals(emptyList<Pair<Int, Long>>(), alarms())
    }

    @Test
    fun sameTimeTwiceOrNoExactAlarmPermissionSetsNoAlarm() {
        val screen = openAutoClean()
        addTime(screen, 7, 30)
        AppRun.waitReal { dao.getAllTime().isNotEmpty() }

        // The same time again: a toast, the picker stays open, nothing new stored or scheduled.
        addTime(screen, 7, 30)
        assertEquals("This time is already added.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.binding.layoutChooseTime.root.visibility)
        AppRun.click(screen.binding.layoutChooseTime.tvCancel)
        // Only the first 07:30 row exists, so the duplicate was refused before it was stored.
        assertEquals(listOf(450), dao.getAllTime().map { it.start })
        assertEquals(listOf(450 to at(7, 30)), alarms())

        // Exact alarms not allowed: the grant screen opens and no alarm is set.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // Drains the activities started so far, so the next read sees only what adding 08:00
        // started.
        while (shadowOf(app).nextStartedActivity != null) Unit
        addTime(screen, 8, 0)
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity?.action)
        // Only the earlier 450 alarm remains; 08:00 (480) got none.
        assertEquals(listOf(450), alarms().map { it.first })
    }

    @Test
    fun editMovesTheAlarmAndDeleteRemovesTimeAndAlarm() {
        val screen = openAutoClean()
        addTime(screen, 7, 30)
        AppRun.waitReal { dao.getAllTime().isNotEmpty() }

        AppRun.click(screen.binding.btnEdit)
        // Edit mode relabels the button and hides Add until Done is tapped.
        assertEquals("Done", screen.binding.btnEdit.text.toString())
        assertEquals(View.GONE, screen.binding.btnAddTime.visibility)
        AppRun.click(screen.binding.rcvTime.getChildAt(0).findViewById(R.id.editTime))
        assertEquals("Edit time", screen.binding.layoutChooseTime.tvSelectTime.text.toString())
        pick(screen, 8, 15)
        AppRun.click(screen.binding.layoutChooseTime.btnClean)
        AppRun.waitReal { dao.getAllTime().map { it.start } == listOf(495) }
        assertEquals(listOf(495 to at(8, 15)), alarms())
        assertEquals(listOf("08:15"), rows(screen.binding.rcvTime))

        // ivDeleteTime is reachable because the list is still in edit mode from the tap above.
        AppRun.click(screen.binding.rcvTime.getChildAt(0).findViewById(R.id.ivDeleteTime))
        AppRun.waitReal { dao.getAllTime().isEmpty() }
        assertEquals(emptyList<Pair<Int, Long>>(), alarms())
        assertEquals(View.VISIBLE, screen.binding.tvNoTime.visibility)
        assertEquals(View.VISIBLE, screen.binding.btnAddTime.visibility)
    }

    @Test
    fun withoutUsageAccessThePermissionPanelShowsAndAddingIsOff() {
        // Usage access is denied while the all-files op stays allowed from grantAccess, so only
        // the usage row of the panel asks for action.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        val screen = openAutoClean()
        val panel = screen.binding.layoutPermission
        assertEquals(View.VISIBLE, panel.root.visibility)
        assertEquals(View.VISIBLE, panel.tvSetUsageDataAccess.visibility)
        assertEquals(View.VISIBLE, panel.imCheckDoneStorage.visibility)
        assertFalse(screen.binding.btnAddTime.isEnabled)
        assertFalse(screen.binding.btnHistory.isEnabled)
    }

    @Test
    fun alarmAtItsMinuteCleansRecordsNotifiesAndSetsTomorrow() {
        // Two recently used apps, which the run is expected to count as 2 in its history row.
        runningApps("com.example.a", "com.example.b")
        // The .tmp and .apk files are expected to be removed and the .mp3 kept, so the junk total
        // is 1024 + 2 MiB bytes.
        val tmp = file("t/a.tmp", 1024)
        val apk = file("x.apk", 2 * MIB)
        val keep = file("Music/song.mp3", 1024)
        // The alarm compares its time with the wall clock's minute: start early in a minute.
        Calendar.getInstance().get(Calendar.SECOND).let { if (it > 35) Thread.sleep((61 - it) * 1000L) }
        val screen = openAutoClean()
        // Set is tapped without turning the wheels, so the stored start is read back below rather
        // than assumed.
        AppRun.click(screen.binding.btnAddTime)
        AppRun.click(screen.binding.layoutChooseTime.btnClean)
        AppRun.waitReal { dao.getAllTime().isNotEmpty() }
        val start = dao.getAllTime().single().start

        fire(start)
        // Waits for both the notification's delete intent and a history row, so the assertions
        // below run after the clean has finished.
        AppRun.waitReal { notifications().getNotification(start)?.deleteIntent != null && history().isNotEmpty() }
        assertFalse(tmp.exists() || apk.exists())
        assertTrue(keep.exists())
        // The tuple is time, junk bytes and app count, for example (start, 2 × 1048576 + 1024, 2).
        assertEquals(listOf(Triple(start, 2 * MIB + 1024, 2)), history().map { Triple(it.getTime(), it.getJunk(), it.getApp()) })
        // at() treats the current minute as not yet passed, so days = 1 gives exactly tomorrow at
        // start.
        assertEquals(listOf(start to at(start / 60, start % 60, days = 1)), alarms())
        // The Hawk list holds one entry, whose id is the alarm's start.
        assertEquals(listOf(start), Hawk.get<List<ItemNoti>>("HAWK_NOTI").map { it.id })
        AppRun.waitReal { screen.binding.tvCountJunk.text.toString() == "Junk: 2 MB" }

        // Swiped away: its delete intent goes to NotificationDeleteReceiver, which drops the stored entry.
        val delete = notifications().getNotification(start).deleteIntent
        assertEquals(NotificationDeleteReceiver::class.java.name, shadowOf(delete).savedIntent.component?.className)
        // Sends the intent that the system would send when the notification is swiped away, then
        // lets the receiver run.
        delete.send()
        AppRun.idle()
        assertNull(notifications().getNotification(start))
        assertEquals(emptyList<Int>(), Hawk.get<List<ItemNoti>>("HAWK_NOTI").map { it.id })
    }

    @Test
    fun alarmAtAnotherMinuteOnlyReschedules() {
        val junk = file("x.apk", 2 * MIB)
        // Minutes since midnight; for example, 10:05 gives 605.
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        // With now at 605, ahead is 607 and passed is 603; adding 1438 and taking the result mod
        // 1440 is now − 2 without going negative, so at 00:01 passed is 1439.
        val ahead = (now + 2) % 1440
        val passed = (now + 1438) % 1440
        val screen = openAutoClean()
        addTime(screen, ahead / 60, ahead % 60)
        addTime(screen, passed / 60, passed % 60)
        AppRun.waitReal { dao.getAllTime().size == 2 }

        fire(ahead)
        fire(passed)
        // Idles enough for both deliveries, because the assertions read state with no wait
        // condition.
        AppRun.idle(3)
        // Still ahead today stays today; already passed moves to tomorrow. Nothing is cleaned or shown.
        assertEquals(listOf(ahead, passed).map { it to at(it / 60, it % 60) }.sortedBy { it.second }, alarms().sortedBy { it.second })
        assertTrue(junk.exists())
        assertEquals(emptyList<History>(), history())
        assertEquals(emptyList<Any>(), notifications().allNotifications)
    }

    @Test
    fun statsCountHistoryRowsAndRowsOlderThan30DaysArePurged() {
        // Three rows at 07:30, 10:00 and 20:30, dated 40 days, 10 days and 1 day ago; only the
        // first is past the 30-day cutoff.
        val now = System.currentTimeMillis()
        dao.insertHistoryToDb(History(450, now - 40 * DAY, 3 * MIB, 2))
        dao.insertHistoryToDb(History(600, now - 10 * DAY, MIB, 1))
        dao.insertHistoryToDb(History(1230, now - DAY, MIB, 1))
        // Two entries in the saved app list, which the screen shows as "Apps 2 apps".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("SAVE_APP", "[\"a\",\"b\"]").apply()
        // 3 shl 29 is 1.5 GiB and 4 shl 30 is 4 GiB, which the history screen shows as "1.5 GB/4
        // GB".
        val memory = ActivityManager.MemoryInfo().apply { availMem = 3L shl 29; totalMem = 4L shl 30 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        val activity = launch()
        val screen = openAutoClean(activity)
        // Opening Auto clean deletes the row older than 30 days.
        AppRun.waitReal { history().size == 2 && screen.binding.tvCountJunk.text.toString() == "Junk: 2 MB" }
        assertEquals(listOf(600, 1230), history().map { it.getTime() })
        assertEquals(
            listOf("Days: 2 days used", "Apps 2 apps", "Junk: 2 MB"),
            listOf(screen.binding.tvCountTime, screen.binding.tvCountApp, screen.binding.tvCountJunk).map { it.text.toString() }
        )

        AppRun.click(screen.binding.btnHistory)
        assertEquals("nav_history", AppRun.destination(activity))
        val history = AppRun.screen(activity) as HistoryFragment
        AppRun.waitReal { history.binding.rcvHistory.childCount == 2 }
        // Rows older than yesterday show a dd/MM/yyyy date, while the one-day-old row shows
        // "Yesterday"; rows are listed newest first.
        val old = java.text.SimpleDateFormat("dd/MM/yyyy").format(now - 10 * DAY)
        assertEquals(
            listOf(listOf("20:30 Yesterday", "Cleaned 1 MB", "Optimized 1 Apps"), listOf("10:00 $old", "Cleaned 1 MB", "Optimized 1 Apps")),
            (0 until 2).map { AppRun.texts(history.binding.rcvHistory.getChildAt(it)) }
        )
        assertEquals("1.5 GB/4 GB", history.binding.tvTotal.text.toString())
        assertEquals(View.GONE, history.binding.tvNoHistory.visibility)
    }

    @Test
    fun noHistoryShowsZeroSeedsTheAppListAndSaysNoHistory() {
        val activity = launch()
        val screen = openAutoClean(activity)
        AppRun.waitReal { screen.binding.tvCountJunk.text.isNotEmpty() }
        assertEquals(
            listOf("Days: 0 days used", "Apps 0 apps", "Junk: 0 B"),
            listOf(screen.binding.tvCountTime, screen.binding.tvCountApp, screen.binding.tvCountJunk).map { it.text.toString() }
        )
        // With no history, opening the screen writes an empty JSON list under SAVE_APP.
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(app).getString("SAVE_APP", null))

        AppRun.click(screen.binding.btnHistory)
        val history = AppRun.screen(activity) as HistoryFragment
        AppRun.waitReal { history.binding.tvNoHistory.visibility == View.VISIBLE }
        assertTrue(AppRun.texts(history.requireView()).contains("No history yet."))
        assertEquals(0, history.binding.rcvHistory.childCount)
    }

    /**
     * Records the controller so that close can tear the activity down.
     */
    private fun launch(): MainActivity = AppRun.launch().also { controller = it }.get()

    /** Launches the app and taps Home's "Auto Clean" tile. */
    private fun openAutoClean(activity: MainActivity = launch()): AutoCleanFragment {
        // Assigned inside the wait condition, which returns false until the tool list exists and
        // has the Auto Clean tile laid out.
        lateinit var tools: RecyclerView
        AppRun.waitReal {
            tools = all(activity.window.decorView).firstOrNull { it is RecyclerView && it.adapter is HomeToolAdapter } as RecyclerView?
                ?: return@waitReal false
            (0 until tools.childCount).any { tile(tools.getChildAt(it)) }
        }
        AppRun.click((0 until tools.childCount).map { tools.getChildAt(it) }.first { tile(it) })
        assertEquals("nav_auto_cleaner", AppRun.destination(activity))
        return AppRun.screen(activity) as AutoCleanFragment
    }

    /**
     * A tile matches when its only text, with line breaks turned into spaces, is "Auto Clean".
     */
    private fun tile(view: View) = AppRun.texts(view).map { it.replace('\n', ' ') } == listOf("Auto Clean")

    /** Add, turn the wheels to [hour]:[minute], Set. */
    private fun addTime(screen: AutoCleanFragment, hour: Int, minute: Int) {
        AppRun.click(screen.binding.btnAddTime)
        assertEquals("Select time", screen.binding.layoutChooseTime.tvSelectTime.text.toString())
        pick(screen, hour, minute)
        AppRun.click(screen.binding.layoutChooseTime.btnClean)
    }

    /**
     * Relies on view order: the first NumberPicker in the picker sets the hour and the second sets
     * the minute.
     */
    private fun pick(screen: AutoCleanFragment, hour: Int, minute: Int) {
        val wheels = all(screen.binding.layoutChooseTime.pickerTime).filterIsInstance<NumberPicker>()
        wheels[0].value = hour
        wheels[1].value = minute
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).flatMap { AppRun.texts(list.getChildAt(it)) }

    /** Today at [hour]:[minute], or tomorrow if that minute has passed; [days] later. */
    private fun at(hour: Int, minute: Int, days: Int = 0): Long {
        // The comparison is strict, so the current minute counts as today. At 10:05, at(10, 5) is
        // today and at(10, 4) is tomorrow.
        val now = Calendar.getInstance()
        val time = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        if (hour * 60 + minute < now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) time.add(Calendar.DAY_OF_MONTH, 1)
        time.add(Calendar.DAY_OF_MONTH, days)
        return time.timeInMillis
    }

    /** The scheduled alarms to AutoCleanReceiver: NOTI_START and the time they go off. */
    private fun alarms(): List<Pair<Int, Long>> =
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map {
            val intent = shadowOf(it.operation).savedIntent
            assertEquals(AutoCleanReceiver::class.java.name, intent.component?.className)
            intent.getIntExtra("NOTI_START", -1) to it.triggerAtTime
        }

    /** Delivers the alarm set for [start], as AlarmManager does when it goes off. */
    private fun fire(start: Int) {
        // single fails when zero or several alarms carry this start, so each fire hits exactly one
        // alarm.
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.getIntExtra("NOTI_START", -1) == start }.operation!!.send()
        AppRun.idle()
    }

    /**
     * Reads the table with raw SQL, oldest date first, and passes the columns in the History
     * constructor's order: time, date, junk, app.
     */
    private fun history(): List<History> {
        val rows = mutableListOf<History>()
        AppDatabase.getInstance()!!.openHelper.readableDatabase.query("SELECT time, date, junk, app FROM history ORDER BY date").use {
            while (it.moveToNext()) rows.add(History(it.getInt(0), it.getLong(1), it.getLong(2), it.getInt(3)))
        }
        return rows
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Installed apps used in the last day (what the receiver counts as running). */
    private fun runningApps(vararg packages: String) {
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        for (pkg in packages) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().also { it.packageName = pkg; it.name = pkg }
            })
            shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.RED))
            usage.addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(pkg).setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now - 60_000).setTotalTimeInForeground(60_000).build()
            )
        }
    }

    /**
     * Writes size zero bytes, creating parent folders first; size goes through toInt, so it must
     * stay below 2 GiB.
     */
    private fun file(path: String, size: Long): File =
        File(sdcard, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size.toInt())) }

    /**
     * Returns the view followed by all its descendants, depth first in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()


    /**
     * A device has one alarm service for every Context; Robolectric gives each Context its own list, so the
     * receiver's locale-wrapped Context would set its alarm where the app's can't see it. Here all share one.
     */
    @Implements(AlarmManager::class)
    class OneAlarmService : ShadowAlarmManager() {
        // The first shadow made after grantAccess publishes its own list; every later one replaces
        // its field with that same list object, so every Context sees the same alarms.
        init {
            val mine = ReflectionHelpers.getField<Any>(this, "scheduledAlarms")
            if (shared == null) shared = mine
            else ReflectionHelpers.setField(ShadowAlarmManager::class.java, this, "scheduledAlarms", shared)
        }

        companion object {
            var shared: Any? = null
        }
    }

    /**
     * Robolectric's legacy graphics give every font an ascent and descent of 0; a device's are not. Named for
     * TextPaint too, so a shadow looked up for it under another test class's set-up is not reused.
     */
    @Implements(Paint::class)
    open class MeasuredPaint : ShadowPaint() {
        /**
         * With textSize 40, ascent is −40 and descent is 10, which gives text a non-zero height.
         */
        @Implementation
        protected fun ascent(): Float = -textSize

        @Implementation
        protected fun descent(): Float = textSize / 4
    }

    @Implements(TextPaint::class)
    class MeasuredTextPaint : MeasuredPaint()

    private companion object {
        /**
         * MIB is 1,048,576 bytes and DAY is 86,400,000 ms.
         */
        const val MIB = 1024L * 1024
        const val DAY = 24L * 60 * 60 * 1000
    }
}
