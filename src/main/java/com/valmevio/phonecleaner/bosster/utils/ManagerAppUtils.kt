/*
 * Gathers installed-app entries, adds size, last-used time and lock state to them, then filters
 * them by category for the app manager screens. Loading goes through getManageApps, which picks an
 * API 22 path or an older path. Most of the extra data needs usage access: getListUsageState
 * merges UsageStatsManager data into a map from package to latest use, which getDataInfo,
 * setDataAppManager and setDataSizeUsed read. checkLockAppManager marks locked apps from the
 * database, and checkAppsByType then selects and sorts entries by a type string. These methods
 * change the passed AppUninstall objects in place rather than copying them.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.annotation.RequiresApi
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.ItemSelect
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import java.util.Calendar
import kotlin.math.max
import kotlinx.coroutines.coroutineScope

object ManagerAppUtils {
    /**
     * Runs LoadAppListAction inside a coroutine scope and passes isGetUsage through; getManageApps
     * calls it with false.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    suspend fun getAppsFrom22(context: Context, isGetUsage: Boolean = true): List<AppUninstall>? =
        coroutineScope {
            LoadAppListAction(context, isGetUsage).run()
        } as MutableList<AppUninstall>

    internal suspend fun getAppsBelow22(context: Context): List<AppUninstall>? =
        coroutineScope {
            return@coroutineScope loadDedupedApps(context)
        }

    /**
     * Fills app in place for one package and returns it, or returns null for the calling app's own
     * package. Size and last-used fields are set only when hasUsagePermission is true. Last-used
     * is set only when lastUsedTimeList holds the package, so an app missing from usage stats
     * keeps its previous lastUsedTime.
     */
    internal fun getDataInfo(
        isSystemApp: Boolean,
        hasUsagePermission: Boolean,
        lastUsedTimeList: Map<String, Long>?,
        context: Context,
        name: String,
        app: AppUninstall
    ): AppUninstall? {
        // Bỏ qua chính ứng dụng này
        if (name != context.packageName) {

            app.isSystemApp = isSystemApp
            app.appPackage = name

            if (hasUsagePermission) {
                app.appSize = AppUninstallUtils.calculateAppSize(context, name)
                app.appSizeStr = app.appSize.formatFileSize()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && lastUsedTimeList?.get(name) != null) {
                    app.lastUsedTime = lastUsedTimeList[name]!!
                    app.lastUsedTimeStr = app.lastUsedTime.formatDate()
                }
            }
            return app
        }
        return null
    }

    suspend fun getApps(context: Context): List<AppUninstall>? = coroutineScope {
        return@coroutineScope loadAppList(context)
    }

    /**
     * On API 22 and up the list loads without usage data; older versions go through
     * getAppsBelow22.
     */
    suspend fun getManageApps(context: Context): List<AppUninstall>? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return getAppsFrom22(context, false)
        }
        return getAppsBelow22(context)
    }

    fun setDataAppManager(
        context: Context,
        app: AppUninstall,
    ) {
        // When appName is null, the safe call gives null and toString turns it into the string
        // "null", so firstCharName is never null.
        app.firstCharName =
            app.appName?.let { AppUninstallUtils.getFirstCharName(it) }.toString()
        // On API 22 and up without usage access, only firstCharName is filled. Below API 22 no
        // permission check applies, so the size is always computed, but the last-used time is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !MethodUtils.isAccessGranted(
                context
            )
        ) {
            return
        }
        app.appSize = AppUninstallUtils.calculateAppSize(context, app.appPackage!!)
        app.appSizeStr = app.appSize.formatFileSize()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Builds the whole package map and reads only this app's entry; if the package is
            // absent, lastUsedTime stays as it was.
            val lastTimeList: Map<String, Long> = getListUsageState(context)
            val lastTime = lastTimeList[app.appPackage]
            if (lastTime != null) {
                app.lastUsedTime = lastTime
                app.lastUsedTimeStr = app.lastUsedTime.formatDate()
            }
        }
    }

    /**
     * Returns a new copy of list, unchanged when usage access is missing or the API is below 22.
     * Otherwise the passed list itself is cast to MutableList and the entries matched by
     * NotCurrentPackageFilter, built from the launcher packages, are removed in place. The
     * caller's list therefore shrinks as well and must be mutable.
     */
    fun setDataSizeUsed(
        context: Context,
        list: List<AppUninstall>,
        isCalculateSize: Boolean = true
    ): List<AppUninstall> {
        if (!MethodUtils.isAccessGranted(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return list.toMutableList()
        }
        val lastTimeList = getListUsageState(context)
        val listAppsInHome: List<String?> = getListAppInHome(context)
        // Lọc trực tiếp trên danh sách được truyền vào
        (list as MutableList<AppUninstall>).removeAll(NotCurrentPackageFilter(listAppsInHome))
        // Loops over a copy; when isCalculateSize is false the size step is skipped, but last-used
        // times are still applied.
        for (uninstall in list.toMutableList()) {
            if (isCalculateSize) {
                uninstall.appSize = AppUninstallUtils.calculateAppSize(context, uninstall.appPackage!!)
                uninstall.appSizeStr = uninstall.appSize.formatFileSize()
            }
            val lastTime: Long? = lastTimeList[uninstall.appPackage.toString()]
            if (lastTime != null) {
                uninstall.lastUsedTime = lastTime
                uninstall.lastUsedTimeStr = uninstall.lastUsedTime.formatDate()
            }
        }
        return list.toMutableList()
    }


    /**
     * Lists the package of each launcher activity. A package with several launcher activities
     * appears several times, and any exception from the query leaves the list empty.
     */
    private fun getListAppInHome(context: Context): List<String?> {
        var resolveInfo: List<ResolveInfo> = arrayListOf<ResolveInfo>()
        try {
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // API 33 added the ResolveInfoFlags overload; older versions take an int flag.
            resolveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(0L)
                )
            } else {
                context.packageManager.queryIntentActivities(intent, 0)
            }
        } catch (e: java.lang.Exception) {
        }
        val packageList = ArrayList<String?>(resolveInfo.size)
        for (info in resolveInfo) {
            packageList.add(info.activityInfo.packageName)
        }
        return packageList
    }

    /**
     * Constructs an AppInfoLoader with context and app inside a coroutine scope and discards the
     * instance; any loading of name or icon happens in that constructor.
     */
    internal suspend fun setNameAndIconApp(context: Context, app: AppUninstall) {
        coroutineScope {
            AppInfoLoader(context, app)
        }
    }

    /**
     * For TYPE_SYSTEM the result is empty; every other type gets the single uninstall option.
     */
    fun getListSelectManagerApps(context: Context, type: String): List<ItemSelect> {
        val arrsell: MutableList<ItemSelect> = ArrayList()
        if ("TYPE_SYSTEM" != type) {
            arrsell.add(
                ItemSelect(
                    context.getString(R.string.uninstall),
                    R.drawable.ic_sort_update_last
                )
            )
        }
        return arrsell
    }

    /**
     * Maps each package to its latest lastTimeUsed in two passes: yearly buckets over the past
     * five years, then daily, weekly and monthly buckets from 1 January of the current year.
     * Keeping the maximum lets the finer, recent buckets raise an older yearly value. For example,
     * yearly 1,000 and daily 1,500 give 1,500, while a smaller later value never lowers a stored
     * one.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun getListUsageState(context: Context): Map<String, Long> {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val endTime = System.currentTimeMillis()
        val packageUsageState: MutableMap<String, Long> = LinkedHashMap<String, Long>()
        // Kiểm tra dữ liệu sử dụng theo INTERVAL_YEARLY cho 5 năm gần nhất

        val calendarFiveYears = Calendar.getInstance().apply {
            add(Calendar.YEAR, -5)
        }
        val last5YearsUsageStats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_YEARLY,
            calendarFiveYears.timeInMillis,
            endTime
        )
        for (usageStats in last5YearsUsageStats) {
            val packageName = usageStats.packageName
            val lastUsageTime = usageStats.lastTimeUsed
            // A package not yet in the map starts from 0, so the first value seen is kept.
            val currentLastUsage = packageUsageState[packageName] ?: 0
            packageUsageState.set(
                packageName, max(
                    (currentLastUsage as Long),
                    lastUsageTime
                )
            )
        }
        // lấy thêm dữ liệu của năm hiện tại để cập nhật vào
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val calendarCurrentYear = Calendar.getInstance().apply {
            set(currentYear, Calendar.JANUARY, 1, 0, 0, 0)
        }
        val startOfCurrentYear = calendarCurrentYear.timeInMillis
        for (interval in listOf(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsManager.INTERVAL_WEEKLY,
            UsageStatsManager.INTERVAL_MONTHLY
        )) {
            val usageStatsList =
                usageStatsManager.queryUsageStats(interval, startOfCurrentYear, endTime)
            for (usageStats in usageStatsList) {
                val packageName = usageStats.packageName.toString()
                val lastUsageTime: Long = usageStats.getLastTimeUsed()
                val currentLastUsage = packageUsageState[packageName] ?: 0
                packageUsageState.set(
                    packageName, max(
                        (currentLastUsage as Long),
                        lastUsageTime
                    )
                )
            }
        }
        return packageUsageState
    }

    /**
     * Reads every AppLock row from the database singleton and sets isLocked on each item in place;
     * the returned list is the same instance that was passed in.
     */
    fun checkLockAppManager(
        list: List<AppUninstall>
    ): List<AppUninstall> {
        val lockList: MutableList<String?> = ArrayList()
        val appLocks: List<AppLock> = AppDatabase.getInstance()!!.appDAO().getAppLock()
        for (entry in appLocks) {
            lockList.add(entry.appPackage)
        }
        for (uninstall in list) {
            uninstall.isLocked = lockList.contains(uninstall.appPackage)
        }
        return list
    }

    /**
     * Selects and sorts entries by a type string; a type not handled below returns the input
     * unchanged. Below API 22 the usage permission counts as granted.
     */
    fun checkAppsByType(
        context: Context, list: List<AppUninstall>, type: String
    ): List<AppUninstall> {
        var filteredList: List<AppUninstall> = list
        val isPermissionUsageGranted =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 || MethodUtils.isAccessGranted(
                context
            )
        when (type) {
            "TYPE_INSTALLED" -> {
                val nonSystemApps: MutableList<AppUninstall> =
                    list.
                    filter { !it.isSystemApp }.toMutableList()
                // Sorting is skipped for zero or one item, since the order cannot change.
                if (nonSystemApps.size > 1) {
                    nonSystemApps.sortWith(InstalledAppsComparator())
                }
                filteredList = nonSystemApps
            }

            "TYPE_TOP_10_SIZE" -> {
                // Size data needs usage access, so without it an empty list is returned.
                if (!isPermissionUsageGranted) {
                    return ArrayList()
                }
                // For example, 15 user apps give the 10 largest by appSize, largest first; with
                // fewer than 10, all of them are returned in that order.
                filteredList = list.
                filterNot { it.isSystemApp }.
                sortedByDescending { it.appSize }.
                take(10)
            }

            "TYPE_SYSTEM" -> {
                val systemApps: MutableList<AppUninstall> =
                    list.
                    filter { it.isSystemApp }.
                    toMutableList()
                if (systemApps.size > 1) {
                    systemApps.sortWith(SystemAppsComparator())
                }
                filteredList = systemApps
            }

            "TYPE_APP_LOCK" -> {
                // Depends on isLocked having been set beforehand, for example by
                // checkLockAppManager.
                filteredList = list.filter { it.isLocked }
            }

            "TYPE_NOT_USE_OVER_3_MONTH" -> {
                // Last-used times need usage access, so without it an empty list is returned.
                if (!isPermissionUsageGranted) {
                    return ArrayList()
                }
                val notUsedOverThreeMonthsApps: MutableList<AppUninstall> = list
                    .filter {
                        // Keeps non-system apps whose lastUsedTime isWithinMonths(3) rejects; apps
                        // never found in usage stats keep whatever lastUsedTime they already had.
                        !it.isSystemApp && !it.lastUsedTime.isWithinMonths(3)
                    }.toMutableList()
                if (notUsedOverThreeMonthsApps.size > 1) {
                    notUsedOverThreeMonthsApps.sortWith(UnusedAppsComparator())
                }
                filteredList = notUsedOverThreeMonthsApps
            }
        }

        return filteredList
    }
}
