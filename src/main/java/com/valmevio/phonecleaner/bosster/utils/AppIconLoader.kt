/*
 * Fetches an app's icon from PackageManager when invoked, yielding null when no ApplicationInfo is
 * given or the lookup fails.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log

class AppIconLoader(
    private val info: ApplicationInfo?,
    private val pm: PackageManager,
    private val currentPackage: String?
) {
    operator fun invoke(): Drawable? {
        var appLogo: Drawable? = null
        try {
            if (info != null) {
                // Only the package name drives the lookup, and info merely gates the call; a null
                // or unknown name throws here and is caught, leaving null.
                appLogo = pm.getApplicationIcon(currentPackage!!)
            }
        } catch (e: Exception) {
            Log.e("kbrown", "setNameAndIconApp: Exception: ${e.message}")
        }
        return appLogo
    }
}
