/*
 * Gathers launchable apps into AppUninstall entries, filling each one in its own coroutine.
 * Launcher activities are queried, cut to one per package and split into system and user apps,
 * while usage times load in parallel when allowed. All per-app jobs are awaited together, then
 * this app's own entry and any entry without a package are removed.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.pm.ResolveInfo
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LoadAppListAction(
    private val context: Context,
    private val usageEnabled: Boolean
) {

    suspend fun run(): List<AppUninstall?> = coroutineScope {
        // Usage data is used only when access is granted and the caller enabled it; otherwise
        // usageMap stays null.
        val hasUsagePermission = MethodUtils.isAccessGranted(context) && usageEnabled

        val usageDeferred = if (hasUsagePermission) async(Dispatchers.Default) {
            ManagerAppUtils.getListUsageState(context)
        } else null

        val allPackages = async(Dispatchers.Default) {
            queryLauncherActivitiesApi33(context)
        }.await()

        // An app can expose several launcher activities, so only the first per package is kept and
        // each app appears once.
        val distinctPackages = allPackages.distinctBy { it.activityInfo.packageName }
        val usageMap = usageDeferred?.await()

        val systemPackages = distinctPackages.filter {
            MethodUtils.isSystemApp(it.activityInfo.applicationInfo)
        }
        val userPackages = distinctPackages.filter {
            !MethodUtils.isSystemApp(it.activityInfo.applicationInfo)
        }

        val deferredSystemApps = async { collectSystemApps(systemPackages, hasUsagePermission, usageMap) }
        val deferredUserApps = async { collectNonSystemApps(userPackages, hasUsagePermission, usageMap) }

        // The two deferred lists are joined before awaiting, so system entries come first in the
        // result, followed by user entries.
        val combinedList = deferredSystemApps.await().plus(deferredUserApps.await()).awaitAll().toMutableList()
        // Leave this app itself out of the list
        combinedList.find { it?.appPackage == context.packageName }?.let { combinedList.remove(it) }
        // Drops entries that came back null or have no package name.
        combinedList.filter { it?.appPackage != null }
    }

    private fun CoroutineScope.collectSystemApps(
        packages: List<ResolveInfo>,
        usageGranted: Boolean,
        usageMap: Map<String, Long>?
    ): List<Deferred<AppUninstall?>> {
        return packages.map { resolveInfo ->
            val appInstalled = AppUninstall()
            async(Dispatchers.Default) {
                ManagerAppUtils.getDataInfo(
                    isSystemApp = true,
                    hasUsagePermission = usageGranted,
                    lastUsedTimeList = usageMap,
                    context = context,
                    name = resolveInfo.activityInfo.packageName,
                    app = appInstalled
                )
            }
        }
    }

    /**
     * User apps are filled through loadAppDataInfo from the whole ResolveInfo, while system apps
     * pass only the package name to getDataInfo.
     */
    private fun CoroutineScope.collectNonSystemApps(
        packages: List<ResolveInfo>,
        usageGranted: Boolean,
        usageMap: Map<String, Long>?
    ): List<Deferred<AppUninstall?>> {
        return packages.map { resolveInfo ->
            val model = AppUninstall()
            async(Dispatchers.Default) {
                loadAppDataInfo(usageGranted, usageMap, context, resolveInfo, model)
            }
        }
    }
}
