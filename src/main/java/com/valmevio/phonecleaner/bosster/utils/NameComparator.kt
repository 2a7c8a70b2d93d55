/*
 * Orders ItemLargeFile entries by name ignoring case, A to Z unless descending is true; names that
 * match after lowercasing fall back to size ascending.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile

class NameComparator(private val descending: Boolean) : Comparator<ItemLargeFile> {
    override fun compare(file1: ItemLargeFile, file2: ItemLargeFile): Int {
        val compare = if (!descending) (file1.name.lowercase().compareTo(file2.name.lowercase()))
        else file2.name.lowercase().compareTo(file1.name.lowercase())
        return if (compare == 0) file1.size.compareTo(file2.size) else compare
    }
}
