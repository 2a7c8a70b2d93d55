/*
 * Polls every 500 ms for the foreground package or process name and emits a name only when it
 * changes. get uses usage stats on API 22 and above and running processes below that. Each
 * subscription starts its own timer on RxJava's computation scheduler.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppForegroundObservable @Inject constructor(val context: Context) {
    private var foregroundFlowable: Flowable<String>? = null

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun getForegroundAppHigher22(): Flowable<String> {
        return Flowable.interval(500, TimeUnit.MILLISECONDS)
            .map { _ ->
                val usageStatsManager =
                    context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                return@map MethodUtils.getForegroundPackage(usageStatsManager)
            }
            .distinctUntilChanged()
    }

    private fun getForegroundAppLower22(): Flowable<String> {
        return Flowable.interval(500, TimeUnit.MILLISECONDS)
            .map { _ ->
                val manager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val task =
                    manager.runningAppProcesses
                if (task != null && task.size > 0) {
                    // The first entry of runningAppProcesses is taken as the foreground one. A
                    // null or empty list yields the empty string, which distinctUntilChanged emits
                    // once and then holds.
                    return@map task[0].processName
                }

                ""
            }
            .distinctUntilChanged()
    }

    fun get(): Flowable<String> {
        val res: Flowable<String>

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            res = getForegroundAppHigher22()
        } else {
            res = getForegroundAppLower22()
        }

        // foregroundFlowable keeps only the latest stream, because every call builds a new one.
        foregroundFlowable = res
        return res
    }
}
