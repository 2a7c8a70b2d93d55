/*
 * Checks the first launch of the app from start to Home. The test goes through onboarding and
 * language choice, then the restart that follows the language pick, and the terms screen with its
 * tick box. Each step is read through the current fragment's view binding and AppRun's destination
 * name. Progress is checked in the default shared preferences: FIRST_SHOW_ONBOARD after
 * onboarding, SPLASH_LANGUAGE after the language pick and ACCEPT_CONDITION after the terms are
 * accepted. The second launch uses the intent the app started, so it gets the SPLASH_LANGUAGE
 * extra.
 */
package com.valmevio.phonecleaner.bosster.start

import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.databinding.FragmentLanguageBinding
import com.valmevio.phonecleaner.bosster.databinding.FragmentOnboardingBinding
import com.valmevio.phonecleaner.bosster.databinding.FragmentSplashBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * Default preferences of the test's Application, where the app keeps its first-run flags.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Onboarding -> language -> terms; Start with the box unticked does nothing, ticked goes Home. */
    @Test
    fun freshInstallWalksOnboardingLanguageAndTermsToHome() {
        AppRun.sdcard()
        // Called before any preference is set, so the app starts on onboarding.
        val first = AppRun.launch().get()
        assertEquals("onboardFragment", AppRun.destination(first))

        val onboarding = binding<FragmentOnboardingBinding>(first)
        assertEquals(4, onboarding.viewPager.adapter!!.itemCount)
        // One Next per page of the four-page pager; the last one leaves onboarding.
        repeat(4) { AppRun.click(onboarding.tvNext) }
        assertTrue(prefs.getBoolean("FIRST_SHOW_ONBOARD", false))
        assertEquals("languageFragment", AppRun.destination(first))

        // Pick the second language of the list and confirm: the app restarts in it.
        val language = binding<FragmentLanguageBinding>(first)
        // Position 1 is the second language; the row must be laid out or the !! throws.
        val row = language.rvLanguages.findViewHolderForAdapterPosition(1)!!.itemView
        AppRun.click(row)
        AppRun.click(language.ivDone)
        assertEquals("SPLASH_LANGUAGE", prefs.getString("SPLASH_LANGUAGE", ""))
        // The restart is taken from the intents the app started, not launched by hand.
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.getBooleanExtra("SPLASH_LANGUAGE", false))

        // Launching with the restart intent carries its extra, which leads to the splash screen.
        val second = AppRun.launch(restart).get()
        assertEquals("splashFragment", AppRun.destination(second))
        val splash = binding<FragmentSplashBinding>(second)
        assertEquals(View.VISIBLE, splash.cslCondition.visibility)

        // The mistake case: Start with the box unticked stores nothing and stays.
        assertFalse(splash.checkBoxCondition.isChecked)
        // Start is disabled while the box is unticked; the click still sent below shows that
        // nothing gets stored and the screen stays.
        assertFalse(splash.btnStart.isEnabled)
        AppRun.click(splash.btnStart)
        assertFalse(prefs.getBoolean("ACCEPT_CONDITION", false))
        assertEquals("splashFragment", AppRun.destination(second))

        AppRun.click(splash.checkBoxCondition)
        assertTrue(splash.btnStart.isEnabled)
        AppRun.click(splash.btnStart)
        assertTrue(prefs.getBoolean("ACCEPT_CONDITION", false))
        assertEquals("homeFragment", AppRun.destination(second))
    }

    /**
     * The cast to B is unchecked, so asking for the wrong binding type fails with
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> binding(activity: MainActivity): B =
        (AppRun.screen(activity) as BaseBindingFragment<*, *>).binding as B
}
