package com.valmevio.phonecleaner.bosster.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import com.valmevio.phonecleaner.bosster.App

/**
 * MIUI adds app ops of its own (for example 10021, start in background) that the public
 * AppOpsManager API does not name.
 */
object XiaomiUtilities {

    /**
     * Reads the op through the hidden checkOpNoThrow(int, int, String). When that method cannot be
     * called, the op counts as not granted.
     */
    fun isCustomPermissionGranted(permission: Int): Boolean {
        try {
            val context = App.instance.applicationContext
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            val result = method.invoke(
                appOpsManager,
                permission,
                Process.myUid(),
                context.packageName
            ) as Int
            return result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
