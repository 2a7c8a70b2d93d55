/*
 * A foreground service that, when started with a marker extra, shows a lock-screen view as a
 * system overlay. The overlay cannot be touched and is removed once LockActivity reports it is
 * open or an EXIT_VIEW event arrives. onCreate inflates the layout, registers with EventBus and
 * goes foreground. Each marked onStartCommand starts a polling timer, builds the window params,
 * styles the fingerprint, pattern or passcode variant from stored preferences, and attaches the
 * view. removeWindowsManager detaches the view only if it is attached and then stops the service.
 * The binding and window manager are set once in onCreate, while the layout params are rebuilt on
 * every show.
 */
package com.valmevio.phonecleaner.bosster.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ServiceInfo
import android.graphics.Paint
import android.graphics.PixelFormat
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.databinding.LayoutLoadBinding
import com.valmevio.phonecleaner.bosster.ui.lock.LockActivity
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InitWindowManager : Service() {
    private val channelId = "CHANNEL_ID"
    private var fingerPrint = false
    private var cTimer: CountDownTimer? = null


    private var unlockMode = ""
    private lateinit var mIconViewParams: LayoutParams

    private lateinit var loadBinding: LayoutLoadBinding
    private lateinit var windowManager: WindowManager

    private var notification: Notification? = null
    /**
     * The same id is passed on every startForeground call, so repeated calls reuse one
     * notification.
     */
    private var NOTIFICATION_ID = 1111
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        // Inflated once per service instance; every show and removal works on this one root view,
        // and the isAttachedToWindow checks keep it added at most once.
        loadBinding = LayoutLoadBinding.inflate(LayoutInflater.from(baseContext))
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // EventBus throws if an already registered subscriber registers again, so the check guards
        // against that.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        createNotificationChannel()
        // startService runs here and again in onStartCommand; the notification is built only on
        // the first call and reused after that.
        startService()
        super.onCreate()
    }

    private fun startService() {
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

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        removeWindowsManager()
    }

    private fun removeWindowsManager() {
        // removeView on a view that is not attached would throw. This path can be reached from
        // timer ticks, EXIT_VIEW events and onDestroy, so the check lets it run any number of
        // times.
        if (loadBinding.root.isAttachedToWindow) {
            windowManager.removeView(loadBinding.root)
        }
        // Each removal also ends the service, so showing the overlay again needs a new start,
        // which runs onCreate afresh.
        stopSelf()
    }

    private fun startForeground(notification: Notification) {
        try {
            // From Android 14 a foreground service type must be passed, so SYSTEM_EXEMPTED is used
            // there and 0 on older versions.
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
        // Notification channels exist only from API 26; on older versions the channelId is not
        // used.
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

    private fun goToLauncher() {
        val launcher = Intent(Intent.ACTION_MAIN, null)
        launcher.addCategory(Intent.CATEGORY_HOME)
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(launcher)
    }

    private fun cancelTimer() {
        if (cTimer != null) {
            cTimer!!.cancel()
        }
    }

    // Removes the overlay as soon as the lock screen activity is open
    private fun startTimer() {
        cancelTimer()
        // Runs for 7000 ms with 100 ms ticks, so there are at most 70 checks. Several ticks may
        // call removeWindowsManager after LockActivity opens, but the attached check limits
        // removeView to the first call.
        cTimer = object : CountDownTimer(7000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (LockActivity.isOpen) {
                    removeWindowsManager()
                }
            }

            // If LockActivity does not open within 7 s, nothing happens here, and the overlay
            // stays until an EXIT_VIEW event arrives or the service is destroyed.
            override fun onFinish() {
            }
        }
        cTimer!!.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startService()
        // Only intents carrying this extra show the overlay. Other start commands only refresh the
        // foreground notification.
        if (intent != null && intent.hasExtra("com.valmevio.phonecleaner.bosster")) {
            intent.removeExtra("com.valmevio.phonecleaner.bosster")
            // The timer starts before the view is attached, so polling also runs when the view is
            // never added.
            startTimer()
            initView()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Because it is sticky, this subscriber also runs at registration with the last EventLock sent
     * through postSticky, if there is one.
     */
    @Subscribe(sticky = true)
    fun onEventLock(event: EventLock?) {
        if (event != null && event.type == "EXIT_VIEW") removeWindowsManager()
    }

    private fun initView() {
        // This is a plain post, not a sticky one. The service receives it too, but onEventLock
        // acts only on EXIT_VIEW.
        EventBus.getDefault().post(EventLock("SHOW_VIEW"))
        setViewLock()
        addWindowsManager()
        // A second marked start while the view is shown rebuilds the params and restyles the view,
        // but does not add it again.
        if (!loadBinding.root.isAttachedToWindow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above, the view is not added without overlay permission, but the
                // timer still runs and may stop the service.
                if (Settings.canDrawOverlays(App.instance.applicationContext)) windowManager.addView(
                    loadBinding.root,
                    mIconViewParams
                )
            } else windowManager.addView(loadBinding.root, mIconViewParams)
        }
    }


    private fun addWindowsManager() {
        mIconViewParams = LayoutParams()
        // The stored sizes are in pixels, and 0 means not stored, which falls back to
        // MATCH_PARENT. For example, a stored height of 2340 gives a window 2390 high, 50 more
        // than stored.
        var heightScreen = App.instance.mPreferenceHelper.getIntWithDefault("HEIGHT_SCREEN", 0)
        val widthScreen = App.instance.mPreferenceHelper.getIntWithDefault("WIDTH_SCREEN", 0)
        if (heightScreen == 0) {
            mIconViewParams.height = LayoutParams.MATCH_PARENT
        } else {
            heightScreen += 50
            mIconViewParams.height = heightScreen
        }
        if (widthScreen == 0) {
            mIconViewParams.width = LayoutParams.MATCH_PARENT
        } else {
            mIconViewParams.width = widthScreen
        }
        mIconViewParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        mIconViewParams.format = PixelFormat.TRANSPARENT
        // Apps that are not system apps must use TYPE_APPLICATION_OVERLAY from API 26; older
        // versions use TYPE_SYSTEM_ERROR.
        mIconViewParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            LayoutParams.TYPE_SYSTEM_ERROR
        }
        // Not focusable and not touchable, so input goes to whatever is underneath and the overlay
        // is only visual. The layout flags let it extend past the screen insets.
        mIconViewParams.flags =
            (LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        mIconViewParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The flags go on the root view rather than on the window params.
        loadBinding.root.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * true shows the passcode input and pad and hides the pattern; false does the opposite. In
     * both cases the fingerprint icon is hidden.
     */
    private fun setVisiblePasscode(isPassCode: Boolean) {
        loadBinding.tvTitleSetup.visibility = View.VISIBLE
        loadBinding.ivFinger.visibility = View.GONE
        loadBinding.inInputPass.root.visibility = if (isPassCode) View.VISIBLE else View.GONE
        loadBinding.layoutPassCode.root.visibility = if (isPassCode) View.VISIBLE else View.GONE
        loadBinding.layoutPattern.root.visibility = if (isPassCode) View.GONE else View.VISIBLE
    }

    private fun setViewLock() {
        MethodUtils.setTextShader(
            loadBinding.tvTitle,
            MethodUtils.getOnoBoosterTextColor(this),
            getString(R.string.app_name)
        )
        MethodUtils.setPositionTextBottom(this, loadBinding.tvForgotPass)
        // Fingerprint is used only if the USE_FINGER_PRINT preference is true and
        // MethodUtils.checkHasFinger also returns true.
        fingerPrint =
            App.instance.mPreferenceHelper.getBoolean("USE_FINGER_PRINT", false)
        if (!MethodUtils.checkHasFinger(this)) {
            fingerPrint = false
        }
        // When no mode is stored, the default is PATTERN_LOCK. The !! throws if the helper returns
        // null.
        unlockMode =
            App.instance.mPreferenceHelper.getStringWithDefault(
                "UNLOCK_MODE",
                "PATTERN_LOCK"
            )!!

        if (fingerPrint) {
            setLayoutLockFinger()
            val alpha: Animation = AlphaAnimation(0.0f, 1.00f)
            alpha.duration = 3000
            alpha.fillAfter = true // Tell it to persist after the animation ends
            loadBinding.ivFinger.startAnimation(alpha)
        } else {
            // Every stored mode other than exactly "PATTERN_LOCK" gets the passcode layout.
            if (unlockMode == "PATTERN_LOCK") {
                // Alpha is reset to 0 first, so each show fades in over 3 s even if an earlier
                // show left the view fully opaque.
                loadBinding.layoutPattern.root.alpha = 0.0f
                setLayoutLockPattern()
                loadBinding.layoutPattern.root.animate().alpha(1.0f).setDuration(3_000).start()
            } else {
                loadBinding.layoutPassCode.root.alpha = 0.0f
                setLayoutLockPassCode()
                loadBinding.layoutPassCode.root.animate().alpha(1.0f).setDuration(3000).start()

            }
        }
    }

    private fun setLayoutLockFinger() {
        loadBinding.inInputPass.root.visibility = View.GONE
        loadBinding.layoutPassCode.root.visibility = View.GONE
        loadBinding.layoutPattern.root.visibility = View.GONE
        loadBinding.ivFinger.visibility = View.VISIBLE
        loadBinding.tvTitleSetup.text = getString(R.string.put_your_finger)
        loadBinding.tvForgotPass.paintFlags =
            loadBinding.tvForgotPass.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The link text names the fallback method that matches the stored unlock mode.
        if (unlockMode == "PATTERN_LOCK") {
            loadBinding.tvForgotPass.text = getString(R.string.use_pattern)
        } else {
            loadBinding.tvForgotPass.text = getString(R.string.use_passcode)
        }
    }

    private fun setLayoutLockPassCode() {
        loadBinding.tvForgotPass.text = getString(R.string.forgot_password)
        loadBinding.tvForgotPass.paintFlags =
            loadBinding.tvForgotPass.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        loadBinding.tvTitleSetup.setTextColor(resources.getColor(R.color.bg_text_tab))
        setVisiblePasscode(true)
        loadBinding.tvTitleSetup.text = this.getString(R.string.set_up_passcode)
        // Clicking is disabled, so the pad is shown only as a picture; the window does not receive
        // touches in any case.
        loadBinding.layoutPassCode.root.isClickable = false
        loadBinding.layoutPassCode.root.isEnabled = false
    }

    private fun setLayoutLockPattern() {
        loadBinding.tvForgotPass.text = getString(R.string.forgot_password)
        loadBinding.tvForgotPass.paintFlags =
            loadBinding.tvForgotPass.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        loadBinding.tvTitleSetup.setTextColor(resources.getColor(R.color.bg_text_tab))
        setVisiblePasscode(false)
        loadBinding.tvTitleSetup.text = this.getString(R.string.draw_screen_pattern)
        // As with the passcode pad, the pattern view is shown with clicking disabled.
        loadBinding.layoutPattern.root.isClickable = false
        loadBinding.layoutPattern.root.isEnabled = false
    }

}
