/*
 * Holds storage usage as display strings, an Int percent and a Long total, plus an optional junk
 * list.
 */
package com.valmevio.phonecleaner.bosster.common.model

class ItemStorage {
    var numberCurrentStorage: String? = null
    var numberStorage: String? = null
    var percentStorage = 0
    var totalSize: Long = 0
    var junkList: List<ItemChildFileJunk>? = null
}
