/*
 * Formats and compares dates, estimates durations and reads the battery figure, all through
 * stateless functions on a singleton object. Day strings use the "dd/MM/yyyy" pattern in the
 * device's default zone, except in getDayFromTime, which uses GMT. As a result, the strings from
 * checkTimeToDay, getTimeToday and getTimeYesterday can be compared directly. getTimeStart
 * produces minute-of-day values that convertStartToHour and convertStartToMinute split apart, and
 * getTimeBattery yields the figure that getTimeEstimate puts into brackets.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import org.joda.time.Days
import org.joda.time.LocalDate

object TimeUtils {

    /**
     * Joda's LocalDate built from a millisecond instant uses the default zone, so day boundaries
     * follow local midnight.
     */
    private fun getLocalDate(time: Long): LocalDate {
        return LocalDate(time)
    }

    @SuppressLint("SimpleDateFormat")
    fun checkTimeToDay(time: Long): Boolean {
        val calendar = Calendar.getInstance().time
        val today = SimpleDateFormat("dd/MM/yyyy").format(calendar)
        val yesterday = SimpleDateFormat("dd/MM/yyyy").format(time)
        return today == yesterday

    }

    /**
     * Example: a minute-of-day of 615 with min 0 gives 615 / 60 = 10, because integer division
     * drops the remainder.
     */
    fun convertStartToHour(start: Int, min: Int): Int {
        return (start - min) / 60
    }

    /**
     * Example: 615 % 60 = 15, the minute within the hour.
     */
    fun convertStartToMinute(start: Int): Int {
        return (start) % 60
    }

    /**
     * Formats a millisecond duration with two-digit units. Trace: 3,725,000 gives 1 hour, so "01h
     * ". The remainder of 125,000 gives 2 minutes, so "01h 02m". The last 5,000 adds "05s", for
     * "01h 02m05s".
     */
    fun convertTime(time: Long): String {
        var textTimeHours = ""
        val hours = time / 3600000
        if (hours != 0L) {
            textTimeHours = if (hours < 10){
                "0${hours}h "
            } else {
                "${hours}h "
            }
            val timeLeftSeconds = time % 3600000
            if (timeLeftSeconds > 0) {
                val minutes = timeLeftSeconds / 60000
                textTimeHours += if (minutes < 10){
                    "0${minutes}m"
                } else {
                    "${minutes}m"
                }

                val second = (timeLeftSeconds % 60000)
                if (second > 0) {
                    val secondLeft = second / 1000
                    textTimeHours += if (secondLeft < 10) {
                        "0${secondLeft}s"
                    } else {
                        "${secondLeft}s"
                    }
                }

            }

        } else {
            // Under one hour, 65,000 gives "01m05s" and exactly 60,000 gives "01m".
            val minuteLeftSeconds = time % 60000
            val minutes = time / 60000
            if (minutes != 0L) {
                textTimeHours += if (minutes < 10){
                    "0${minutes}m"
                } else {
                    "${minutes}m"
                }
                if (minuteLeftSeconds > 0) {
                    val secondLeft = (minuteLeftSeconds) / 1000
                    textTimeHours += if (secondLeft < 10) {
                        "0${secondLeft}s"
                    } else {
                        "${secondLeft}s"
                    }
                }

            } else {
                // Under a minute the seconds are not padded: 5,000 gives "5s" and 0 gives "0s".
                textTimeHours = "${time / 1000}s"
            }
        }
        return textTimeHours
    }

    /**
     * abs makes the argument order irrelevant. Instants on the 1st and the 4th give 3 either way,
     * counted in whole local days.
     */
    fun daysBetween(localDateStart: Long, localDateEnd: Long): Int {
        return abs(Days.daysBetween(getLocalDate(localDateStart), getLocalDate(localDateEnd)).days)
    }

    fun getDayFromTime(calendar: Calendar): String? {
        val date = calendar.time
        // Formats in GMT rather than the default zone, so near local midnight the result can
        // differ from getTimeToday.
        val sdf = SimpleDateFormat("dd/MM/yyyy").apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        return sdf.format(date)
    }

    fun getDurationAnimation(size: Int): Long {
        // Example: a size of 15 is not below 10 but is below 20, so it yields 5000. Sizes of 30 or
        // more yield 10000.
        return when {
            size < 10 -> {
                3000
            }
            size < 20 -> {
                5000
            }
            size < 30 -> {
                8000
            }
            else -> {
                10000
            }
        }
    }

    @SuppressLint("PrivateApi", "WrongConstant", "RestrictedApi")
    fun getTimeBattery(context: Context?): Int {
        // Reads the capacity through reflection on PowerProfile. Any failure is printed and leaves
        // powerProfile null.
        val powerProfile = try {
            Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java).newInstance(context)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        try {
            val batteryCapacity =
                Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", String::class.java)
                    .invoke(
                        powerProfile, "battery.capacity"
                    ) as Double

            // Only readings above 1000 are returned. Smaller readings and any reflection exception
            // fall through to the BatteryManager path below.
            if (batteryCapacity > 1000) {
                return batteryCapacity.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mBatteryManager: BatteryManager? =
            context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val mChargeCounter: Double = mBatteryManager
            ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)?.toDouble()!!
        val mCapacity =
            mBatteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.toDouble()

        // 3000 is returned when the charge counter is zero or negative, or when the capacity
        // property equals Int.MIN_VALUE.
        if (mChargeCounter <= Double.MIN_VALUE || mCapacity == Int.MIN_VALUE.toDouble()) {
            return 3000
        }

        // Example: a counter of 2,500,000 at a capacity of 50 gives 2,500,000 / 50 = 50,000, then
        // / 10 = 5000.
        return (((mChargeCounter / mCapacity!!).toInt()) / 10)
    }

    /**
     * Maps the battery figure to a fixed result per action type, using the same brackets from 3100
     * to 3900 in steps of 200. Charging always selects the action-0 table. Example: action 1, not
     * charging, battery 3400 passes 3300, stops at 3500 and gives 90000.
     */
    fun getTimeEstimate(actionType: Int, battery: Int, isCharging: Boolean): Int {
        if (actionType == 0 || isCharging) {
            return when {
                battery <= 3100 -> {
                    660000
                }
                battery <= 3300 -> {
                    720000
                }
                battery <= 3500 -> {
                    780000
                }
                battery <= 3700 -> {
                    840000
                }
                battery <= 3900 -> {
                    900000
                }
                else -> {
                    960000
                }
            }
        } else if (actionType == 1) {
            return when {
                battery <= 3100 -> {

                    80000
                }
                battery <= 3300 -> {

                    85000
                }
                battery <= 3500 -> {

                    90000
                }
                battery <= 3700 -> {

                    95000
                }
                battery <= 3900 -> {

                    100000
                }
                else -> {

                    105000
                }
            }
        } else if (actionType == 4) {
            return when {
                battery <= 3100 -> {

                    120000
                }
                battery <= 3300 -> {

                    125000
                }
                battery <= 3500 -> {

                    130000
                }
                battery <= 3700 -> {
                    135000
                }
                battery <= 3900 -> {
                    140000
                }
                else -> {
                    145000
                }
            }
        } else if (actionType == 2) {
            return when {
                battery <= 3100 -> {

                    160000
                }
                battery <= 3300 -> {

                    165000
                }
                battery <= 3500 -> {
                    170000
                }
                battery <= 3700 -> {
                    175000
                }
                battery <= 3900 -> {
                    180000
                }
                else -> {
                    185000
                }
            }
        }
        // Any other action type, such as 3, gets this value whatever the battery figure.
        return 780000
    }

    /**
     * Returns minutes since local midnight, so 10:15 gives 615. A null date uses the current time.
     */
    fun getTimeStart(date: Date?): Int {
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    @SuppressLint("SimpleDateFormat")
    fun getTimeTheDayBefore(): String? {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val calendar = Calendar.getInstance()
        // Steps back two calendar days before formatting.
        calendar.add(Calendar.DATE, -2)
        return sdf.format(calendar.time)
    }

    @SuppressLint("SimpleDateFormat")
    fun getTimeToday(): String? {
        val calendar = Calendar.getInstance().time
        return SimpleDateFormat("dd/MM/yyyy").format(calendar)
    }

    fun getTimeYesterday(): String? {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return sdf.format(calendar.time)
    }

    /**
     * The argument must be non-null, because !! throws a NullPointerException on null.
     */
    fun toCalendar(l: Long?): Calendar? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = l!!
        return calendar
    }

}
