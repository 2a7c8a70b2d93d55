/*
 * Picks icons for apps and files. One method asks the package manager for an installed app's icon
 * and returns null when the package is not found. The other chooses a bundled drawable from the
 * lowercased extension at the end of a path, falling back to a music icon or another resource when
 * no extension matches. Both methods read only their arguments, so they can be called in any order
 * and from any caller holding a Context.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.valmevio.phonecleaner.bosster.R
import java.util.Locale

object DrawableUtils {

    /**
     * Returns the icon the package manager holds for the package. A NameNotFoundException is
     * printed and turned into a null result, so callers must handle a null drawable.
     */
    fun getIconDrawable(packageName: String?, context: Context): Drawable? {
        // Get application icon from its package name
        var icon: Drawable? = null
        try {
            icon = context.packageManager.getApplicationIcon(packageName!!)
        } catch (e: PackageManager.NameNotFoundException) {
            icon = null
            e.printStackTrace()
        }
        return icon
    }

    /**
     * Only the suffix of the string is checked, so a directory or a name like "notes.txt.zip" is
     * matched by its last extension alone, which gives the zip icon here.
     */
    fun getIconDrawableFromCategory(
        mPath: String,
        context: Context,
        typeAudio: Boolean = false
    ): Drawable? {
        // Branches are tried from top to bottom and the first matching suffix wins. Every lookup
        // passes a null theme, so drawables are resolved without theme attributes.
        return when {
            // The path is lowercased with Locale.ROOT, so "Report.DOCX" still matches regardless
            // of the device language. ".docx" does not end with ".doc", so both checks are needed
            // to give both forms the doc icon.
            mPath.lowercase(Locale.ROOT).endsWith(".doc") ||
                    mPath.lowercase(Locale.ROOT).endsWith(".docx")
            -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_doc, null)
            mPath.lowercase(Locale.ROOT).endsWith(".txt") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_tet,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".wav") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_wav,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".mp3") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_mp3,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".jpg") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_jpg,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".exe") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_exe,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".png") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_png,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".mp4") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_mp4,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".avi") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_avi,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".xls") ||
                    mPath.lowercase(Locale.ROOT).endsWith(".xlsx")
            -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_xls, null)
            mPath.lowercase(Locale.ROOT).endsWith(".rar") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_rar,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".eps") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_eps,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".php") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_php,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".mov") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_mov,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".pdf") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_pdf,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".gif") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_gif,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".ppt") ||
                    mPath.lowercase(Locale.ROOT).endsWith(".pptx")
            -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_ppt, null)
            mPath.lowercase(Locale.ROOT).endsWith(".zip") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_zip,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".cdr") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_cdr,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".apk") -> ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_apk,
                null
            )
            mPath.lowercase(Locale.ROOT).endsWith(".xls") ||
                    mPath.lowercase(Locale.ROOT).endsWith(".xlsx")
            -> ResourcesCompat.getDrawable(context.resources, R.drawable.ic_xls, null)
            else -> {
                // typeAudio only matters once no extension has matched. For example, a ".ogg" path
                // with typeAudio true gets the music icon, and with typeAudio false it gets the
                // resource passed by raw id below.
                if (typeAudio)
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_music, null)
                else
                    ResourcesCompat.getDrawable(context.resources, 2131231259, null)
            }
        }
    }
}
