/*
 * Queries launcher activities with the queryIntentActivities overload the running API level
 * supports. On TIRAMISU and above it passes ResolveInfoFlags.of(0L). Below that it uses the
 * deprecated int-flags overload with 0. Any exception yields an empty list.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun queryLauncherActivitiesApi33(context: Context): List<ResolveInfo> {
    return try {
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(0L)
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentActivities(intent, 0)
        }
    } catch (e: Exception) {
        emptyList()
    }
}
