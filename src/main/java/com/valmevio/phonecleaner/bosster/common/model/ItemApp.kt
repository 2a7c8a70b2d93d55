/*
 * Holds an app's name, optional icon, package and category, plus a mutable integer id that
 * defaults to 0 and is set after construction.
 */
package com.valmevio.phonecleaner.bosster.common.model

import android.graphics.drawable.Drawable

class ItemApp(
    var appName: String, var appIcon: Drawable?, var appPackage: String,
    var appCategory: String
) {
    var id: Int = 0

    /**
     * Builds braces-style text with string fields in single quotes, for example ItemApp{id=0,
     * appName='Maps', appIcon=null, appPackage='pkg', appCategory='Tools'}.
     */
    override fun toString(): String {
        return "ItemApp" +
                "{id=" + id +
                ", appName='" + appName + '\'' +
                ", appIcon=" + appIcon +
                ", appPackage='" + appPackage + '\'' +
                ", appCategory='" + appCategory + '\'' +
                '}'
    }
}
