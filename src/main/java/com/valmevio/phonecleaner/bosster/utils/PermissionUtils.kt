package com.valmevio.phonecleaner.bosster.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valmevio.phonecleaner.bosster.common.Constant

/**
 * Access to all files: from API 30 the all-files access, below it the storage permission.
 */
object PermissionUtils {

    fun checkPermissionAllFile(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * From API 30 this opens the settings page, and the screens check again in onResume. Below it
     * the runtime request uses request code 2, which the screens handle in
     * onRequestPermissionsResult.
     */
    fun requestPermissionAllFile(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MethodUtils.goToStorageSetting(activity)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                Constant.PERMISSION_REQUEST_READ_EXTERNAL_STORAGE
            )
        }
    }
}
