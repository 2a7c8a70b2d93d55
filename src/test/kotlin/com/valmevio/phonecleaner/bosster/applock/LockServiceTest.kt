package com.valmevio.phonecleaner.bosster.applock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.applock.LockRun.app
import com.valmevio.phonecleaner.bosster.applock.LockRun.prefs
import com.valmevio.phonecleaner.bosster.applock.LockRun.settle
import com.valmevio.phonecleaner.bosster.applock.LockRun.typeCode
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.service.AppService
import com.valmevio.phonecleaner.bosster.service.InitWindowManager
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The background lock — AppService, its lock screen and MyReceiver — from boot and screen off. */
@RunWith(RobolectricTestRunner::class)
class LockServiceTest {

    private val events = mutableListOf<String>()
    private var service: ServiceController<AppService>? = null
    private var clock = System.currentTimeMillis() - 60_000

    @Subscribe
    fun onEventLock(event: EventLock) {
        events += event.type.toString()
    }

    @Before
    fun device() {
        LockRun.freshProcess()
        LockRun.grantLockPermissions()
        LockRun.lockSetUp()
        // Written by MainActivity on every start; the receiver reads it.
        prefs().edit().putString("NOTI_LANGUAGE", "en").apply()
        AppDatabase.getInstance()!!.appDAO().insertAppLock(AppLock("com.google.android.youtube"))
    }

    @After
    fun stop() {
        service?.destroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /** The usage event the system records when [pkg] comes to the front or leaves it. */
    private fun foreground(pkg: String, type: Int = UsageEvents.Event.ACTIVITY_RESUMED) {
        clock += 1000
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(pkg, clock, type)
        // The watcher polls every 500 ms; give it time to see this state.
        settle(15)
    }

    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    private fun startedLockScreens() =
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == LockActivity::class.java.name }.toList()

    private fun awaitLockScreen(): Intent {
        var found: Intent? = null
        LockRun.waitFor("lock screen started") {
            found = found ?: startedLockScreens().firstOrNull()
            found != null
        }
        return found!!
    }

    /** Boot starts the watcher; an unlocked app is left alone, a locked one gets the lock screen, the code opens it. */
    @Test
    fun lockedAppInFrontGetsLockScreenThatOpensOnlyOnTheRightCode() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        settle(1)
        val start = startedServices().single { it.component?.className == AppService::class.java.name }
        service = Robolectric.buildService(AppService::class.java, start).create().startCommand(0, 1)

        foreground("com.example.notes")
        assertEquals(emptyList<Intent>(), startedLockScreens())

        foreground("com.example.notes", UsageEvents.Event.ACTIVITY_PAUSED)
        foreground("com.google.android.youtube")
        val lockIntent = awaitLockScreen()
        val overlay = startedServices().single { it.component?.className == InitWindowManager::class.java.name }
        assertTrue(overlay.getBooleanExtra("com.valmevio.phonecleaner.bosster", false))

        EventBus.getDefault().register(this)
        val lock = Robolectric.buildActivity(LockActivity::class.java, lockIntent).setup().get()
        val pad = lock.findViewById<android.view.View>(R.id.layoutPassCode)
        typeCode(pad, "1111")
        assertEquals(app.getString(R.string.wrong_pass_code), lock.findViewById<TextView>(R.id.tv_title_setup).text.toString())
        assertFalse(lock.isFinishing)
        assertFalse(events.contains("OPEN_LOCK"))
        settle(3)
        typeCode(pad, "1234")
        settle(1)
        assertTrue(events.contains("OPEN_LOCK"))
        assertTrue(lock.isFinishing)
        // Unlocked: the same app back in front is not locked again.
        foreground("com.google.android.youtube", UsageEvents.Event.ACTIVITY_PAUSED)
        foreground("com.google.android.youtube")
        assertEquals(emptyList<Intent>(), startedLockScreens())
    }

    /** On the lock screen, "Forgot password?" asks the stored question; only its answer opens passcode setup. */
    @Test
    fun lockScreenForgotPasswordNeedsTheAnswerBeforeANewCode() {
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup().get()
        lock.findViewById<android.view.View>(R.id.tv_forgot_pass).performClick()
        settle(1)
        assertEquals(app.getString(R.string.what_is_your_pet_name), lock.findViewById<TextView>(R.id.tvQuestion).text.toString())
        val answer = lock.findViewById<EditText>(R.id.etAnswer)
        answer.setText("dog")
        lock.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        LockRun.idleMs(100)
        assertTrue(lock.findViewById<android.view.View>(R.id.tv_show_error).isShown)
        settle(4)
        assertFalse(lock.findViewById<android.view.View>(R.id.fragmentLock).isShown)

        answer.setText("rex")
        lock.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        settle(3)
        val setup = lock.findViewById<android.view.View>(R.id.fragmentLock)
        assertTrue(setup.isShown)
        setup.findViewById<android.view.View>(R.id.ivSwitchPassCode).performClick()
        settle(1)
        typeCode(setup, "2468")
        settle(2)
        typeCode(setup, "2468")
        settle(3)
        assertEquals("2468", prefs().getString("PASS_CODE", null))
        // The watcher is restarted as after a screen off, and the lock screen closes.
        assertTrue(startedServices().any { it.component?.className == AppService::class.java.name && it.getBooleanExtra("ACTION_SCREEN_OFF", false) })
        assertTrue(lock.isFinishing)
    }

    /** Screen off relocks the unlocked app only when LOCK_MODE asks for it ("lock when the screen turns off"). */
    @Test
    fun screenOffRelocksOnlyInScreenOffMode() {
        service = Robolectric.buildService(AppService::class.java).create().startCommand(0, 1)
        foreground("com.google.android.youtube")
        awaitLockScreen()
        startedServices()
        // The lock screen's right code.
        EventBus.getDefault().post(EventLock("OPEN_LOCK"))

        fun screenOffAndBack(): List<Intent> {
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
            settle(1)
            val starts = startedServices().filter { it.component?.className == AppService::class.java.name }
            starts.forEach { service!!.withIntent(it).startCommand(0, 2) }
            foreground("com.google.android.youtube", UsageEvents.Event.ACTIVITY_PAUSED)
            foreground("com.google.android.youtube")
            return starts
        }

        // Default LOCK_MODE (upon exiting): the receiver ignores screen off and the app stays open.
        assertEquals(emptyList<Intent>(), screenOffAndBack())
        assertEquals(emptyList<Intent>(), startedLockScreens())

        prefs().edit().putString("LOCK_MODE", "ACTION_SCREEN_OFF").apply()
        val starts = screenOffAndBack()
        assertTrue(starts.isNotEmpty() && starts.all { it.getBooleanExtra("ACTION_SCREEN_OFF", false) })
        awaitLockScreen()
    }
}
