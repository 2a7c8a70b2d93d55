package com.valmevio.phonecleaner.bosster.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * MIUI's auto-start manager. Devices without it need no auto-start step.
 */
object AutoStartUtils {

    private fun getXiaomiAutoStartIntent(): Intent {
        return Intent().setComponent(
            ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
        )
    }

    /**
     * True only when the auto-start manager screen exists on this device.
     */
    fun needAutoStartup(context: Context): Boolean {
        return MethodUtils.canPerformIntent(context, getXiaomiAutoStartIntent())
    }

    /**
     * Opens the auto-start manager. A device without it, or one that refuses the start, is left as
     * it is.
     */
    fun goToXiaomiPermissionsAutoStart(context: Context) {
        try {
            val intent = getXiaomiAutoStartIntent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
