/*
 * Holds one chart entry's name, count, size and color, each defaulting to empty or zero.
 */
package com.valmevio.phonecleaner.bosster.common.model

data class ItemDesChart(
    var name: String = "",
    var count: Int = 0,
    var size: Long = 0L,
    var color: Int = 0
)
