/*
 * Orders ItemLargeFile entries by size, largest first when descending is true; equal sizes fall
 * back to a case-sensitive name comparison, always ascending.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile

class SizeComparator(private val descending: Boolean) : Comparator<ItemLargeFile> {
    override fun compare(file1: ItemLargeFile, file2: ItemLargeFile): Int {
        val compare = if (descending) file2.size.compareTo(file1.size)
        else file1.size.compareTo(file2.size)
        return if (compare == 0) file1.name.compareTo(file2.name) else compare
    }
}
