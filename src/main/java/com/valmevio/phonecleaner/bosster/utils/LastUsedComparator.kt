/*
 * Orders UsageStats by lastTimeUsed, oldest first; both arguments must be non-null.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.app.usage.UsageStats

object LastUsedComparator : Comparator<UsageStats?> {
    override fun compare(l: UsageStats?, r: UsageStats?): Int {
        return l!!.lastTimeUsed.compareTo(r!!.lastTimeUsed)
    }
}
