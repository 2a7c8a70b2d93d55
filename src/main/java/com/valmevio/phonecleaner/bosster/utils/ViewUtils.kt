package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.util.TypedValue

/**
 * Sizes read from the display metrics of the context passed in.
 */
object ViewUtils {

    /**
     * Height of the system status bar in pixels, or 0 when the platform declares no such size.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Not rounded: callers that need whole pixels call toInt(), which truncates.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
