/*
 * Offers Long extensions that render epoch milliseconds as date strings, byte counts as sizes, and
 * durations as clock text. They also test whether a timestamp falls within a number of calendar
 * months of now.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context

import com.valmevio.phonecleaner.bosster.R

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Long.formatDate(): String {
    return SimpleDateFormat("HH:mm, dd/MM/yyyy", Locale.getDefault()).format(Date(this))
}

fun Long.formatDateAudio(): String {
    return SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault()).format(Date(this))
}
fun Long.formatDateLong(context: Context): String {
    val fileDateFormat = SimpleDateFormat("MMMM d, yyyy - hh:mm a", LocaleUtils.getLocaleCompat(context.resources))
    return context.getString(R.string.lable_last_modified) + " - (" + fileDateFormat.format(Date(this)) + ")"
}
/**
 * Divides by 1024 only while the value is strictly above 1024, up to GB. For example, 1536 gives
 * "1.5 KB", while exactly 1024 stays "1024 B".
 */
fun Long.formatFileSize(): String {
    val units = arrayOf("B", "KB", "MB", "GB")
    var size = this.toDouble()
    var unitIndex = 0

    while (size > 1024 && unitIndex < units.size - 1) {
        size /= 1024
        unitIndex++
    }

    val decimalFormat = DecimalFormat("#.##")
    return "${decimalFormat.format(size)} ${units[unitIndex]}"
}

/**
 * Hours are not wrapped, so long spans keep counting up. For example, 3,725,000 ms gives
 * "01:02:05", while 125,000 ms drops the hour and gives "02:05".
 */
fun Long.formatInterval() : String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60

    return if (hours == 0L)
        String.format("%02d:%02d", minutes, seconds)
    else
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

fun Long.isWithinMonths(month: Int): Boolean {
    val calendarFile = Calendar.getInstance().apply {
        timeInMillis = this@isWithinMonths
    }
    val calendarNow = Calendar.getInstance()

    // Counts calendar-month boundaries only and ignores day of month. For example, a file from
    // December compared in February of the next year gives 12 + 1 − 11 = 2, since Calendar.MONTH
    // is zero-based.
    val diffInMonths = (calendarNow[Calendar.YEAR] - calendarFile[Calendar.YEAR]) * 12 + calendarNow[Calendar.MONTH] - calendarFile[Calendar.MONTH]

    return diffInMonths <= month
}
