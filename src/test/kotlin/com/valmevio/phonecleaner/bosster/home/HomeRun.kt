package com.valmevio.phonecleaner.bosster.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.PowerManager
import android.os.storage.StorageManager
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the Home and Settings tests share: the device's storage, a later start, waiting, started activities. */
object HomeRun {

    const val GB = 1024L * 1024 * 1024

    val app get() = RuntimeEnvironment.getApplication()

    /** Notifications allowed (unless [notify] is false) and, unless [exempt] is false, the app exempt from battery optimisation. */
    fun device(exempt: Boolean = true, notify: Boolean = true) {
        if (notify) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, exempt)
    }

    /** A later start (terms accepted) on a device with 64 GB of storage, 16 GB free (a test may have made the sdcard first). */
    fun home(exempt: Boolean = true, notify: Boolean = true): ActivityController<MainActivity> {
        // AppRun.sdcard() gives each volume 64 GB, 16 GB of them free
        if (app.getSystemService(StorageManager::class.java).storageVolumes.isEmpty()) AppRun.sdcard()
        device(exempt, notify)
        AppRun.termsAccepted()
        return AppRun.launch()
    }

    /** Runs the main looper (and lets background threads work) until [done] holds, at most [seconds]. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            Thread.sleep(20)
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        return done()
    }

    fun back(activity: Activity) {
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
    }

    /** Every activity started since the last call, oldest first. */
    fun started(): List<Intent> {
        val list = mutableListOf<Intent>()
        while (true) list.add(shadowOf(app).nextStartedActivity ?: return list)
    }
}
