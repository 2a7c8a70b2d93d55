/*
 * Drives the app lock end to end under Robolectric. Each test prepares prefs, Room and the fake
 * device before launching MainActivity. It then acts only through views (taps, typed codes, drawn
 * patterns) and checks the nav destination, shown texts, default SharedPreferences keys and Room
 * rows. AppRun supplies launch, idling and text reading, and LockRun supplies the lock steps.
 * Setup must come before launch(), and the launched controller is kept so it can be torn down
 * after each test.
 */
package com.valmevio.phonecleaner.bosster.applock

import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.applock.LockRun.app
import com.valmevio.phonecleaner.bosster.applock.LockRun.drawPattern
import com.valmevio.phonecleaner.bosster.applock.LockRun.idleMs
import com.valmevio.phonecleaner.bosster.applock.LockRun.prefs
import com.valmevio.phonecleaner.bosster.applock.LockRun.rows
import com.valmevio.phonecleaner.bosster.applock.LockRun.settle
import com.valmevio.phonecleaner.bosster.applock.LockRun.tap
import com.valmevio.phonecleaner.bosster.applock.LockRun.typeCode
import com.valmevio.phonecleaner.bosster.applock.LockRun.view
import com.valmevio.phonecleaner.bosster.applock.LockRun.waitFor
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

/** The app lock as a user runs it from the app's start (Home → App Manager → lock card). */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    /**
     * Runs before each test and before any launch, so the app starts past onboarding and terms,
     * with shared storage and the two apps whose labels appRow later looks up.
     */
    @Before
    fun device() {
        LockRun.freshProcess()
        AppRun.sdcard()
        AppRun.termsAccepted()
        LockRun.grantLockPermissions()
        LockRun.installApp("com.google.android.youtube", "YouTube")
        LockRun.installApp("com.example.notes", "Notes")
    }

    private var launched: ActivityController<MainActivity>? = null

    /**
     * Through AppRun.launch the launcher intent is used unless one is passed, and ten one-second
     * idles pass before the activity is returned.
     */
    private fun launch(intent: Intent? = null): MainActivity = AppRun.launch(intent).also { launched = it }.get()

    /** Closes the app, so nothing of it (animations, subscribers) runs on into the next test. */
    @After
    fun closeApp() {
        // A test that never launched leaves launched null, and the safe calls then do nothing.
        launched?.pause()?.stop()?.destroy()
    }

    private fun title(activity: MainActivity) = view(activity, R.id.tv_title_setup) as TextView

    /**
     * Searches only the rows the RecyclerView currently has as children, matching any visible text
     * equal to label; first() throws when no such row is laid out.
     */
    private fun appRow(activity: MainActivity, label: String) =
        (view(activity, R.id.rcvListApp) as RecyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { AppRun.texts(it).contains(label) }
        }

    /** First setup stores the passcode, the answer and a Room row per suggested installed app. */
    @Test
    fun firstSetupStoresPasscodeAnswerAndLocksSuggestedApps() {
        val activity = launch()
        LockRun.openLockerFromAppManager(activity)
        assertEquals("appLockerFragment", AppRun.destination(activity))
        // YouTube is a suggestion, so it starts locked; Notes does not.
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_lock_iapp_locker)!!.constantState,
            (appRow(activity, "YouTube").findViewById<ImageView>(R.id.ivStatus)).drawable.constantState)
        tap(view(activity, R.id.tvSetPass), 2)
        assertEquals("changeLockFragment", AppRun.destination(activity))

        // Passcode entry is chosen before typing; the first four digits only move the title to the
        // re-enter prompt checked below.
        tap(view(activity, R.id.ivSwitchPassCode))
        typeCode(view(activity, R.id.layoutPassCode), "1234")
        AppRun.idle()
        assertEquals(app.getString(R.string.re_enter_pass_code), title(activity).text.toString())
        typeCode(view(activity, R.id.layoutPassCode), "1234")
        settle()
        assertEquals("passwordFragment", AppRun.destination(activity))

        (view(activity, R.id.etAnswer) as EditText).setText("rex")
        tap(view(activity, R.id.btnConfirm), 2)
        settle()

        // UNLOCK_MODE holds the name of the chosen type, here PASS_CODE, as it holds PATTERN_LOCK
        // after a pattern is set.
        assertEquals("1234", prefs().getString("PASS_CODE", null))
        assertEquals("PASS_CODE", prefs().getString("UNLOCK_MODE", null))
        assertEquals("rex", prefs().getString("SET_ANSWER_SECURITY", null))
        // Room writes finish off the main thread, so the row is polled; comparing the whole list
        // also shows that Notes, not suggested, got no row.
        waitFor("Room row for YouTube") { rows() == listOf("com.google.android.youtube") }
        // Back in the configured locker, without a second passcode prompt.
        assertEquals("appLockerFragment", AppRun.destination(activity))
        // The label is the locked_apps string, a space and the count, so with one row it ends in "
        // 1".
        waitFor("label Locked apps: 1") { AppRun.texts(activity).contains(app.getString(R.string.locked_apps) + " 1") }
    }

    /** First setup's refusals: no app chosen, mismatched confirm, a short pattern, a blank answer, leaving early. */
    @Test
    fun setupRefusesEmptyChoiceMismatchShortPatternAndBlankAnswer() {
        val activity = launch()
        LockRun.openLockerFromAppManager(activity)
        // YouTube starts selected as a suggestion, so this tap deselects it and leaves nothing
        // chosen; the Notes tap then makes one choice.
        tap(appRow(activity, "YouTube"))
        assertFalse("no app chosen: Set password disabled", view(activity, R.id.tvSetPass).isEnabled)
        tap(appRow(activity, "Notes"))
        tap(view(activity, R.id.tvSetPass), 2)

        tap(view(activity, R.id.ivSwitchPassCode))
        typeCode(view(activity, R.id.layoutPassCode), "1234")
        AppRun.idle()
        // A confirm of 4321 against 1234 shows not_match_pass_2 in color_E3292B, stores no
        // PASS_CODE and keeps the user on changeLockFragment.
        typeCode(view(activity, R.id.layoutPassCode), "4321")
        assertEquals(app.getString(R.string.not_match_pass_2), title(activity).text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.color_E3292B), title(activity).currentTextColor)
        AppRun.idle()
        assertEquals("", prefs().getString("PASS_CODE", ""))
        assertEquals("changeLockFragment", AppRun.destination(activity))

        tap(view(activity, R.id.ivSwitchPatternLock))
        // Three dots are too few and a toast refuses them; the four-dot 0, 3, 6, 7 drawn twice is
        // accepted and stored as the string 0367, one digit per dot index.
        drawPattern(view(activity, R.id.layoutPattern), listOf(0, 1, 2))
        assertEquals(app.getString(R.string.connect_lease), ShadowToast.getTextOfLatestToast())
        AppRun.idle()
        drawPattern(view(activity, R.id.layoutPattern), listOf(0, 3, 6, 7))
        AppRun.idle()
        drawPattern(view(activity, R.id.layoutPattern), listOf(0, 3, 6, 7))
        settle()
        assertEquals("0367", prefs().getString("PATTERN_LOCK", null))
        assertEquals("PATTERN_LOCK", prefs().getString("UNLOCK_MODE", null))
        assertEquals("passwordFragment", AppRun.destination(activity))

        (view(activity, R.id.etAnswer) as EditText).setText("   ")
        // Confirm is not shown, so three spaces count as no answer.
        assertFalse("blank answer: no Confirm", view(activity, R.id.btnConfirm).isShown)
        // Leaving before an answer: back in the locker the half-made credential is dropped.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("appLockerFragment", AppRun.destination(activity))
        // Read with a null default yet expected empty, so the pattern key is left holding an empty
        // string rather than removed; no answer or Room row survives either.
        assertEquals("", prefs().getString("PATTERN_LOCK", null))
        assertEquals("", prefs().getString("SET_ANSWER_SECURITY", ""))
        assertEquals(emptyList<String>(), rows())
    }

    /** With a lock set the locker asks for the code, then each tap adds or removes a Room row. */
    @Test
    fun lockerAsksForCodeThenTogglesLocksInRoom() {
        // The steps below expect lockSetUp() without arguments to leave passcode 1234; the YouTube
        // lock is put straight into Room through the DAO so the locker opens with one lock.
        LockRun.lockSetUp()
        AppDatabase.getInstance()!!.appDAO().insertAppLock(AppLock("com.google.android.youtube"))
        val activity = launch()
        LockRun.openLockerFromAppManager(activity)
        assertEquals("lockAppFragment", AppRun.destination(activity))

        // A wrong code shows enter_password_wrong in color_red, and after one idle second the
        // title falls back to title_pass_code_old while the lock screen stays.
        typeCode(view(activity, R.id.layoutPassCode), "1111")
        assertEquals(app.getString(R.string.enter_password_wrong), title(activity).text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.color_red), title(activity).currentTextColor)
        AppRun.idle()
        assertEquals(app.getString(R.string.title_pass_code_old), title(activity).text.toString())
        assertEquals("lockAppFragment", AppRun.destination(activity))

        typeCode(view(activity, R.id.layoutPassCode), "1234")
        settle()
        assertEquals("appLockerFragment", AppRun.destination(activity))
        waitFor("label Locked apps: 1") { AppRun.texts(activity).contains(app.getString(R.string.locked_apps) + " 1") }

        tap(appRow(activity, "Notes"))
        // Compared as sets because the order in which Room returns the two rows is not relied on;
        // the second tap on the same row removes its row again.
        waitFor("Notes locked in Room") { rows().toSet() == setOf("com.google.android.youtube", "com.example.notes") }
        waitFor("label Locked apps: 2") { AppRun.texts(activity).contains(app.getString(R.string.locked_apps) + " 2") }
        tap(appRow(activity, "Notes"))
        waitFor("Notes unlocked in Room") { rows() == listOf("com.google.android.youtube") }
    }

    /** With a pattern: a wrong pattern keeps the lock, the stored one opens the list. */
    @Test
    fun lockerRejectsWrongPatternAndOpensOnStoredOne() {
        // The pattern is given in the same digit-string form the setup test saw stored.
        LockRun.lockSetUp("0367", "PATTERN_LOCK")
        val activity = launch()
        LockRun.openLockerFromAppManager(activity)
        assertEquals("lockAppFragment", AppRun.destination(activity))

        // 0, 1, 2, 5 differs from the stored 0367, so title_draw_pattern_wrong shows and the lock
        // screen stays.
        drawPattern(view(activity, R.id.layoutPattern), listOf(0, 1, 2, 5))
        assertEquals(app.getString(R.string.title_draw_pattern_wrong), title(activity).text.toString())
        AppRun.idle()
        assertEquals("lockAppFragment", AppRun.destination(activity))
        drawPattern(view(activity, R.id.layoutPattern), listOf(0, 3, 6, 7))
        settle()
        assertEquals("appLockerFragment", AppRun.destination(activity))
    }

    /**
     * Relies on the 1234 passcode that lockSetUp() leaves by default; the lock settings
     * destination id is named permission.
     */
    private fun openSettings(activity: MainActivity) {
        LockRun.openLockerFromAppManager(activity)
        typeCode(view(activity, R.id.layoutPassCode), "1234")
        settle()
        tap(view(activity, R.id.ivSetting), 2)
        assertEquals("permission", AppRun.destination(activity))
    }

    /** "Lock when the screen turns off" is stored, and the passcode is changed old → new. */
    @Test
    fun settingsStoreLockModeAndChangePasscode() {
        LockRun.lockSetUp()
        val activity = launch()
        openSettings(activity)

        // The lock-mode choices appear in a ListPopupWindow, so the item whose text is
        // lock_immediately is found in the shown list and clicked through performItemClick.
        tap(view(activity, R.id.viewLockModeText))
        val popup = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        val item = (0 until popup.childCount).first { AppRun.texts(popup.getChildAt(it)).contains(app.getString(R.string.lock_immediately)) }
        popup.performItemClick(popup.getChildAt(item), item, popup.adapter.getItemId(item))
        AppRun.idle()
        // Lock immediately is stored as LOCK_VALUE 1 with LOCK_MODE ACTION_SCREEN_OFF, and its
        // label replaces the one shown.
        assertEquals(1, prefs().getInt("LOCK_VALUE", -1))
        assertEquals("ACTION_SCREEN_OFF", prefs().getString("LOCK_MODE", null))
        assertEquals(app.getString(R.string.lock_immediately), (view(activity, R.id.tvTypeLockMode) as TextView).text.toString())

        // Change passcode takes the old 1234, then 5678 twice; on success the app returns to the
        // settings screen, not the locker.
        tap(view(activity, R.id.tvChangePass), 2)
        assertEquals("changeLockFragment", AppRun.destination(activity))
        typeCode(view(activity, R.id.layoutPassCode), "1234")
        AppRun.idle()
        typeCode(view(activity, R.id.layoutPassCode), "5678")
        AppRun.idle()
        typeCode(view(activity, R.id.layoutPassCode), "5678")
        settle()
        assertEquals("5678", prefs().getString("PASS_CODE", null))
        assertEquals("permission", AppRun.destination(activity))
    }

    /** Lock settings' refusals: a wrong old passcode, and fingerprint unlock without an enrolled finger. */
    @Test
    fun settingsRefuseWrongOldCodeAndUnenrolledFingerprint() {
        LockRun.lockSetUp()
        // Fingerprint use is preset and hardware reported present, but no finger is enrolled,
        // which the settings screen must undo.
        prefs().edit().putBoolean("USE_FINGER_PRINT", true).apply()
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java))
            .setIsHardwareDetected(true)
        val activity = launch()
        openSettings(activity)

        val fingerSwitch = view(activity, R.id.swFinger) as CompoundButton
        assertFalse(fingerSwitch.isChecked)
        // Read with default true, so false here means the screen wrote false on opening, not that
        // the key was absent.
        assertFalse(prefs().getBoolean("USE_FINGER_PRINT", true))
        tap(view(activity, R.id.viewUnlockByFingerPrint))
        assertEquals(app.getString(R.string.please_set_up_fingerprint), ShadowToast.getTextOfLatestToast())
        assertFalse(fingerSwitch.isChecked)

        tap(view(activity, R.id.tvChangePass), 2)
        // A wrong old code shows incorrect_password and leaves both the screen and the stored 1234
        // unchanged.
        typeCode(view(activity, R.id.layoutPassCode), "9999")
        assertEquals(app.getString(R.string.incorrect_password), title(activity).text.toString())
        AppRun.idle()
        assertEquals("changeLockFragment", AppRun.destination(activity))
        assertEquals("1234", prefs().getString("PASS_CODE", null))
    }

    /** Changing only the answer keeps the stored question, which "forgot password" then asks. */
    @Test
    fun settingsChangeTheAnswerUnderTheStoredQuestion() {
        LockRun.lockSetUp()
        // Question index 3 is the one shown with the who_is_your_best_friend text.
        prefs().edit().putInt("SET_QUESTION_SECURITY", 3).apply()
        val settings = launch()
        openSettings(settings)
        tap(view(settings, R.id.tvSetQuestion), 2)
        assertEquals(app.getString(R.string.who_is_your_best_friend), (view(settings, R.id.tvQuestion) as TextView).text.toString())
        (view(settings, R.id.etAnswer) as EditText).setText("Rosa")
        tap(view(settings, R.id.btnConfirm), 2)
        assertEquals(3, prefs().getInt("SET_QUESTION_SECURITY", -1))
        assertEquals("Rosa", prefs().getString("SET_ANSWER_SECURITY", null))
        // Closed here so the second launch starts after the first activity is destroyed; the new
        // controller then replaces launched.
        closeApp()

        // The FORGET_PASS extra on the launcher intent opens the stored question at once, and the
        // new answer Rosa leads to passcode change.
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("FORGET_PASS", true))
        assertEquals(app.getString(R.string.who_is_your_best_friend), (view(activity, R.id.tvQuestion) as TextView).text.toString())
        (view(activity, R.id.etAnswer) as EditText).setText("Rosa")
        tap(view(activity, R.id.btnConfirm), 2)
        assertEquals("changeLockFragment", AppRun.destination(activity))
    }

    /** Forgotten password from the Unlock screen: the stored answer, not a wrong one, leads to a new passcode. */
    @Test
    fun forgotPasswordAnswersQuestionThenSetsNewPasscode() {
        LockRun.lockSetUp()
        val activity = launch()
        LockRun.openLockerFromAppManager(activity)
        // With lockSetUp() defaults the question shown is what_is_your_pet_name and the accepted
        // answer is rex.
        tap(view(activity, R.id.tv_forgot_pass), 2)
        assertEquals("passwordFragment", AppRun.destination(activity))
        assertEquals(app.getString(R.string.what_is_your_pet_name), (view(activity, R.id.tvQuestion) as TextView).text.toString())

        (view(activity, R.id.etAnswer) as EditText).setText("dog")
        // Clicked with only a 100 ms idle so the error is caught while still shown; two more
        // seconds hide it again.
        view(activity, R.id.btnConfirm).performClick()
        idleMs(100)
        assertTrue("wrong answer: error shown", view(activity, R.id.tv_show_error).isShown)
        AppRun.idle(2)
        assertFalse(view(activity, R.id.tv_show_error).isShown)
        assertEquals("passwordFragment", AppRun.destination(activity))

        (view(activity, R.id.etAnswer) as EditText).setText("rex")
        tap(view(activity, R.id.btnConfirm), 2)
        assertEquals("changeLockFragment", AppRun.destination(activity))
        tap(view(activity, R.id.ivSwitchPassCode))
        typeCode(view(activity, R.id.layoutPassCode), "9999")
        AppRun.idle()
        typeCode(view(activity, R.id.layoutPassCode), "9999")
        settle()
        assertEquals("9999", prefs().getString("PASS_CODE", null))
        // A new passcode changes only PASS_CODE; the stored answer rex stays.
        assertEquals("rex", prefs().getString("SET_ANSWER_SECURITY", null))
    }

    /** Forgotten password from the FORGET_PASS intent: the question comes first, a wrong answer goes nowhere. */
    @Test
    fun forgetPassIntentAsksTheQuestionFirst() {
        LockRun.lockSetUp()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("FORGET_PASS", true)
        val activity = launch(intent)
        assertEquals("passwordFragment", AppRun.destination(activity))
        (view(activity, R.id.etAnswer) as EditText).setText("Rex")
        view(activity, R.id.btnConfirm).performClick()
        idleMs(100)
        assertTrue(view(activity, R.id.tv_show_error).isShown)
        AppRun.idle(2)
        assertEquals("passwordFragment", AppRun.destination(activity))
        (view(activity, R.id.etAnswer) as EditText).setText("rex ")
        tap(view(activity, R.id.btnConfirm), 2)
        assertEquals("changeLockFragment", AppRun.destination(activity))
        // Reaching changeLockFragment alone changes nothing: PASS_CODE is still 1234.
        assertEquals("1234", prefs().getString("PASS_CODE", null))
    }
}
