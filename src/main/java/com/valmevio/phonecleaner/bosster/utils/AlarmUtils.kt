/*
 * Schedules, cancels and checks daily auto-clean alarms keyed by an integer id. The id serves as
 * the PendingIntent request code and, through TimeUtils, as the source of the start hour and
 * minute. setupAlarm and cancelAlarm build matching broadcasts to AutoCleanReceiver, so the same
 * id cancels what it scheduled. checkStartTimeInDay reports whether an id's time is still ahead
 * today.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.receiver.AutoCleanReceiver
import java.util.Calendar

object AlarmUtils {
    @SuppressLint("ScheduleExactAlarm")
    fun setupAlarm(context: Context, id: Int, isCheck: Boolean, isNext: Boolean) {

        // Without alarm permission nothing is scheduled, and the call returns silently.
        if (!MethodUtils.checkAlarmPermission(context)) {
            return
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AutoCleanReceiver::class.java)
        intent.putExtra("NOTI_START", id)
        intent.putExtra("NOTI_CHECK", isCheck)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same id.
        // Newer Android versions require a mutability flag, which FLAG_IMMUTABLE provides.
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val currentTime: Calendar = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()

        val startMinute = TimeUtils.convertStartToMinute(id)
        // The hour depends on both the id and the minute, so the minute must be computed first.
        val startHour = TimeUtils.convertStartToHour(id, startMinute)


        val startTime: Calendar = Calendar.getInstance()
        if (isNext) {
            // A lenient Calendar rolls an overflowing day into the next month, so the last day of
            // a month plus one becomes the first of the next.
            startTime.set(Calendar.DAY_OF_MONTH, startTime.get(Calendar.DAY_OF_MONTH) + 1)
        }
        // Seconds and milliseconds are zeroed so the alarm fires exactly on the minute.
        startTime.set(Calendar.MILLISECOND, 0)
        startTime.set(Calendar.SECOND, 0)
        startTime.set(Calendar.MINUTE, startMinute)
        startTime.set(Calendar.HOUR_OF_DAY, startHour)

        //hour
        if (startTime.get(Calendar.HOUR_OF_DAY) == currentTime.get(Calendar.HOUR_OF_DAY)) {
            //Minute
            if (startTime.get(Calendar.MINUTE) >= currentTime.get(Calendar.MINUTE)) {
                // All four branches make the same setExact call with startTime, so the scheduled
                // moment depends only on the id and isNext.
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    startTime.timeInMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    startTime.timeInMillis,
                    pendingIntent
                )
            }

        } else {
            if (startTime.get(Calendar.HOUR_OF_DAY) > currentTime.get(Calendar.HOUR_OF_DAY)) {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    startTime.timeInMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    startTime.timeInMillis,
                    pendingIntent
                )
            }
        }
    }

    fun cancelAlarm(context: Context, id: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AutoCleanReceiver::class.java)
        val pending: PendingIntent =
            PendingIntent.getBroadcast(
                App.instance.applicationContext,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // This intent has no extras, but PendingIntent matching ignores extras, so the same id
        // cancels the alarm that setupAlarm set.
        alarmManager.cancel(pending)
    }

    fun checkStartTimeInDay(time: Int): Boolean {
        val currentTime = Calendar.getInstance()
        currentTime.timeInMillis = System.currentTimeMillis()

        val startMinute = TimeUtils.convertStartToMinute(time)
        val startHour = TimeUtils.convertStartToHour(time, startMinute)

        if (startHour == currentTime.get(Calendar.HOUR_OF_DAY)) {
            // Only hour and minute are compared. At 14:30, a start of 14:30 returns true, 14:29
            // false, 15:00 true and 13:59 false.
            return if (startMinute < currentTime.get(Calendar.MINUTE)) {
                false
            } else {
                true
            }
        } else {
            return startHour > currentTime.get(Calendar.HOUR_OF_DAY)
        }
    }

    fun deleteNotification(id: Int) {
        val notificationManager =
            App.instance.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes this app's notification posted under the same id. An unknown id has no effect.
        notificationManager.cancel(id)
    }

}
