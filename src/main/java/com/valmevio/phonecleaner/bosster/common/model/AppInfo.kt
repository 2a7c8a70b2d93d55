/*
 * Holds one app's package, name, icon and locked flag as a Serializable model, filled either
 * through the empty constructor and setters or through the four-argument constructor.
 */
package com.valmevio.phonecleaner.bosster.common.model

import android.graphics.drawable.Drawable

import java.io.Serializable

class AppInfo : Serializable {
    var appPackage: String? = null
    var appName: String? = null
    /**
     * Java serialization skips transient fields, so the icon is not written, and a deserialized
     * copy has appIcon null until it is set again.
     */
    @Transient
    var appIcon: Drawable? = null
    var isLocked = false

    constructor()

    constructor(appPackage: String?, appName: String?, appIcon: Drawable?, isLocked: Boolean) {
        this.appPackage = appPackage
        this.appName = appName
        this.appIcon = appIcon
        this.isLocked = isLocked
    }
}
