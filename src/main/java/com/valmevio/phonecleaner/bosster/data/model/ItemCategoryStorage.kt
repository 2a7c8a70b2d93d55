/*
 * Group model for an expandable list: a named category with a total size, a checked flag and child
 * junk-file items, passed to ExpandableGroup along with the name and flag. The class keeps its own
 * copies of the name, flag and child list next to the base class's state. The constructor hands
 * the unfiltered list to the base class. setItemChildFileJunkList filters the list and then
 * updates both copies.
 */
package com.valmevio.phonecleaner.bosster.data.model

import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class ItemCategoryStorage(name: String, totalSize: Double, isChecked: Boolean,
                          itemChildFileJunkList: MutableList<ItemChildFileJunk>?) : ExpandableGroup<ItemChildFileJunk>(name, itemChildFileJunkList, isChecked) {
    var id = 0
    var name: String
    var totalSize: Double
    var isChecked: Boolean
    private var itemChildFileJunkList: MutableList<ItemChildFileJunk>?

    init {
        this.name = name
        this.totalSize = totalSize
        this.isChecked = isChecked
        this.itemChildFileJunkList = itemChildFileJunkList
    }

    /**
     * Returns a new empty list when none was set, so items added to that result are not stored.
     */
    fun getItemChildFileJunkList(): MutableList<ItemChildFileJunk> {
        if (itemChildFileJunkList == null) {
            return ArrayList()
        }
        return itemChildFileJunkList!!
    }

    // Keeps only the children with a non-zero size
    fun setItemChildFileJunkList(itemChildFileJunkList: MutableList<ItemChildFileJunk>) {
        val newItemChildFileJunkList = ArrayList<ItemChildFileJunk>()
        for (itemChildFileJunk in itemChildFileJunkList) {
            // An exact comparison: only sizes equal to 0.0 are dropped, and any other value,
            // negative ones included, is kept.
            if (itemChildFileJunk.size == 0.0) {
                continue
            }
            newItemChildFileJunkList.add(itemChildFileJunk)
        }
        this.itemChildFileJunkList = newItemChildFileJunkList

        // Keeps the base group's item list in step with the filtered one, so the expandable view
        // shows the same children as the getter.
        this.setList(newItemChildFileJunkList)
    }
}
