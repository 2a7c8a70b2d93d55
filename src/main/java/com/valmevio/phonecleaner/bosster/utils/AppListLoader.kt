/*
 * Builds the device's app list and marks each app's lock state against the packages stored in the
 * app-lock table. The apps come from the ManagerAppUtils call for the running API level.
 * LockStateSetter then runs for each app in parallel on the IO dispatcher.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.os.Build

import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun loadAppList(context: Context) = coroutineScope {
    val appsInfo = if (Build.VERSION.SDK_INT < 22) {
        ManagerAppUtils.getAppsBelow22(context)
    } else {
        ManagerAppUtils.getAppsFrom22(context)
    }
    // If the database or DAO is missing, the locked list is empty instead of failing.
    val lockedList = AppDatabase.getInstance()?.appDAO()?.getAppLock()?.mapNotNull { it.appPackage }.orEmpty()
    // The !! throws if the chosen query returned null.
    appsInfo!!.map { appInfo ->
        async(Dispatchers.IO) {
            LockStateSetter(appInfo, lockedList, context).invoke()
        }
    }.awaitAll().toMutableList()
}
