/*
 * Sorts apps by appSize from largest to smallest by swapping the arguments to compareValues.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.AppUninstall

import kotlin.comparisons.compareValues

class AppSizeDescComparator : Comparator<AppUninstall> {
    override fun compare(app1: AppUninstall, app2: AppUninstall) = compareValues(app2.appSize, app1.appSize)
}
