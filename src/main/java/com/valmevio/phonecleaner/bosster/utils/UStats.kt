package com.valmevio.phonecleaner.bosster.utils

import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * Usage statistics of other apps. Without usage access the system returns no rows.
 */
object UStats {

    /**
     * Packages with a usage row in the last 24 hours. A package can appear more than once when the
     * system reports it in more than one bucket.
     */
    fun getListPackage(context: Context): MutableList<String?>? {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val endTime = System.currentTimeMillis()
        val startTime = endTime - 24 * 60 * 60 * 1000L
        val stats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            startTime,
            endTime
        ) ?: return null
        val list: MutableList<String?> = ArrayList()
        for (usageStats in stats) {
            list.add(usageStats.packageName)
        }
        return list
    }
}
