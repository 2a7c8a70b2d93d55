package com.valmevio.phonecleaner.bosster.ui.main

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import com.valmevio.phonecleaner.bosster.service.WidgetUpdateService
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ServiceUtils

/**
 * Waits until owner is at least started, so the foreground service is started while the app is in
 * the foreground, then starts WidgetUpdateService unless it is already running.
 */
suspend fun startWidgetService(owner: LifecycleOwner, activity: MainActivity) {
    owner.lifecycle.withStarted {
        if (!MethodUtils.isMyServiceRunning(WidgetUpdateService::class.java, activity)) {
            ServiceUtils.startService(
                activity,
                Intent(activity, WidgetUpdateService::class.java)
            )
        }
    }
}
