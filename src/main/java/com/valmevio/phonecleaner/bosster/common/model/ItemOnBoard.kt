/*
 * Onboarding page data: an image Int, a title and a description, defaulting to zero or empty.
 */
package com.valmevio.phonecleaner.bosster.common.model

data class ItemOnBoard(
    var img: Int = 0,
    var title: String = "",
    var desc: String = ""
)
