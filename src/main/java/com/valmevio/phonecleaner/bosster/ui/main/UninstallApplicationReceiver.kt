package com.valmevio.phonecleaner.bosster.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valmevio.phonecleaner.bosster.common.model.Event
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import org.greenrobot.eventbus.EventBus

/**
 * Registered by MainActivity for ACTION_PACKAGE_REMOVED. Tells the subscribers which package is
 * gone: Event(100, package) for the app lists (MainActivity, AppDeviceFragment, PhoneCleanFragment)
 * and EventLock("UNINSTALL_APP") for the locker and manager lists in MainActivity.
 */
class UninstallApplicationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_PACKAGE_REMOVED) return
        // An update removes the old version first; the app is still installed then.
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        val appPackage = intent.data?.schemeSpecificPart ?: return
        EventBus.getDefault().post(Event(100, appPackage))
        val eventLock = EventLock("UNINSTALL_APP")
        eventLock.namePackage = appPackage
        EventBus.getDefault().post(eventLock)
    }
}
