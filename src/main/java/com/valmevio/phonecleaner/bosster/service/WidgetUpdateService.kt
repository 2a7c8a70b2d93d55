/*
 * Keeps a foreground service that refreshes home-screen widget data on a dedicated looper thread.
 * onCreate sets up the notification, a coroutine scope and the thread, whose runnable reposts
 * itself and calls getDataStorage; each pass reads storage figures and starts a junk scan on IO,
 * writes into App.instance.widgetData and redraws the widget. A sticky Language event swaps
 * mContext for a localized context used by later passes. The Alarm is cancelled on creation and
 * set again on destroy or task removal.
 */
package com.valmevio.phonecleaner.bosster.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemJunkFile
import com.valmevio.phonecleaner.bosster.common.model.Language
import com.valmevio.phonecleaner.bosster.feature.ScanJunkFiles
import com.valmevio.phonecleaner.bosster.receiver.Alarm
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ShortcutWidgetUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WidgetUpdateService : Service() {
    companion object {
        private val CHANNEL_ID = "WIDGET_CHANNEL"
        private val NOTIFICATION_ID = 110
    }

    private var mContext: Context? = null
    /**
     * Written on the handler thread and cleared from the coroutine's completion handler.
     */
    private var isDataStorageRunning = false
    var notification: Notification? = null

    /**
     * Initialized in onCreate before the first tick is posted, so getDataStorage never touches it
     * uninitialized.
     */
    private lateinit var serviceScope: CoroutineScope

    private var alarm: Alarm? = null

    private var handlerThread: MyHandlerThread? = null
    private var handler: Handler? = null

    // Refreshes the widget's storage data every 10 seconds on the handler thread
    private val runnable = object : Runnable {
        override fun run() {
            mContext?.let { getDataStorage(it) }
            // A tick that skips the pass still reschedules, so ticks continue until onDestroy
            // removes the callback.
            handler?.postDelayed(this, 10000L)
        }
    }

    private fun getDataStorage(context: Context) {
        // Prevents overlapping passes when one takes longer than the 10 s tick. The flag is
        // cleared when the pass ends, whether it completes or fails.
        if (isDataStorageRunning) return
        isDataStorageRunning = true
        serviceScope.launch(Dispatchers.IO) {
            val optimizeAsync = async { optimizeStorage(context) }
            // Runs alongside the scan start; it is awaited twice below, and the second await
            // returns the same result without recomputing.
            val getStorageAsync = async { StorageUtils.fGetInfoItemStorage(context) }
            App.instance.widgetData.usedSpacePercent = getStorageAsync.await().percentStorage
            App.instance.widgetData.freeSpace = getStorageAsync.await().numberCurrentStorage.toString()
            // optimizeStorage only starts the junk scan, so this wait is short; the scan's total
            // reaches the widget on a later refresh.
            optimizeAsync.await()
            ShortcutWidgetUtils.updateWidget(context)
        }.invokeOnCompletion { isDataStorageRunning = false }
    }

    @SuppressLint("StaticFieldLeak")
    private fun optimizeStorage(context: Context) {
        // Without usage access no scan starts and cleanFile keeps its previous value.
        if (MethodUtils.isAccessGranted(context)) {
            ScanJunkFiles(context, object : ScanJunkFiles.IListenerScan {
                override fun onResult() {
                    // Publishes the apk and ad sizes summed since the last reset, then zeroes the
                    // sum for the next scan; for example 2000.7 and 500.0 give 2000 + 500 = 2500.
                    App.instance.widgetData.cleanFile = totalJunk
                    totalJunk = 0
                }

                override fun onResultFile(mData: ArrayList<ItemJunkFile>?, totalSize: Double) {
                }

                override fun onResultApk(mData: ArrayList<ItemJunkFile>?, totalSize: Double) {
                    // toLong truncates each fraction before adding; file, system cache and
                    // download results are not counted.
                    totalJunk += totalSize.toLong()
                }

                override fun onResultAd(mData: ArrayList<ItemJunkFile>?, totalSize: Double) {
                    totalJunk += totalSize.toLong()
                }

                override fun onResultSystemCache(mData: ArrayList<ItemChildFileJunk>?, totalSize: Double) {
                }

                override fun onResultDownload(mData: ArrayList<ItemJunkFile>?, totalSize: Double) {
                }
            }, true)
        }
    }

    /**
     * Running total shared by the scan callbacks above; only onResult clears it.
     */
    private var totalJunk : Long = 0

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        if (alarm == null) alarm = Alarm()
        alarm?.cancelAlarm(this)
        // SupervisorJob keeps one failed pass from cancelling the scope, so later ticks can still
        // launch.
        serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        showNotification(this)
        isDataStorageRunning = false
        handlerThread = MyHandlerThread("WidgetUpdateHandler")
        // The thread must be started before its looper can back the Handler below.
        handlerThread!!.start()
        handler = Handler(handlerThread!!.looper)
        // A zero delay makes the first refresh run as soon as the thread is free.
        handler!!.postDelayed(runnable, 0L)
        // Because onLanguage is sticky, registering delivers the last posted Language immediately.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        alarm?.setAlarm(this)
        // Removing the runnable before quitting the looper stops further ticks; cancelling the
        // scope then ends any pass still running.
        handler?.removeCallbacks(runnable)
        handler?.looper?.quit()
        serviceScope.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(sticky = true)
    fun onLanguage(language: Language?) {
        if (language == null) return
        // Throws if codeLocale is null; the returned context replaces mContext for every later
        // refresh.
        mContext = LocaleUtils.setLocal(language.codeLocale!!, App.instance.applicationContext)
        ShortcutWidgetUtils.updateWidget(mContext!!)
    }

    private fun showNotification(context: Context) {
        // The notification is built only once; later calls, such as from onStartCommand, reuse it
        // and just repeat startForeground.
        when (notification) {
            null -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
                    channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    val service = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    service.createNotificationChannel(channel)
                    notification = getNotification(context, channel.id)
                } else {
                    notification = getNotification(context, CHANNEL_ID)
                }

            }
        }

        val notification = notification!!
        startForeground(notification)
    }

    private fun startForeground(notification: Notification) {
        try {
            // Any exception is swallowed, leaving the service started but possibly not in the
            // foreground; the type argument is 1024 only on API 34 and above.
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) 1024
                else 0
            )
        } catch (ignore: Exception) {

        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification(this)
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        alarm?.setAlarm(this)
    }

    private fun getNotification(context: Context, channelID: String): Notification {
        // The builder starts with CHANNEL_ID, and setChannelId then applies the given id unless it
        // is the literal NO.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_noti)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setChannelId(if (channelID == "NO") CHANNEL_ID else channelID)
            .build()
    }

}
