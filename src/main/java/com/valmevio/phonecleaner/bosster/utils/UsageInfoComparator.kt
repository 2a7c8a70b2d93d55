/*
 * Orders MethodUtils.AppUsageInfo entries by timeInForeground ascending, so the app with the least
 * foreground time comes first.
 */
package com.valmevio.phonecleaner.bosster.utils

import java.util.Comparator

class UsageInfoComparator<T> : Comparator<MethodUtils.AppUsageInfo> {
    override fun compare(o1: MethodUtils.AppUsageInfo, o2: MethodUtils.AppUsageInfo): Int {
        // Compare theo timeInForeground, ascending
        return compareValues(o1.timeInForeground, o2.timeInForeground)
    }
}
