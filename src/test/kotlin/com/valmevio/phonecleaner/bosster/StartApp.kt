package com.valmevio.phonecleaner.bosster

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, for a person to watch (README, "Start"); not part of the test suite.
 * `mvn -B test -Dtest=StartApp` starts MainActivity through its launcher intent on a fresh install;
 * add `-Dstart.termsAccepted=true` for a later start (onboarding, language and terms done).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppRun.sdcard()
        if (System.getProperty("start.termsAccepted") == "true") AppRun.termsAccepted()
        val activity = AppRun.launch().get()
        println("Screen: " + AppRun.destination(activity) + " (" + AppRun.screen(activity)?.javaClass?.simpleName + ")")
        println("Texts:")
        AppRun.texts(activity).forEach { println("  " + it) }
    }
}
