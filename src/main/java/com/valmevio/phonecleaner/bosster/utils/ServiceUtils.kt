package com.valmevio.phonecleaner.bosster.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity

/**
 * Tiện ích kiểm tra quyền notification và thao tác service
 */
object ServiceUtils {
    /**
     * Kiểm tra quyền POST_NOTIFICATIONS (Android 13+)
     * Trả về true nếu chưa cấp quyền
     */
    private fun checkPermissionNotification(context: Context): Boolean {
        // True means notifications are blocked. Before Android 13 this is always false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
    }


    /**
     * Mở màn hình xin bỏ qua tối ưu pin cho app
     */
    @SuppressLint("BatteryLife")
    fun checkBatteryOptimization(activity: MainActivity) {
        // Always opens the system prompt, even if the app is already exempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startActivity(
                Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.packageName)
                )
            )
        }
    }


    /**
     * Khởi động service tùy theo phiên bản Android (ForegroundService nếu >= O, trừ khi chưa có quyền notification)
     */
    fun startService(context: Context, intent: Intent?) {
        // Any exception from starting the service is swallowed, so callers get no signal of
        // failure.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (checkPermissionNotification(context)) {
                    // Without notification permission, the service is started as a normal service
                    // rather than a foreground one.
                    context.startService(intent)
                } else {
                    // A null intent starts nothing on this path.
                    intent?.let { ContextCompat.startForegroundService(context, it) }
                }
            } else {
                context.startService(intent)
            }
        } catch (ex: Exception) {
        }
    }
}
