/*
 * Keeps two app services running: a repeating one-minute wake-up alarm sends a broadcast to this
 * receiver, which holds a short wake lock and starts AppService and WidgetUpdateService when
 * MethodUtils reports them as not running. If starting a service directly throws, the same intent
 * is scheduled through AlarmManager to fire about a second later instead. setAlarm and cancelAlarm
 * build equal PendingIntents, so the repeating alarm can be found and removed, and cancelAlarm
 * also clears the notification posted under id 123. The notification helpers share CHANNEL_ID and
 * that id, so on API 26+ the channel has to exist before createNoti posts to it.
 */
package com.valmevio.phonecleaner.bosster.receiver;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.valmevio.phonecleaner.bosster.R;
import com.valmevio.phonecleaner.bosster.service.AppService;
import com.valmevio.phonecleaner.bosster.service.WidgetUpdateService;
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity;
import com.valmevio.phonecleaner.bosster.utils.MethodUtils;

public class Alarm extends BroadcastReceiver {
    /**
     * Schedules serviceIntent to be started by the system about one second from now, and does
     * nothing if the alarm service is unavailable. Request code 0 with FLAG_UPDATE_CURRENT means
     * an equal intent (same component and action) reuses one PendingIntent, so a repeat call
     * replaces the earlier pending alarm instead of adding another.
     */
    @SuppressLint("ScheduleExactAlarm")
    public static void startForegroundServiceWithAlarm(Context context, Intent serviceIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // From API 26 a foreground-service PendingIntent is used, because a service started
            // from the background must be a foreground service there; earlier versions use a plain
            // service PendingIntent.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? PendingIntent.getForegroundService(
                            context,
                            0,
                            serviceIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    )
                    : PendingIntent.getService(
                            context,
                            0,
                            serviceIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );
            
            long triggerTime = System.currentTimeMillis() + 1000; // Start after 1 second
            
            // On API 31+ exact alarms depend on canScheduleExactAlarms; when it is false,
            // setWindow lets the start land anywhere in a one-minute window, e.g. now = T gives a
            // start between T+1000 and T+61000 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ needs special handling for exact alarms
                if (alarmManager.canScheduleExactAlarms()) {
                    // Exact RTC_WAKEUP alarm: it wakes the device and fires at the wall-clock
                    // triggerTime.
                    alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            triggerTime,
                            pendingIntent
                    );
                } else {
                    // Fallback to inexact alarm
                    alarmManager.setWindow(
                            AlarmManager.RTC_WAKEUP,
                            triggerTime,
                            60000, // 1 minute window
                            pendingIntent
                    );
                }
            } else {
                // Below API 31 exact alarms need no separate permission check.
                alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        triggerTime,
                        pendingIntent
                );
            }
        }
    }
    /**
     * Notification channel id shared by createNotificationChannel and createNoti; on API 26+ the
     * posted notification only shows if a channel with this id was created.
     */
    private final String CHANNEL_ID = "CHANNEL_ID_3";

    /**
     * Runs on each alarm broadcast, which is about once a minute after setAlarm.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU on while the service checks run; its one-second
        // timeout lets it go even if the release call is never reached.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wakeLock.acquire(1 * 1000L);

        // Kiểm tra và khởi động service
        checkStartService(AppService.class, context);
        // WidgetUpdateService is checked on its own, and start failures are caught inside
        // checkStartService, so a failed AppService start does not block this attempt.
        checkStartService(WidgetUpdateService.class, context);

        wakeLock.release();
    }

    /**
     * Starts cls only when MethodUtils says it is not running, so a service that is already
     * running does not get the start intent again each minute.
     */
    private void checkStartService(Class<?> cls, Context context) {
        boolean isRunService = MethodUtils.INSTANCE.isMyServiceRunning(cls, context);
        if (!isRunService) {
            // Start the service if it is not running yet
            Intent intent = new Intent(context, cls);
            // Every restart intent carries this action, and the alarm fallback reuses the same
            // intent, so both paths deliver it.
            intent.setAction("EVENT_SERVICE_REGISTER_BROADCAST");
            
            // If the platform refuses the start, for example under a background-start restriction,
            // the exception is swallowed and the start is retried through an alarm one second
            // later.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // For Android 8.0+ use startForegroundService
                    ContextCompat.startForegroundService(context, intent);
                } else {
                    // For older versions use startService
                    context.startService(intent);
                }
            } catch (Exception e) {
                // Fallback to alarm-based approach
                startForegroundServiceWithAlarm(context, intent);
            }
        }
    }

    /**
     * Registers a repeating RTC_WAKEUP alarm that sends a broadcast to this receiver, first right
     * away and then every 60 000 ms. The PendingIntent uses request code 0 and an explicit Alarm
     * intent, which cancelAlarm rebuilds the same way so it matches.
     */
    public void setAlarm(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, Alarm.class);
        PendingIntent alarmIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        // Calling this again with an equal PendingIntent replaces the existing repeating alarm
        // rather than adding a second one.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                60 * 1000L, alarmIntent);
    }

    /**
     * Stops the repeating alarm and removes the notification with id 123.
     */
    public void cancelAlarm(Context context) {
        Intent intent = new Intent(context, Alarm.class);
        PendingIntent sender;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
           sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // cancel finds the alarm by PendingIntent equality, so the intent and request code here
        // must stay in step with setAlarm.
        alarmManager.cancel(sender);

        cancelNotification(context);
    }

    /**
     * Registers CHANNEL_ID with the label Keep Notification at high importance; calling it again
     * with the same id does not create a second channel.
     */
    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Keep Notification", importance);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Removes the notification posted by createNoti, which uses the same id 123.
     */
    public void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(123);
    }

    /**
     * Posts a notification on CHANNEL_ID with id 123, replacing any earlier one with that id;
     * tapping it opens MainActivity with the ACTION_OPEN_PERMISSION_AUTO_START extra.
     */
    private void createNoti(Context context, boolean onGoingNoti) {
        // create the submenu intent, which will be called when notification is pressed
        Intent submenuIntent = new Intent(context, MainActivity.class);
        submenuIntent.putExtra("ACTION_OPEN_PERMISSION_AUTO_START", "ACTION_OPEN_PERMISSION_AUTO_START");

        // create the pending intent and add to builder
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists from API 23, so older versions use FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, submenuIntent, flag);

        // constructing the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_app)
                .setContentText(context.getString(R.string.you_need_to_show_popup_noti))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentIntent(pendingIntent);
        // true makes the notification ongoing, so it cannot be swiped away, and auto-cancelled on
        // tap; false clears both flags.
        if (onGoingNoti) {
            builder.setAutoCancel(true);
            builder.setOngoing(true);
        } else {
            builder.setAutoCancel(false);
            builder.setOngoing(false);
        }

        // display the notification
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(123, builder.build());
    }
}
