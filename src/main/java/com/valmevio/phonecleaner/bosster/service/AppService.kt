package com.valmevio.phonecleaner.bosster.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.receiver.MyReceiver
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity
import com.valmevio.phonecleaner.bosster.utils.AppForegroundObservable
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ServiceUtils
import com.valmevio.phonecleaner.bosster.utils.plusAssign
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * The app-lock watcher. It follows the foreground app (usage events, every 500 ms) and the AppLock
 * rows in Room. When an app with a row comes to the foreground and is not the one the user has
 * unlocked, it shows the lock: the InitWindowManager overlay and LockActivity on top.
 *
 * A correct credential in LockActivity (EventLock "OPEN_LOCK") unlocks that app until LOCK_MODE
 * relocks it: ACTION_EXITING as soon as another app comes up, ACTION_EXIT_5_SECONDS five seconds
 * after that, ACTION_SCREEN_OFF at the next start carrying the ACTION_SCREEN_OFF extra (MyReceiver
 * sends one on screen off; the forgot-password screens send one after a new credential is set).
 */
class AppService : Service() {
    private val channelId = "CHANNEL_ID"
    private val NOTIFICATION_ID = 1112
    private var notification: Notification? = null

    private val allDisposables = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered here for screen off, which only reaches receivers registered at run time.
     */
    private val screenOffReceiver = MyReceiver()

    private var lockedPackages: Set<String> = emptySet()
    private var currentPackage = ""
    private var unlockedPackage = ""

    private val relockRunnable = Runnable {
        unlockedPackage = ""
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        startService()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        ContextCompat.registerReceiver(
            this,
            screenOffReceiver,
            IntentFilter(Intent.ACTION_SCREEN_OFF),
            MethodUtils.getFlagReceiver()
        )
        watchLockedApps()
        watchForegroundApp()
    }

    /**
     * Every start, whatever its action, puts the service in the foreground again. Only a start with
     * the ACTION_SCREEN_OFF extra relocks the unlocked app.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startService()
        if (intent != null && intent.getBooleanExtra("ACTION_SCREEN_OFF", false)) {
            handler.removeCallbacks(relockRunnable)
            unlockedPackage = ""
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        allDisposables.dispose()
        handler.removeCallbacks(relockRunnable)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        unregisterReceiver(screenOffReceiver)
    }

    @Subscribe
    fun onEventLock(event: EventLock) {
        if (event.type == "OPEN_LOCK") {
            handler.removeCallbacks(relockRunnable)
            unlockedPackage = App.instance.mLockPackage
        }
    }

    private fun watchLockedApps() {
        allDisposables += AppDatabase.getInstance()!!.appDAO().getLockedAppFlowable()
            .map { list -> list.mapNotNull { it.appPackage }.toSet() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ packages ->
                lockedPackages = packages
                // An app already in the foreground when its row appears is locked at once.
                lockIfNeeded(currentPackage)
            }, { Timber.e(it) })
    }

    private fun watchForegroundApp() {
        allDisposables += AppForegroundObservable(this).get()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ appPackage ->
                onForegroundChanged(appPackage)
            }, { Timber.e(it) })
    }

    /**
     * An empty package means the last app was paused with nothing resumed after it (screen off,
     * for example); that changes nothing.
     */
    private fun onForegroundChanged(appPackage: String) {
        currentPackage = appPackage
        if (appPackage == "") return
        if (appPackage == unlockedPackage) {
            // Back in the unlocked app before the five seconds ran out.
            handler.removeCallbacks(relockRunnable)
            return
        }
        if (unlockedPackage != "") {
            when (App.instance.mPreferenceHelper.getStringWithDefault("LOCK_MODE", "ACTION_EXITING")) {
                "ACTION_EXITING" -> unlockedPackage = ""
                "ACTION_EXIT_5_SECONDS" -> {
                    handler.removeCallbacks(relockRunnable)
                    handler.postDelayed(relockRunnable, 5000L)
                }
            }
        }
        lockIfNeeded(appPackage)
    }

    /**
     * This app itself (the lock screen included) is never locked here.
     */
    private fun lockIfNeeded(appPackage: String) {
        if (appPackage == "" || appPackage == packageName || appPackage == unlockedPackage) return
        if (!lockedPackages.contains(appPackage)) return
        showLock(appPackage)
    }

    /**
     * The overlay covers the locked app at once; it removes itself when LockActivity opens.
     */
    private fun showLock(appPackage: String) {
        App.instance.mLockPackage = appPackage
        val overlayIntent = Intent(this, InitWindowManager::class.java)
        overlayIntent.putExtra("com.valmevio.phonecleaner.bosster", true)
        ServiceUtils.startService(this, overlayIntent)
        val lockIntent = Intent(this, LockActivity::class.java)
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(lockIntent)
    }

    private fun startService() {
        // Built once and reused on every start command.
        if (notification == null) {
            notification =
                NotificationCompat.Builder(this, channelId)
                    .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_check_service).build()
        }
        notification?.let { startForeground(it) }
    }

    private fun startForeground(notification: Notification) {
        // A failed start in the foreground is swallowed; the service keeps running without it.
        try {
            ServiceCompat.startForeground(
                this,
                NOTIFICATION_ID, notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED
                } else {
                    0
                }
            )
        } catch (e: Exception) {
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = getString(R.string.app_name)
            val notificationManager: NotificationManager =
                getSystemService(NotificationManager::class.java) ?: return
            notificationManager.createNotificationChannel(channel)
        }
    }
}
