/*
 * Mutable holder for one junk group: a name, the paths it covers, a total size and a checked flag.
 * It also carries an optional label, icon, APK flag and package name.
 */
package com.valmevio.phonecleaner.bosster.common.model

import android.graphics.Bitmap

class ItemJunkFile {
    var name: String? = null
    var label: String? = null
    var path: String? = null
    var icon: Bitmap? = null
    var paths: ArrayList<String>? = null
    var size = 0.0
    var checked = false
    var apkFile = false
    var packageName: String? = null

    constructor()

    /**
     * Sets only these four fields; the others stay null or false. paths keeps a reference to the
     * caller's list.
     */
    constructor(name: String?, paths: ArrayList<String>?, size: Double, checked: Boolean) {
        this.name = name
        this.paths = paths
        this.size = size
        this.checked = checked
    }
}
