/*
 * Mutable model of one installed app in an uninstall list, keeping raw size and last-used time
 * next to their display strings, plus check, system and lock flags. clone builds an independent
 * instance with every field copied. equals and hashCode both cover all eleven fields, so flipping
 * isCheck on an instance already stored in a HashSet or used as a map key changes its hash and
 * strands it.
 */
package com.valmevio.phonecleaner.bosster.common.model

import android.graphics.drawable.Drawable

class AppUninstall {
    var appPackage: String? = null
    var appName: String? = null
    var firstCharName: String = ""
    var appIcon: Drawable? = null
    var appSize: Long = 0
    var appSizeStr: String = ""
    var lastUsedTime: Long = 0
    var lastUsedTimeStr: String = ""
    var isCheck: Boolean = false
    var isSystemApp: Boolean = false
    var isLocked: Boolean = false

    /**
     * Shallow copy: the Drawable is shared, not duplicated. A null appPackage, appName or appIcon
     * skips its let block and leaves the new instance's default, which is also null. Cloning
     * therefore yields an object equal to the source, even for the icon, since both hold the same
     * reference.
     */
    fun clone(): AppUninstall {
        return AppUninstall().apply {
            this@AppUninstall.appPackage?.let { this.appPackage = it }
            this@AppUninstall.appName?.let { this.appName = it }
            this@AppUninstall.firstCharName.let { this.firstCharName = it }
            this@AppUninstall.appIcon?.let { this.appIcon = it }
            this@AppUninstall.appSize?.let { this.appSize = it }
            this@AppUninstall.appSizeStr.let { this.appSizeStr = it }
            this@AppUninstall.lastUsedTime?.let { this.lastUsedTime = it }
            this@AppUninstall.lastUsedTimeStr.let { this.lastUsedTimeStr = it }
            this@AppUninstall.isCheck?.let { this.isCheck = it }
            this@AppUninstall.isSystemApp?.let { this.isSystemApp = it }
            this@AppUninstall.isLocked?.let { this.isLocked = it }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any subclass instance, keeping equals
        // symmetric.
        if (javaClass != other?.javaClass) return false

        other as AppUninstall

        if (appPackage != other.appPackage) return false
        if (appName != other.appName) return false
        if (firstCharName != other.firstCharName) return false
        // Icons match only when Drawable.equals says so, which a clone's shared reference always
        // satisfies.
        if (appIcon != other.appIcon) return false
        if (appSize != other.appSize) return false
        if (appSizeStr != other.appSizeStr) return false
        if (lastUsedTime != other.lastUsedTime) return false
        if (lastUsedTimeStr != other.lastUsedTimeStr) return false
        if (isCheck != other.isCheck) return false
        if (isSystemApp != other.isSystemApp) return false
        return isLocked == other.isLocked
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the same fields equals compares, with null strings and
        // icon contributing 0, so equal objects hash alike.
        var result = appPackage?.hashCode() ?: 0
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + firstCharName.hashCode()
        result = 31 * result + (appIcon?.hashCode() ?: 0)
        result = 31 * result + appSize.hashCode()
        result = 31 * result + appSizeStr.hashCode()
        result = 31 * result + lastUsedTime.hashCode()
        result = 31 * result + lastUsedTimeStr.hashCode()
        result = 31 * result + isCheck.hashCode()
        result = 31 * result + isSystemApp.hashCode()
        result = 31 * result + isLocked.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppUninstall(appPackage=$appPackage, appName=$appName, firstCharName='$firstCharName', " +
                "appIcon=$appIcon, appSize=$appSize, appSizeStr='$appSizeStr', lastUsedTime=$lastUsedTime, " +
                "lastUsedTimeStr='$lastUsedTimeStr', isCheck=$isCheck, isSystemApp=$isSystemApp, isLocked=$isLocked)"
    }
}
