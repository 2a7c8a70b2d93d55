/*
 * Holds a used-space percent, a cleanFile Long and free space as a string.
 */
package com.valmevio.phonecleaner.bosster.common.model

class WidgetData {
    var usedSpacePercent = 0
    var cleanFile: Long = 0L
    var freeSpace: String = ""
}
