/*
 * Event holding a required type string and a numeric value that defaults to 0; the lock flag,
 * package, icon, name and app type are set afterwards through mutable properties.
 */
package com.valmevio.phonecleaner.bosster.common.model

import android.graphics.drawable.Drawable

class EventLock {
    var type: String
    var value: Long = 0
    var isLocked: Boolean = false
    var namePackage: String? = null
    var appIcon: Drawable? = null
    var appName: String? = null
    var appType: String? = null

    constructor(type: String, value: Long) {
        this.type = type
        this.value = value
    }

    constructor(type: String) {
        this.type = type
    }
}
