/*
 * Lists launchable apps other than this one, one entry per package, each with its system flag and
 * computed size. The launcher query runs on the Default dispatcher. Its results are cut to the
 * first activity of each package, and each remaining package is then sized in parallel. awaitAll
 * keeps the query order.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun loadDedupedApps(context: Context) = coroutineScope {
    val resolveInfos = async(Dispatchers.Default) {
        try {
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            context.packageManager.queryIntentActivities(mainIntent, 0)
        } catch (e: Exception) {
            emptyList<ResolveInfo>()
        }
    }.await()
    val packages = ArrayList<String>()
    // Keep only the first launcher activity of each package
    val filtered = ArrayList<ResolveInfo>().apply {
        for (info in resolveInfos) {
            val pkg = info.activityInfo.packageName
            // The packages list records each package already seen, so later activities of the same
            // package are skipped.
            if (!packages.contains(pkg)) {
                packages.add(pkg)
                add(info)
            }
        }
    }
    filtered.map { info ->
        async(Dispatchers.Default) {
            val pkg = info.activityInfo.packageName
            // This app's own package maps to null here, and filterNotNull drops it below.
            if (pkg != context.packageName) {
                val system = MethodUtils.isSystemApp(info.activityInfo.applicationInfo)
                val size = AppUninstallUtils.calculateAppSize(context, pkg)
                AppUninstall().apply {
                    isSystemApp = system
                    appPackage = pkg
                    appSize = size
                    appSizeStr = size.formatFileSize()
                }
            } else {
                null
            }
        }
    }.awaitAll().filterNotNull().filter { it.appPackage != null }.toMutableList().apply {
        firstOrNull { it.appPackage == context.packageName }?.let { remove(it) }
    }.filter { it.appPackage != null }
}
