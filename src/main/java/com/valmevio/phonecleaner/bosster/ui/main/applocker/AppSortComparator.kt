package com.valmevio.phonecleaner.bosster.ui.main.applocker

import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import java.util.Locale

/**
 * Compares AppInfo by name. Only kind 0 is ever built (AppLockerFragment), so only its branch is
 * kept. A mismatched element type makes the cast throw.
 */
class AppSortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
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
}
