/*
 * Orders AppInfo entries ascending by appName; with compareValues, a null name sorts before any
 * non-null name.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import java.util.Comparator

class AppInfoNameComparator<T> : Comparator<AppInfo> {
    override fun compare(f1: AppInfo, f2: AppInfo): Int {
        // Compare theo tên ứng dụng, ascending
        return compareValues(f1.appName, f2.appName)
    }
}
