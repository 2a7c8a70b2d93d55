/*
 * Holds an id that defaults to 0, an app Int and a totalJunk Long.
 */
package com.valmevio.phonecleaner.bosster.common.model

class ItemNoti(
    var id: Int = 0,
    var app: Int,
    var totalJunk: Long
)
