/*
 * Holds memory usage both as display strings (current, total, percent) and as Long current and
 * total values. The three-string constructor leaves both Long values at 0.
 */
package com.valmevio.phonecleaner.bosster.common.model

class ItemMemory {
    var numberCurrent: String? = null
    var numberMemory: String? = null
    var percentMemory: String? = null
    var longCurrentMemory: Long = 0
    var longTotalMemory: Long = 0

    constructor()

    constructor(numberCurrent: String?, numberMemory: String?, percentMemory: String?) {
        this.numberCurrent = numberCurrent
        this.numberMemory = numberMemory
        this.percentMemory = percentMemory
    }

    /**
     * Wraps each string field in quotes, so a null one shows as 'null'. The Long fields are
     * printed unquoted.
     */
    override fun toString(): String {
        return "ItemMemory{numberCurrent='$numberCurrent', numberMemory='$numberMemory', percentMemory='$percentMemory', longCurrentMemory=$longCurrentMemory, longTotalMemory=$longTotalMemory}"
    }
}
