package com.valmevio.phonecleaner.bosster.applock

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.andrognito.patternlockview.PatternLockView
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** What the app-lock tests set up and how they tap, type and draw as a user does. */
object LockRun {

    val app get() = RuntimeEnvironment.getApplication()

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    /** State the app keeps in statics across Robolectric tests: the Room instance, the EventBus, the lock flags. */
    fun freshProcess() {
        AppDatabase.instanceDb = null
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        LockActivity.isOpen = false
        LockActivity.isShow = false
    }

    /** Usage access and "display over other apps", which the locker asks for before setup (not MIUI). */
    fun grantLockPermissions() {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /** An installed app with a launcher activity named [label]. */
    fun installApp(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        val appInfo = ApplicationInfo().also { it.packageName = pkg; it.nonLocalizedLabel = label }
        pm.installPackage(PackageInfo().also { it.packageName = pkg; it.applicationInfo = appInfo })
        val activity = ActivityInfo().also {
            it.packageName = pkg; it.name = "$pkg.Main"; it.nonLocalizedLabel = label; it.applicationInfo = appInfo
        }
        pm.addOrUpdateActivity(activity)
        pm.addIntentFilterForActivity(ComponentName(pkg, activity.name), IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
    }

    /** The state first setup leaves: passcode [code], question 0 answered "rex". */
    fun lockSetUp(code: String = "1234", mode: String = "PASS_CODE") {
        prefs().edit().putString(if (mode == "PASS_CODE") "PASS_CODE" else "PATTERN_LOCK", code)
            .putString("UNLOCK_MODE", mode).putString("SET_ANSWER_SECURITY", "rex")
            .putInt("SET_QUESTION_SECURITY", 0).apply()
    }

    /** Lets background threads (Room, coroutines, Rx) finish and the main looper run what they post. */
    fun settle(rounds: Int = 5) = repeat(rounds) {
        Thread.sleep(100)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    /** Settles until [condition] holds (background work is slower on a loaded machine), then asserts it. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return; settle(1) }
        assertTrue(what, condition())
    }

    fun idleMs(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    fun rows(): List<String?> = AppDatabase.getInstance()!!.appDAO().getAppLock().map { it.appPackage }

    fun view(activity: FragmentActivity, id: Int): View =
        AppRun.screen(activity)!!.requireView().findViewById(id)

    /** A user's tap: only on a view that is shown and enabled. */
    fun tap(view: View, seconds: Int = 1) {
        assertTrue("tapped view is shown", view.isShown)
        assertTrue("tapped view is enabled", view.isEnabled)
        AppRun.click(view, seconds)
    }

    private val digitIds = listOf(
        R.id.btnNumberZero, R.id.btnNumberOne, R.id.btnNumberTwo, R.id.btnNumberThree, R.id.btnNumberFour,
        R.id.btnNumberFive, R.id.btnNumberSix, R.id.btnNumberSeven, R.id.btnNumberEight, R.id.btnNumberNine
    )

    /** Taps the digits of [code] on the keypad below [root], 50 ms apart; the caller idles after. */
    fun typeCode(root: View, code: String) {
        for (c in code) {
            val key = root.findViewById<View>(digitIds[c - '0'])
            assertTrue("key $c is shown", key.isShown)
            key.performClick()
            idleMs(50)
        }
    }

    /** Drags a finger over the dots (ids row * 3 + column) of the pattern pad below [root]. */
    fun drawPattern(root: View, dots: List<Int>) {
        val pad = root.findViewById<PatternLockView>(R.id.ChangeDrawPatternLock)
        assertTrue("pattern pad is shown and laid out", pad.isShown && pad.width > 0)
        val cellW = (pad.width - pad.paddingLeft - pad.paddingRight) / 3f
        val cellH = (pad.height - pad.paddingTop - pad.paddingBottom) / 3f
        fun x(dot: Int) = pad.paddingLeft + cellW * (dot % 3 + 0.5f)
        fun y(dot: Int) = pad.paddingTop + cellH * (dot / 3 + 0.5f)
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dot: Int) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x(dot), y(dot), 0)
            pad.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, dots.first())
        dots.drop(1).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, dots.last())
        idleMs(50)
    }

    /** Home → tool "App Manager" → the lock card's button, as a user goes to the locker. */
    fun openLockerFromAppManager(activity: FragmentActivity) {
        assertEquals("homeFragment", AppRun.destination(activity))
        val tools = view(activity, R.id.rcvTool) as RecyclerView
        val toolName = app.getString(R.string.toolAppManager)
        val tool = (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { item -> AppRun.texts(item).any { it.replace('\n', ' ') == toolName } }
        tap(tool.findViewById(R.id.cslTool) ?: tool)
        settle()
        assertEquals("nav_manager_app", AppRun.destination(activity))
        val card = view(activity, R.id.listAppLock)
        val button = listOf(R.id.tvGoToLock, R.id.tvMore).map { card.findViewById<View>(it) }.first { it.isShown }
        tap(button)
        settle()
    }
}
