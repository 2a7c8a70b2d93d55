/*
 * Puts the most recently used AppUninstall first: comparing app2's lastUsedTime to app1's reverses
 * the natural ascending order.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

import kotlin.comparisons.compareValues

class UnusedAppsComparator : Comparator<AppUninstall> {
    override fun compare(app1: AppUninstall, app2: AppUninstall) = compareValues(app2.lastUsedTime, app1.lastUsedTime)
}
