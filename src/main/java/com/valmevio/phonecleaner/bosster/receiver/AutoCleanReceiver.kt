/*
 * Runs a scheduled cleanup when an alarm broadcast carrying an encoded start value in "NOTI_START"
 * arrives at its scheduled minute; otherwise it only reschedules the alarm. On time, it
 * reschedules, posts a "running" notification, gathers running app packages, scans for ad-cache
 * and old-APK junk, deletes the collected paths, stores a History row, passes the app list to
 * DeviceUtils.fKillFileRam, and replaces the first notification with a result notification.
 * Instance fields carry state between these steps: totalJunk and listPath fill up across scan
 * callbacks, and startTime is set by setUpNotification and read in onResult. onReceive must reset
 * these fields before releaseApp starts the chain.
 */
package com.valmevio.phonecleaner.bosster.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemJunkFile
import com.valmevio.phonecleaner.bosster.common.model.ItemNoti
import com.valmevio.phonecleaner.bosster.data.local.dao.AppDAO
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.feature.ScanJunkFiles
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.AlarmUtils
import com.valmevio.phonecleaner.bosster.utils.DeviceUtils
import com.valmevio.phonecleaner.bosster.utils.FileUtils
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import com.valmevio.phonecleaner.bosster.utils.TimeUtils

import java.util.Calendar
import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Fields are reset only in the on-time branch of onReceive, so the scan callbacks and the delayed
 * notification read values from that same run.
 */
class AutoCleanReceiver : BroadcastReceiver() {
    /**
     * Raw "NOTI_START" extra, decoded to hour and minute by TimeUtils; it is also the notification
     * id shared by both notifications and the delete PendingIntent's request code.
     */
    private var start = 0

    /**
     * Both timestamps come from SystemClock.elapsedRealtime, so wall-clock changes do not affect
     * their difference.
     */
    private var endTime : Long = 0
    private var startTime : Long = 0
    /**
     * Sum of adSize and apkSize, each truncated to Long; it is reset in onReceive and again in
     * optimizeStorage.
     */
    private var totalJunk : Long = 0
    /**
     * Paths gathered by initFileAd and initFileApk for deletion in onResult; the same path may
     * appear more than once.
     */
    private var listPath: MutableList<String> = LinkedList()
    /**
     * Set to an empty list in onReceive before releaseApp reads it, so the save in releaseApp has
     * a value even when no saved list exists.
     */
    private lateinit var listWithoutDuplicate : List<String>


    /**
     * Deletes each path in list order through FileUtils.deletePath; a duplicate path is passed
     * again.
     */
    private fun deleteFileStorages(pathList: List<String>, context : Context) {
        for (i in pathList.indices) {
            if (pathList[i] == null) continue
            FileUtils.deletePath(context, pathList[i])
        }
    }

    /**
     * Adds the ad size to totalJunk and queues both the group-level paths and each child file
     * path; listNew!! throws if FileUtils returns null.
     */
    private fun initFileAd(context: Context, listAdCache:ArrayList<ItemJunkFile>, adSize : Double){
        totalJunk+=adSize.toLong()
        val listNew = FileUtils.getListChildFile(listAdCache,context, context.getString(R.string.ad_cache),true)
        val listChild: MutableList<ItemChildFileJunk> = LinkedList(listNew!!)
        for (itemGroup in listAdCache) {
            itemGroup.paths?.let { listPath.addAll(it) }
        }
        for (childFile in listChild) {
            childFile.path?.let { listPath.add(it) }
        }
    }

    /**
     * Unlike initFileAd, only child file paths are queued here, not the group-level paths.
     */
    private fun initFileApk(context: Context, listOldApk : ArrayList<ItemJunkFile>, apkSize : Double){
        totalJunk+=apkSize.toLong()
        val listNew = FileUtils.getListChildFile(listOldApk,context, context.getString(2132017717),true)
        val list: MutableList<ItemChildFileJunk> = LinkedList(listNew!!)
        for (itemChildFile in list) {
            itemChildFile.path?.let { listPath.add(it) }
        }
    }

    /**
     * totalJunk is cleared before scanning; appCount is only passed through to History and the
     * result notification.
     */
    private fun optimizeStorage(context: Context, appCount : Int) {
        totalJunk=0

        ScanJunkFiles(context, object : ScanJunkFiles.IListenerScan{
            override fun onResultAd(listAdCache: ArrayList<ItemJunkFile>?, adSize: Double) {
                // A null list from the scanner throws here.
                initFileAd(context, listAdCache!!, adSize)
            }

            override fun onResultApk(listOldApk: ArrayList<ItemJunkFile>?, apkSize: Double) {
               initFileApk(context, listOldApk!!, apkSize)
            }

            // System cache, file cache and download results are ignored: they add nothing to
            // totalJunk or listPath.
            override fun onResultSystemCache(listSystemCache: ArrayList<ItemChildFileJunk>?, systemCacheSize: Double) {
            }

            override fun onResultFile(listFileCache: ArrayList<ItemJunkFile>?, fileCacheSize: Double) {
            }


            // Deletion runs first, then the History insert is started, then the result
            // notification is shown or scheduled.
            override fun onResult() {
                deleteFileStorages(listPath, context)
                var time = Calendar.getInstance()
                // History records the encoded start value, the current wall-clock time, the junk
                // total and the distinct app count.
                val history = History(start, time.timeInMillis, totalJunk, appCount)
                // The insert runs on the IO dispatcher; onResult does not wait for it to finish.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        val appDAO: AppDAO? =
                            AppDatabase.getInstance()?.appDAO()
                        // If AppDatabase.getInstance() returns null, no row is written.
                        appDAO?.insertHistoryToDb(history)
                    }
                }

                endTime = SystemClock.elapsedRealtime()
                // Keep the progress notification visible for at least one second
                if (endTime-startTime>1000L) {
                    showNotification(context, start, appCount)
                }
                else{
                    // The delay is a fixed 1000 ms, not the remaining time: if the scan took 300
                    // ms, the result appears at about 1300 ms.
                    Handler(Looper.getMainLooper()).postDelayed({   showNotification(context, start, appCount)}, 1000)
                }
            }

            override fun onResultDownload(
                listDownload: ArrayList<ItemJunkFile>?,
                downloadSize: Double
            ) {

            }
        },true)
    }

    /**
     * Loads running apps on IO, counts distinct packages, starts the scan, merges with the saved
     * "SAVE_APP" list, saves it back, then calls fKillFileRam on IO. The scan is started before
     * the saved list is updated and before fKillFileRam is called.
     */
    private fun releaseApp(context: Context){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val listAppRunning =
                    withContext(Dispatchers.IO) {
                        DeviceUtils.getListFileRam(
                            context
                        )
                    }

                if (listAppRunning != null) {
                    val idListAppRunning: MutableList<String> =
                        ArrayList()
                    for (i in listAppRunning.indices) {
                        idListAppRunning.add(listAppRunning[i].appPackage)
                    }
                    // Removes repeated packages for the count: [a, b, a] becomes {a, b}, so
                    // appCount is 2.
                    val setRam = HashSet(idListAppRunning)
                    val listTemRam: List<String> = ArrayList(setRam)
                    optimizeStorage(context, listTemRam.size)
                    // Merges this run's packages, repeats included, with the saved list; the
                    // HashSet removes duplicates and does not keep order.
                    if (MethodUtils.getArrayList("SAVE_APP") != null) {
                        idListAppRunning.addAll(
                            MethodUtils.getArrayList(
                                "SAVE_APP"
                            )!!
                        )
                        val set = HashSet(idListAppRunning)
                        listWithoutDuplicate = ArrayList(set)
                    }

                    // With no saved list, this stores the empty list assigned in onReceive.
                    MethodUtils.saveArrayList(
                        listWithoutDuplicate as ArrayList<String>,
                        "SAVE_APP"
                    )

                } else optimizeStorage(context, 0)
                // Receives listAppRunning unchanged, even when it is null.
                withContext(Dispatchers.IO) {
                    DeviceUtils.fKillFileRam(
                        listAppRunning, context
                    )
                }

            }
            catch (ex:Exception){
                // Any exception in the block is printed, and the steps after it are skipped.
                ex.printStackTrace()
            }


        }

    }

    /**
     * Posts an ongoing low-importance notification under id start and records startTime right
     * after it, for onResult's one-second check.
     */
    private fun setUpNotification(context: Context, hour : Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        val builder =
            NotificationCompat.Builder(context, "NOTI_CHANNEL_ID")
        builder.setSmallIcon(R.drawable.ic_logo_notification)
            .setColor(context.resources.getColor(R.color.colorPrimaryDark))
            .setContentTitle(context.getString(R.string.app_name_bosster))
            .setContentText(context.getString(R.string.service_running))
            .setAutoCancel(true)
            .setOngoing(true)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)


        // Uses the same channel id "NOTI_CHANNEL_ID" that showNotification registers again with
        // high importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "NOTI_CHANNEL_ID",
                "Noti Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channel.id)
        } else {
            builder.setCategory("service")
            builder.priority = NotificationCompat.PRIORITY_DEFAULT
        }
        val notification = builder.build()
        // Using start as the id lets the later notify(startFull) with the same value replace this
        // notification.
        notificationManager.notify(start, notification)
        startTime = SystemClock.elapsedRealtime()
    }

    /**
     * Posts EventLock and ItemNoti on EventBus, draws three text lines as bitmaps, and builds a
     * notification that opens MainActivity or reports a dismissal to NotificationDeleteReceiver.
     */
    private fun showNotification(context: Context, startFull: Int, appCount: Int) {
        val minutes = TimeUtils.convertStartToMinute(startFull)
        val hour = TimeUtils.convertStartToHour(startFull, minutes)
        EventBus.getDefault().post(EventLock("NOTI_START", totalJunk))
        EventBus.getDefault().post(ItemNoti(startFull, appCount, totalJunk))
        // The repeat line pads hour and minute to two digits: hour 7 and minute 5 give "...:
        // 07:05".
        val bitmapIconRemote = MethodUtils.textAsBitmap(
            2131296257,
            context,
            context.getString(R.string.repeat_) + ": " + String.format(
                "%02d",
                hour
            ) + ":" + String.format("%02d", minutes),
            MethodUtils.dp2px(context, 15f).toFloat(),
            Color.WHITE
        )
        val bitmapIconRemote2 = MethodUtils.textAsBitmap(
            2131296258,
            context,
            context.getString(R.string.junk_found) + " " + StorageUtils.readableFileSize(totalJunk),
            MethodUtils.dp2px(context, 12f).toFloat(),
            Color.parseColor("#80FFFFFF")
        )
        val bitmapIconRemote3 = MethodUtils.textAsBitmap(
            2131296258,
            context,
            context.getString(R.string.abandoned_app) + " " + appCount + " " + context.getString(R.string.applications),
            MethodUtils.dp2px(context, 12f).toFloat(),
            Color.parseColor("#80FFFFFF")
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val contentView = RemoteViews(context.packageName, R.layout.custom_noti_clean)
        contentView.setImageViewBitmap(R.id.bmCountRemote, bitmapIconRemote)
        contentView.setImageViewBitmap(R.id.bmCountRemote2, bitmapIconRemote2)
        contentView.setImageViewBitmap(R.id.bmCountRemote3, bitmapIconRemote3)
        val notifyIntent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task, with
        // "NOTI_DELETE" carrying this notification's id.
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notifyIntent.putExtra("NOTI_START", true)
        notifyIntent.putExtra("NOTI_DELETE", startFull)
        // The fixed request code 2 with FLAG_UPDATE_CURRENT means all schedules share one content
        // PendingIntent, and the latest extras replace earlier ones.
        val pendingIntent =
            PendingIntent.getActivity(context, 2, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        val intentDelete = Intent(context, NotificationDeleteReceiver::class.java)
        intentDelete.putExtra("NOTI_DELETE", startFull)
        intentDelete.action = "ACTION_CANCEL_NOTIFICATION"
        // The request code startFull gives each schedule its own delete PendingIntent, so
        // dismissing one reports its own id.
        val pendingDeleteIntent = PendingIntent.getBroadcast(
            context, startFull,
            intentDelete, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "NOTI_CHANNEL_ID")
        // On S and later, the collapsed view shows only the repeat time and the expanded view
        // shows all three lines; earlier versions show all three lines in a single custom view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bitmapHour = MethodUtils.textAsBitmap(
                2131296258,
                context,
                context.getString(R.string.repeat_) + ": " + String.format(
                    "%02d",
                    hour
                ) + ":" + String.format("%02d", minutes),
                MethodUtils.dp2px(context, 15f).toFloat(),
                Color.WHITE
            )
            val contentViewSmall = RemoteViews(context.packageName, R.layout.custom_remote_2)
            contentViewSmall.setImageViewBitmap(
                R.id.bmCountRemote,
                bitmapHour
            )
            builder.setSmallIcon(R.drawable.ic_logo_notification)
                .setColor(Color.WHITE)
                .setCustomContentView(contentViewSmall)
                .setCustomBigContentView(contentView)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingDeleteIntent)
                .setAutoCancel(true)
                .setOngoing(false).priority = NotificationCompat.PRIORITY_DEFAULT
        } else {
            builder.setSmallIcon(R.drawable.ic_logo_notification)
                .setColor(context.resources.getColor(R.color.colorPrimaryDark))
                .setCustomContentView(contentView)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(pendingDeleteIntent)
                .setAutoCancel(true)
                .setOngoing(false).priority = NotificationCompat.PRIORITY_DEFAULT
        }
        // High importance on O and later, or PRIORITY_HIGH before O, replaces the default priority
        // set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "NOTI_CHANNEL_ID",
                "Noti Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channel.id)
        } else {
            builder.setCategory("service")
            builder.priority = NotificationCompat.PRIORITY_HIGH
        }
        val notification = builder.build()
        // Same id as setUpNotification, so the result replaces the running notification.
        notificationManager.notify(startFull, notification)
    }

    /**
     * cal1 is today at the scheduled hour and minute, and cal2 is now truncated to the minute;
     * they match only within the scheduled minute. For 08:30, a fire at 08:30:42 cleans, but a
     * fire at 08:31:05 only reschedules.
     */
    override fun onReceive(context: Context, intent: Intent) {
        start = intent.getIntExtra("NOTI_START", 0)
        val minutes = TimeUtils.convertStartToMinute(start)
        val hour = TimeUtils.convertStartToHour(start, minutes)
        val cal1 = Calendar.getInstance()
        cal1[Calendar.MILLISECOND] = 0
        cal1[Calendar.SECOND] = 0
        cal1[Calendar.MINUTE] = minutes
        cal1[Calendar.HOUR_OF_DAY] = hour
        val cal2 = Calendar.getInstance()
        cal2[Calendar.MILLISECOND] = 0
        cal2[Calendar.SECOND] = 0
        // Clean only when fired at the scheduled minute; otherwise just reschedule
        if (cal1.timeInMillis == cal2.timeInMillis) {
            // Clears the previous run's accumulators so scan callbacks start from zero.
            totalJunk = 0
            listPath= LinkedList()

            listWithoutDuplicate = ArrayList()
            // A missing language preference throws at language!!; the Context returned by setLocal
            // is used for all strings and work that follow.
            val language = App.instance.mPreferenceHelper.getString("NOTI_LANGUAGE")
            val remoteMode = LocaleUtils.setLocal(language!!, App.instance.applicationContext)
            // Called before the scan, and its return value is discarded.
            AppDatabase.getInstance()
            // Schedules the next alarm before cleaning starts.
            AlarmUtils.setupAlarm(remoteMode, start, true, true)
            setUpNotification(remoteMode, start)
            releaseApp(remoteMode)
        } else {
            // The two calls differ only in the last argument, chosen by checkStartTimeInDay; they
            // use the received context, not the localized one.
            if (AlarmUtils.checkStartTimeInDay(start)) {
                AlarmUtils.setupAlarm(context, start, true, false)
            } else {
                AlarmUtils.setupAlarm(context, start, true, true)
            }
        }
    }

}
