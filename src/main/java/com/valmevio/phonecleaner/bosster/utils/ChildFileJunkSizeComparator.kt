/*
 * Orders ItemChildFileJunk items largest size first, because the arguments to compareValues are
 * swapped; equal sizes compare as 0.
 */
package com.valmevio.phonecleaner.bosster.utils

import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import java.util.Comparator

class ChildFileJunkSizeComparator<T> : Comparator<ItemChildFileJunk> {
    override fun compare(f1: ItemChildFileJunk, f2: ItemChildFileJunk): Int {
        // Compare theo size phần tử, descending
        return compareValues(f2.size, f1.size)
    }
}
