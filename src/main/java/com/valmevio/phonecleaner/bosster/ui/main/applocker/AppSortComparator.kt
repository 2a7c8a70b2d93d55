package com.valmevio.phonecleaner.bosster.ui.main.applocker

import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.utils.AppUninstallUtils
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Locale

/**
 * kind 0 compares AppInfo, 1 AppUninstall, any other value File. A mismatched element type makes
 * the cast throw.
 */
class AppSortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                // Compares app names ignoring case, non-breaking spaces and surrounding whitespace
                val app1 = o1 as AppInfo?
                val app2 = o2 as AppInfo?
                if (app1 != null && app2 != null && app1.appName != null && app2.appName != null) {
                    val name1 = app1.appName!!.replace("\u00a0", "").lowercase(Locale.ROOT).trim()
                    val name2 = app2.appName!!.replace("\u00a0", "").lowercase(Locale.ROOT).trim()
                    return name1.compareTo(name2)
                }
                // A null app or null name counts as equal to anything, so such entries keep no
                // fixed place.
                return 0
            }

            1 -> {
                // Non-null casts, so a null element throws here instead of being ordered.
                val app1 = o1 as AppUninstall
                val app2 = o2 as AppUninstall
                return AppUninstallUtils.compareByName(app1, app2)
            }

            else -> {
                val f1 = o1 as File
                val f2 = o2 as File
                return CrashlyticsReportPersistence.d(f1, f2)
            }
        }
    }
}
