/*
 * Orders ItemLargeFile entries by timeModified, newest first when descending is true, and breaks
 * ties by size ascending in either direction.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile

class ModifiedTimeComparator(private val descending: Boolean) : Comparator<ItemLargeFile?> {
    override fun compare(file1: ItemLargeFile?, file2: ItemLargeFile?): Int {
        // If either item is null, the pair counts as equal.
        return file1?.let {
            file2?.let {
                val compare = if (descending) it.timeModified.compareTo(file1.timeModified)
                else file1.timeModified.compareTo(it.timeModified)
                if (compare == 0) file1.size.compareTo(file2.size) else compare
            }
        } ?:0
    }
}
