/*
 * Immutable pair of display text and a drawable Int. Equality compares both fields.
 */
package com.valmevio.phonecleaner.bosster.common.model

data class ItemSelect(
    val text: String,
    val drawable: Int
)
