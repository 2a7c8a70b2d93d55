package com.valmevio.phonecleaner.bosster

import android.app.Activity
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Runs the app as a user does under Robolectric: the device's storage, its preferences, the launch. */
object AppRun {

    /** The device's shared storage (Robolectric starts without one); tests write their files here. */
    fun sdcard(): File {
        val dir = Files.createTempDirectory("sdcard")
        ShadowEnvironment.setExternalStorageDirectory(dir)
        ShadowEnvironment.addExternalDir(dir.toString())
        val storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager::class.java)
        shadowOf(storage).addStorageVolume(
            StorageVolumeBuilder("primary", dir.toFile(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build()
        )
        // 64 GB, 16 GB of them free, for each volume as StorageStatsManager names it
        val stats = RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager::class.java)
        for (volume in storage.storageVolumes) shadowOf(stats).setStorageDeviceFreeAndTotalBytes(
            volume.uuid?.let { UUID.fromString(it) } ?: StorageManager.UUID_DEFAULT, 16L shl 30, 64L shl 30
        )
        return dir.toFile()
    }

    /** Onboarding, language and terms done, as after the first run. */
    fun termsAccepted() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("FIRST_SHOW_ONBOARD", true).putString("SPLASH_LANGUAGE", "SPLASH_LANGUAGE")
            .putBoolean("ACCEPT_CONDITION", true).apply()
    }

    /** Starts MainActivity through its launcher intent (or [intent]) and lets the splash pass. */
    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(
            MainActivity::class.java, intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup()
        idle(10)
        return controller
    }

    fun idle(seconds: Int = 1) = repeat(seconds) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    /**
     * Work on background threads (Room, coroutines, scans) runs in real time: waits for [condition],
     * running the main looper in 10 ms steps, [rounds] steps at most.
     */
    fun waitReal(rounds: Int = 1000, condition: () -> Boolean) {
        repeat(rounds) {
            if (condition()) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
        assertTrue("timed out", condition())
    }

    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment

    /** The resource name of the destination shown, e.g. "homeFragment". */
    fun destination(activity: FragmentActivity): String? =
        navHost(activity).navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    fun screen(activity: FragmentActivity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

    /** Clicks a view and lets the main looper run. */
    fun click(view: View, seconds: Int = 1) {
        view.performClick()
        idle(seconds)
    }

    /** The texts a user sees below [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
