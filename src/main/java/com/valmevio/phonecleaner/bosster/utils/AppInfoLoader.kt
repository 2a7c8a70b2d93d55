/*
 * Fills an AppUninstall with its app's label, that label's first character and its icon, all
 * looked up by package name. The ApplicationInfo is fetched once, then the label and icon load
 * concurrently on Dispatchers.IO and are assigned only after both finish.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager.NameNotFoundException
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.AppInfoLoader(
    context: Context,
    uninstall: AppUninstall
) {
    val packageManager = context.packageManager
    val packageName = uninstall.appPackage

    // A package that is not installed gives null here instead of an exception.
    val appInfo: ApplicationInfo? = try {
        packageManager.getApplicationInfo(packageName!!, 0)
    } catch (e: NameNotFoundException) {
        null
    }

    val appNameDeferred = async(Dispatchers.IO) {
        appInfo?.let { packageManager.getApplicationLabel(it) as String } ?: "(Unknown)"
    }

    // Without ApplicationInfo, this retries the lookup by package name, then falls back to the
    // default activity icon.
    val appIconDeferred = async(Dispatchers.IO) {
        try {
            appInfo?.let { packageManager.getApplicationIcon(it) }
                ?: packageManager.getApplicationIcon(packageName!!)
        } catch (e: NameNotFoundException) {
            packageManager.defaultActivityIcon
        }
    }

    uninstall.appName = appNameDeferred.await()
    uninstall.firstCharName = AppUninstallUtils.getFirstCharName(appNameDeferred.await())
    uninstall.appIcon = appIconDeferred.await()
}
