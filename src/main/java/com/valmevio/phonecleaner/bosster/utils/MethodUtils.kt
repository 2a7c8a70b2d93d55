/*
 * Collects stateless helpers used across the app in one singleton object. They cover file scanning
 * and opening through a FileProvider, permission and settings checks that launch system screens,
 * usage-stats queries that estimate the foreground package, and building the launcher app list for
 * the lock feature. They also render notifications with text drawn into bitmaps, and sort lists
 * and format durations. Most methods work only on the Context or Activity the caller passes in.
 * Several read the App.instance singleton and its preference helper, so App must be initialised
 * before they run. State kept between calls lives in Hawk under HAWK_NOTI, in preferences written
 * by saveArrayList, and in the app database touched by getAppInfo.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.StorageStatsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.icu.text.Collator
import android.icu.text.StringSearch
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import android.telecom.TelecomManager
import android.text.TextPaint
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.DialogFragment

import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile
import com.valmevio.phonecleaner.bosster.common.model.ItemNoti
import com.valmevio.phonecleaner.bosster.common.model.ItemOnBoard
import com.valmevio.phonecleaner.bosster.data.local.db.AppDatabase
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.receiver.NotificationDeleteReceiver
import com.valmevio.phonecleaner.bosster.service.MyAccessibilityService
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * As a Kotlin object, every member is reached as MethodUtils.name without an instance. The
 * compareItemChild comparator is its only property, and AppUsageInfo is its one nested class.
 */
object MethodUtils {
    /**
     * Toast.makeText needs a thread with a Looper, so call this from the main thread. The message
     * is shown with the short duration.
     */
    fun showToast(context: Context, msg: String) =
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    /**
     * Masks uiMode down to its night bits before matching. Only UI_MODE_NIGHT_YES yields true.
     * UNDEFINED and any unexpected value are treated the same as day mode.
     */
    fun isNightMode(context: Context): Boolean {
        return when (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }


    /**
     * The extension is the text after the last dot, lowercased with the default locale before the
     * lookup. The set must therefore hold lowercase extensions without the dot: "a.LOG" becomes
     * "log" and matches only if "log" is in the set.
     */
    fun isJunkFile(file: File, junkFileExtensions: Set<String>): Boolean {
        val extension = file.extension.lowercase(Locale.getDefault())
        return extension in junkFileExtensions
    }

    // Hàm tìm kiếm file rác trong một thư mục
    fun findJunkFiles(directory: File, junkFileExtensions: Set<String>): List<File> {
        // Depth-first walk. Matching files are added as they are met, and each subdirectory's
        // results are appended, so output follows listFiles order directory by directory. A
        // non-directory argument, or a directory whose listFiles returns null (for example when it
        // is unreadable), contributes nothing.
        val junkFiles = mutableListOf<File>()
        if (directory.isDirectory) {
            directory.listFiles()?.forEach { file ->
                if (file.isFile && isJunkFile(file, junkFileExtensions)) {
                    junkFiles.add(file)
                } else if (file.isDirectory) {
                    junkFiles.addAll(findJunkFiles(file, junkFileExtensions))
                }
            }
        }
        return junkFiles
    }

    /**
     * getDatabasePath only resolves the name inside this app's databases directory. The result
     * says whether the file exists, not whether it is a usable database.
     */
    fun isDatabaseExists(context: Context, dbName: String): Boolean {
        val dbFile = context.getDatabasePath(dbName)
        return dbFile.exists()
    }

    /**
     * Feedback mask -1 sets every feedback bit, so all enabled services are listed. The result is
     * true only when one of them belongs to this package and its class is MyAccessibilityService.
     * Null entries are skipped.
     */
    fun isAccessibilitySettingsOn(mContext: Context): Boolean {
        val accessibilityManager = mContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        for (service in accessibilityManager.getEnabledAccessibilityServiceList(-1)) {
            if (service == null) {
                continue
            }
            val serviceInfo = service.resolveInfo.serviceInfo
            if (serviceInfo.packageName == mContext.packageName) {
                if (serviceInfo.name == MyAccessibilityService::class.java.name) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The calendar starts at the current time, so only the year is replaced before the maximum
     * DAY_OF_YEAR is read. A year with 366 days returns true and one with 365 returns false.
     */
    fun isLeapYear(year: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        val maxDayInYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        return maxDayInYear > 365
    }

    /**
     * Simple double-tap guard. The view stops accepting clicks, and a main-looper callback
     * re-enables it 500 ms later, so taps in that window are ignored. The pending callback keeps a
     * reference to the view until it runs.
     */
    fun checkClick(view: View) {
        view.isClickable = false
        Handler(Looper.getMainLooper()).postDelayed({ view.isClickable = true }, 500)
    }

    /**
     * The extension is whatever follows the last dot. With no dot, lastIndexOf gives -1 and
     * substring(0) returns the whole path. MimeTypeMap can return null, in which case the intent
     * carries no type.
     */
    fun openFileViaApp(context: Context, filePath: String) {
        val fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1)
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        val openFileIntent = Intent(Intent.ACTION_VIEW)
        openFileIntent.setDataAndType(getUriFromFile(context, File(filePath)), mimeType)
        // Assigning flags replaces any earlier ones, then the read grant is added. No NEW_TASK
        // flag is set, so the context must be an Activity for startActivity to succeed.
        openFileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Checking the handler list first avoids calling startActivity when nothing can open the
        // type. In that case the user gets a toast instead.
        val openInListDialog = context.packageManager.queryIntentActivities(
            openFileIntent,
            0
        )
        if (openInListDialog.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.toast_no_app_installed), Toast.LENGTH_SHORT).show()
        } else {
            context.startActivity(openFileIntent)
        }
    }

    /**
     * The authority is the runtime package name plus ".provider". It must match a provider
     * declared in the manifest whose paths cover the file, or getUriForFile throws
     * IllegalArgumentException.
     */
    private fun getUriFromFile(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
    }

    /**
     * First opens the all-files-access screen scoped to this package. If that launch throws, it
     * falls back to the general all-files-access list, which carries no package data and is itself
     * not guarded.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun goToStorageSetting(context: Context) {
        try {
            val uri = Uri.parse(String.format("package:%s", context.packageName))
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            context.startActivity(intent)
        }
    }

    /**
     * Returns true only after the chooser is actually started. Any path containing ".apk" is
     * refused. Exceptions, for example from a file outside the provider's paths, are swallowed and
     * give false. The authority here is a fixed string, unlike getUriFromFile, which builds it
     * from the runtime package name.
     */
    fun openFileWithDefaultApp(filePath: String, context: Context): Boolean {
        val file = File(filePath)
        try {
            val fileProviderUri = FileProvider.getUriForFile(
                context,
                "com.valmevio.phonecleaner.bosster.provider", file
            )

            /**
             * Open the file with an "Open with" chooser
             */
            val openFileIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileProviderUri, getMimeTypeFromExtension(file.extension))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val openInChooser = Intent.createChooser(
                openFileIntent, context.getString(R.string.open_with)
            )
            // The plain view intent is resolved here, not the chooser, so the check reflects
            // whether any app handles the file's MIME type.
            val openInListDialog = openFileIntent.resolveActivity(context.packageManager)
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // chooser.
            openInChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (openInListDialog != null && !filePath.contains(".apk")) {
                context.startActivity(openInChooser)
                return true
            } else return false
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * MimeTypeMap lookups are done on the lowercased extension, so "JPG" and "jpg" give the same
     * type. The result is null for unknown extensions.
     */
    private fun getMimeTypeFromExtension(extension: String): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }

    /**
     * Returns a new mutable list of twelve fixed package names on every call, so callers can
     * modify it without affecting later calls.
     */
    fun getListAppSuggestFirst(): MutableList<String> {
        val listApp = ArrayList<String>()
        listApp.add("com.google.android.youtube")
        listApp.add("com.google.android.apps.wallpaper")
        listApp.add("com.google.android.dialer")
        listApp.add("com.google.android.apps.messaging")
        listApp.add("com.google.android.apps.walletnfcrel")
        listApp.add("com.google.android.apps.tasks")
        listApp.add("com.google.android.apps.photos")
        listApp.add("com.google.android.keep")
        listApp.add("com.google.android.apps.docs")
        listApp.add("com.google.android.gm")
        listApp.add("com.android.messaging")
        listApp.add("com.android.dialer")

        return listApp
    }

    /**
     * Opens the system app-details screen for this package. The intent has no NEW_TASK flag, so an
     * Activity context is expected.
     */
    fun goToDetailSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    fun deleteAppRunningInBackground(context: Context) {
        val packManager: PackageManager = context.packageManager
        val installedPackageList =
            packManager.getInstalledApplications(0)
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (applicationInfo in installedPackageList) {
            //Check non-system app
            if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) {
                // Nothing is done for the matching package
                if (applicationInfo.packageName == "mypackage") {
                }
            }
        }
    }

    /**
     * Returns true for null, for an empty string and for text that trim() reduces to nothing. For
     * example, "  \t" returns true and " a " returns false.
     */
    fun checkStringEmpty(str: String?): Boolean {
        if (str.isNullOrEmpty()) {
            return true
        } else {
            if (str.trim().isEmpty()) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Reads the last activated remote-config value for the key. An absent key reads as 0, so this
     * returns true only when a nonzero value has been fetched and activated.
     */
    fun delayShowAdsInterstitial(): Boolean {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return firebaseRemoteConfig.getLong("delay_show_ads_interstitial_first") != 0L
    }

    /**
     * Converts dp to pixels with +0.5 rounding: 10 dp at density 1.75 gives 17.5 + 0.5 = 18 px.
     * The cast throws ClassCastException if params are not margin params. Height, width and the
     * other three margins are overwritten, and the params are assigned back so the view is laid
     * out again.
     */
    fun setLeftMargin(textView: TextView, context: Context, params: ViewGroup.LayoutParams, dp: Int) {
        val scale = context.resources.displayMetrics.density
        val pixels = (dp * scale + 0.5f).toInt()
        val marginParams = params as ViewGroup.MarginLayoutParams
        marginParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        marginParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        marginParams.setMargins(pixels,0,0,0)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = params
    }

    /**
     * Queries the path column of external images, newest-modified first. File.length() returns 0
     * for empty, missing or unreadable files, so all of those are skipped. The cursor!! throws if
     * the query returns null.
     */
    fun getImagesPath(activity: Activity): List<String> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = activity.contentResolver.query(uri, projection, null, null, "${MediaStore.Images.Media.DATE_MODIFIED} DESC")
        val images = mutableListOf<String>()
        val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(columnIndex)
            val fileImage : File = File(absolutePathOfImage)
            if(fileImage.length() > 0) {
                images.add(absolutePathOfImage)
            }
        }
        cursor.close()
        return images
    }

    /**
     * Same flow as getImagesPath, applied to videos. The column index is taken through the Images
     * constant; the Images and Video DATA constants are both the shared MediaColumns.DATA name.
     */
    fun getVideosPath(activity: Activity): List<String> {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_MODIFIED)
        val cursor = activity.contentResolver.query(uri, projection, null, null, "${MediaStore.Video.Media.DATE_MODIFIED} DESC")
        val images = mutableListOf<String>()
        val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        while (cursor.moveToNext()) {
            val absolutePathOfVideo = cursor.getString(columnIndex)
            val fileImage = File(absolutePathOfVideo)
            if(fileImage.length() > 0) {
                images.add(absolutePathOfVideo)
            }
        }
        cursor.close()
        return images
    }



    /**
     * The shared text is the store URL prefix from resources followed by this package name. The
     * chooser has an empty title. Any failure, including having no app to share with, is silently
     * ignored.
     */
    fun shareApp(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/email"
            intent.putExtra(Intent.EXTRA_SUBJECT,  context.getString(R.string.msg_share) + " " + context.getString(R.string.app_name))
            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.resources.getString(R.string.url_google_play) + context.packageName
            )
            context.startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
        }
    }

    /**
     * setPackage limits the send intent to one fixed mail package, and the chooser then wraps it.
     * Only that package can appear as a target.
     */
    fun sendEmail(context: Context, supportEmail: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/email"
        emailIntent.setPackage("com.google.android.gm")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
        context.startActivity(Intent.createChooser(emailIntent, ""))
    }


    /**
     * The subject joins the package name, a fixed version label, the device name and the SDK
     * level, giving something like "App Report (pkg) - version [26] - [maker model] -
     * Android[33]". A null text is passed through as the body extra.
     */
    fun sendFeedback(context: Context, supportEmail: String, text: String?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/email"
        emailIntent.setPackage("com.google.android.gm")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            ("App Report (" + context.packageName + ") - version [26] - [" + getDeviceName()
                    + "] - Android[" + Build.VERSION.SDK_INT + "]")
        )
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            text
        )
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_feedback_via_email_)))
    }

    /**
     * Avoids repeating the manufacturer when the model string already starts with it, with a
     * case-sensitive check. MODEL "Maker 5" stays as is, while MODEL "P5" with MANUFACTURER
     * "Maker" becomes "Maker P5".
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }


    /**
     * Returns true only when fingerprint hardware is present and at least one fingerprint is
     * enrolled. Missing hardware short-circuits to false.
     */
    fun checkHasFinger(context: Context): Boolean {
        val fingerprint = FingerprintManagerCompat.from(context)
        if (!fingerprint.isHardwareDetected) {
            return false
        }
        return fingerprint.hasEnrolledFingerprints()
    }

    /**
     * Treats any match index of zero or more as found. Every failure case inside indexOfIgnoreCase
     * yields -1 and therefore false.
     */
    fun containsIgnoreCase(haystack: String?, needle: String?): Boolean {
        return indexOfIgnoreCase(haystack, needle) >= 0
    }

    /**
     * On API 24+ this uses ICU StringSearch with SECONDARY strength, which ignores case while
     * keeping accents significant. Canonical decomposition makes precomposed and decomposed
     * accented letters match each other. first() returns the start index or DONE (-1).
     * Construction errors, such as a null argument, are swallowed. Below API 24 the result is
     * always -1.
     */
    private fun indexOfIgnoreCase(haystack: String?, needle: String?): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                val searchString = StringSearch(needle, haystack)
                searchString.collator.apply {
                    strength = Collator.SECONDARY
                    decomposition = Collator.CANONICAL_DECOMPOSITION
                }
                return searchString.first()
            } catch (_: Exception) {
            }
        }
        return -1
    }

    /**
     * Opens a messaging app on an smsto: URI built from the raw phone string. Assigning flags
     * leaves NEW_TASK as the only flag.
     */
    @SuppressLint("IntentReset")
    fun goToMess(activity: MainActivity, phone: String) {
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        smsIntent.data = Uri.parse("smsto:$phone")
        smsIntent.addCategory(Intent.CATEGORY_DEFAULT)
        smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(smsIntent)
    }

    /**
     * Three-step fallback. It tries one vendor permission-editor activity, then an alternate class
     * name in the same package, then the standard app-details screen. A missing component throws
     * ActivityNotFoundException, which moves on to the next step. The last step is not guarded.
     */
    fun goToXiaomiPermissions(context: Context) {
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            intent.putExtra("extra_pkgname", context.packageName)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
                intent.putExtra("extra_pkgname", context.packageName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (ex: Exception) {
                val uri = Uri.fromParts("package", context.packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = uri
                context.startActivity(intent)
            }
        }

    }

    /**
     * The service's "package/ServiceClass" string is put both as a top-level extra and inside a
     * nested bundle under the settings fragment-args keys. Request code 10 comes back in the
     * calling activity's onActivityResult. A launch failure is only logged.
     */
    fun openSettingsAccessibility(activity: Activity) {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val args = Bundle()
        args.putString(
            ":settings:fragment_args_key",
            activity.packageName + "/" + MyAccessibilityService::class.java.name
        )
        intent.putExtra(
            ":settings:fragment_args_key",
            activity.packageName + "/" + MyAccessibilityService::class.java.name
        )
        intent.putExtra(":settings:show_fragment_args", args)
        try {
            activity.startActivityForResult(intent, 10)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Checks the usage-stats app op for this app's own uid and package. Only MODE_ALLOWED counts
     * as granted, so MODE_DEFAULT and MODE_IGNORED both give false.
     */
    fun isAccessGranted(context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode: Int = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid, applicationInfo.packageName
            )
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Compares each running service by class name only. From API 26 getRunningServices returns
     * just the caller's own services, which is enough for checking one of this app's services.
     */
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * For each non-system package, this reads the cache bytes on the app's storage volume for the
     * current user, falling back to the default volume when storageUuid is null. The LinkedHashMap
     * keeps the installed-package order. Reading other apps' stats needs usage access. A package
     * removed between listing and lookup makes getApplicationInfo throw NameNotFoundException.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun getCacheSizeOfInstalledApps(context: Context): Map<String, Long> {
        val map: MutableMap<String, Long> = LinkedHashMap()
        val packageManager = context.packageManager
        val installedPackages: List<PackageInfo> =
            packageManager.getInstalledPackages(PackageManager.GET_META_DATA)

        val storageStatsManager: StorageStatsManager =
            context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

        val storageManager: StorageManager =
            context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

        for (packageInfo in installedPackages) {
            val packageName = packageInfo.packageName
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            if (isSystemApp(appInfo)) {
                continue // Skip system apps
            }
            val cacheSize: Long = storageStatsManager
                .queryStatsForPackage(
                    appInfo.storageUuid ?: StorageManager.UUID_DEFAULT,
                    packageName,
                    android.os.Process.myUserHandle()
                )
                .cacheBytes
            map[packageName] = cacheSize
        }
        return map
    }


    /**
     * This variant reads no sizes. It only creates a PackageStats per non-system package, with
     * every size field left at zero for the caller to fill.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getCacheSizeOfInstalledAppsSmallerThan26(context: Context): List<PackageStats> {
        val list: MutableList<PackageStats> = mutableListOf()
        val packageManager = context.packageManager
        val installedPackages: List<PackageInfo> =
            packageManager.getInstalledPackages(PackageManager.GET_META_DATA)


        for (packageInfo in installedPackages) {
            val packageName = packageInfo.packageName
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            if (isSystemApp(appInfo)) {
                continue // Skip system apps
            }
            list.add(PackageStats(packageName))
        }
        return list
    }

    /**
     * Tests the FLAG_SYSTEM bit, so preinstalled apps that have been updated also count as system
     * apps.
     */
    fun isSystemApp(applicationInfo: ApplicationInfo): Boolean {
        return (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    /**
     * Returns true as soon as any of four vendor-specific actions or components resolves to an
     * activity. The checks short-circuit in the order written.
     */
    fun isMIUI(ctx: Context): Boolean {
        return isIntentResolved(ctx, Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT)) ||
                isIntentResolved(
                    ctx,
                    Intent().setComponent(
                        ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                    )
                ) ||
                isIntentResolved(ctx, Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT)) ||
                isIntentResolved(ctx, Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings")))
    }

    /**
     * intent!! throws on null input. MATCH_DEFAULT_ONLY considers only activities declaring
     * CATEGORY_DEFAULT, which is the same filter startActivity applies to implicit intents.
     */
    fun canPerformIntent(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        val activities = packageManager.queryIntentActivities(
            intent!!,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return activities.size > 0
    }

    /**
     * AlertDialog needs an Activity context to get a window. OK opens this app's details screen,
     * and Cancel only closes the dialog.
     */
    fun showDialogNoRequestPermissions(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.grant_permission_to_start_service))
            .setPositiveButton(context.getString(R.string.text_ok)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
            .setNegativeButton(context.getString(R.string.text_cancel), null)
            .show()
    }

    /**
     * Uses the same +0.5 rounding as setLeftMargin: 10 dp at density 1.75 gives 18 px.
     */
    fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Seven icon resource IDs, index-aligned with listColorToolBackground and listNameTool, so
     * entry i of each list describes the same tool. Reordering one list means reordering all
     * three.
     */
    fun listDrawableTool(): ArrayList<Int> {
        val tools: ArrayList<Int> = ArrayList()
        tools.add(R.drawable.ic_cpu)
        tools.add(R.drawable.ic_booster)
        tools.add(R.drawable.ic_junk)
        tools.add(2131231159)
        tools.add(R.drawable.ic_wifi)
        tools.add(2131231202)
        tools.add(2131231170)
        return tools
    }

    /**
     * Seven background drawables in tool order, so several tools share the same background
     * resource.
     */
    fun listColorToolBackground(): ArrayList<Int> {
        val colors: ArrayList<Int> = ArrayList()
        colors.add(R.drawable.bg_5dd8be)
        colors.add(R.drawable.bg_5dd8be)
        colors.add(R.drawable.bg_4ea7e2)
        colors.add(R.drawable.bg_4ea7e2)
        colors.add(R.drawable.bg_5dd8be)
        colors.add(R.drawable.bg_5dd8be)
        colors.add(R.drawable.bg_4ea7e2)
        return colors
    }


    /**
     * Seven tool labels in the same order as the icon and background lists. The lists are read by
     * index together.
     */
    fun listNameTool(context: Context): ArrayList<String> {
        val tools: ArrayList<String> = ArrayList()
        tools.add(context.getString(R.string.text_cpu))
        tools.add(context.getString(R.string.text_booster))
        tools.add(context.getString(R.string.text_junk))
        tools.add(context.getString(R.string.clean_large_file))
        tools.add(context.getString(R.string.text_clean_data))
        tools.add(context.getString(R.string.media_overview))
        tools.add(context.getString(R.string.text_battery))
        return tools
    }

    /**
     * Removes the first ItemNoti whose id equals time from the list stored in Hawk, then writes
     * the list back. With no match, the list is rewritten unchanged. The unchecked cast and any
     * storage error are caught and ignored, so a failure leaves storage as it was or partly
     * updated.
     */
    fun deleteNotify(time: Int) {
        try {
            if (Hawk.get<Any?>("HAWK_NOTI") != null) {
                val list = Hawk.get<Any>("HAWK_NOTI") as MutableList<ItemNoti>
                for (i in list.indices) {
                    val item = list[i]
                    if (item.id == time) {
                        list.removeAt(i)
                        break
                    }
                }
                Hawk.delete("HAWK_NOTI")
                Hawk.put("HAWK_NOTI", list)
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Builds and posts a custom notification for one scheduled item. itemNoti.id serves as the
     * notification id, the PendingIntent request code and the NOTI_DELETE extra, so all three stay
     * linked. The text lines are drawn into bitmaps by textAsBitmap, which applies the font
     * resource inside RemoteViews image views.
     */
    fun updateNotification(itemNoti: ItemNoti, mContext: Context) {
        // The minute is derived first because TimeUtils needs it to compute the hour.
        val minute = TimeUtils.convertStartToMinute(itemNoti.id)
        val hour = TimeUtils.convertStartToHour(itemNoti.id, minute)
        // "%02d" zero-pads both parts, so hour 7 and minute 5 render as "07:05" after the schedule
        // label.
        val bitmap: Bitmap = textAsBitmap(
            R.font.font_normal,
            mContext,
            mContext.getString(R.string.text_schedule) + ": " + String.format(
                "%02d",
                hour
            ) + ":" + String.format("%02d", minute),
            ViewUtils.dpToPx(mContext, 15f),
            Color.WHITE
        )

        val bitmap2: Bitmap = textAsBitmap(
            R.font.font_normal,
            mContext,
            mContext.getString(R.string.text_junk_size) + " " + StorageUtils.readableFileSize(itemNoti.totalJunk),
            ViewUtils.dpToPx(mContext, 12f),
            Color.parseColor("#80FFFFFF")
        )

        val bitmap3: Bitmap = textAsBitmap(
            R.font.font_normal,
            mContext,
            mContext.getString(R.string.text_notify_content) + " " + itemNoti.app + " " + mContext.getString(R.string.text_unused_in_the_last_24h),
            ViewUtils.dpToPx(mContext, 12f),
            Color.parseColor("#80FFFFFF")
        )

        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val contentView = RemoteViews(mContext.packageName, R.layout.custom_notification)
        contentView.setImageViewBitmap(R.id.imv_title, bitmap)
        contentView.setImageViewBitmap(R.id.imv_content_2, bitmap2)
        contentView.setImageViewBitmap(R.id.imv_content_3, bitmap3)

        // An explicit intent to NotificationDeleteReceiver with a fixed action, carrying the item
        // id so the receiver knows which entry was dismissed.
        val dismissIntent =
            Intent(mContext, NotificationDeleteReceiver::class.java)
        dismissIntent.putExtra("NOTI_DELETE", itemNoti.id)
        dismissIntent.action = "ACTION_CANCEL_NOTIFICATION"
        // Using the id as the request code gives each item its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same code.
        // FLAG_IMMUTABLE is required on API 31 and later.
        val dismissPendingIntent = PendingIntent.getBroadcast(
            mContext,
            itemNoti.id, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This channel id must equal the one created below on API 26+.
        val builder = NotificationCompat.Builder(mContext, "NOTI_CHANNEL_ID")
        // On API 31+ the collapsed view shows only the title bitmap in the small layout, and the
        // full layout becomes the expanded view. Older versions use the full layout as the only
        // content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bitmapTrue: Bitmap = textAsBitmap(
                R.font.font_normal,
                mContext,
                mContext.getString(R.string.text_schedule) + ": " + String.format(
                    "%02d",
                    hour
                ) + ":" + String.format("%02d", minute),
                ViewUtils.dpToPx(mContext, 15f),
                Color.WHITE
            )
            val contentViewCollapsed = RemoteViews(mContext.packageName, R.layout.custom_notification_small)
            contentViewCollapsed.setImageViewBitmap(R.id.imv_title, bitmapTrue)

            builder.setSmallIcon(2131755008)
                .setCustomContentView(contentViewCollapsed)
                .setCustomBigContentView(contentView)
                .setDeleteIntent(dismissPendingIntent)
                .setAutoCancel(true)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
        } else {
            builder.setSmallIcon(2131755008)
                .setCustomContentView(contentView)
                .setDeleteIntent(dismissPendingIntent)
                .setAutoCancel(true)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
        }

        // Creating a channel that already exists with this id does not reset the user's settings
        // for it, so this runs on every post. Below API 26 the builder instead gets a category,
        // and HIGH priority replaces the DEFAULT priority set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("NOTI_CHANNEL_ID", "NOTI_CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channel.id)
        } else {
            builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        val notification = builder.build()
        // Posting with the item id replaces any notification already shown for the same item.
        notificationManager.notify(itemNoti.id, notification)
    }


    /**
     * Same usage-stats app-op check as isAccessGranted, but it uses Process.myUid() instead of
     * looking up ApplicationInfo.
     */
    private fun isUsageStatsPermissionGranted(context: Context): Boolean {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Reads the permission through App.instance, so App must be initialised. It queries daily
     * stats over the last 1,000,000 ms (about 16.7 minutes) and returns the package with the
     * greatest lastTimeUsed, or an empty string when there are no stats or no permission.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun getForegroundPackage2(usageStatsManager: UsageStatsManager): String {
        val context: Context = App.instance

        return if (isUsageStatsPermissionGranted(context)) {
            val time = System.currentTimeMillis()
            val appList = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                time - 1000 * 1000,
                time
            )
            if (appList.isNotEmpty()) {
                return Collections.max(appList) { first, second ->
                    first.lastTimeUsed.compareTo(second.lastTimeUsed)
                }.packageName
            }
            ""
        } else {
            ""
        }
    }

    /**
     * Replays the last hour of events (1000 * 3600 = 3,600,000 ms, which fits in Int) and tracks
     * the most recently resumed package. A pause clears it only if it comes from that same
     * package. For example, A resumed, B resumed, A paused leaves B, while B resumed then B paused
     * leaves "".
     */
    fun getForegroundPackage(usageStatsManager: UsageStatsManager): String {
        val context: Context = App.instance

        return if (isUsageStatsPermissionGranted(context)) {
            val time = System.currentTimeMillis()
            val usageEvents = usageStatsManager.queryEvents(time - 1000 * 3600, time)
            var lastResumedPackage = ""
            while (usageEvents.hasNextEvent()) {
                // getNextEvent fills the Event object passed to it, so a fresh one is made on each
                // step.
                val event = UsageEvents.Event()
                usageEvents.getNextEvent(event)
                when (event.eventType) {
                    UsageEvents.Event.ACTIVITY_RESUMED -> {
                        lastResumedPackage = event.packageName
                    }
                    UsageEvents.Event.ACTIVITY_PAUSED -> {
                        if (event.packageName == lastResumedPackage) {
                            lastResumedPackage = ""
                        }
                    }
                }
            }
            lastResumedPackage
        } else {
            ""
        }
    }


    /**
     * Queries the last 60 s of stats and measures each entry's distance from now. It returns the
     * package whose distance equals the smallest one seen. For example, A used 5000 ms ago and B
     * 1200 ms ago gives shortestInterval 1200 and returns B. The result is empty without
     * permission or stats.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun getForegroundPackageName(context: Context): String {
        if (isUsageStatsPermissionGranted(context)) {
            val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val intervals = arrayOf(UsageStatsManager.INTERVAL_BEST)
            val time = System.currentTimeMillis()
            val intervalPackageMap = ArrayMap<String, Long>()
            val stats = usage.queryUsageStats(
                intervals[0], time - 60000, time
            )
            var shortestInterval = Long.MAX_VALUE
            if (stats != null && stats.isNotEmpty()) {
                for (usageStats in stats) {
                    // lastTimeUsed normally lies in the past, so this equals now minus
                    // lastTimeUsed.
                    val lastTimeUsed = Math.abs(usageStats.lastTimeUsed - time)
                    if (lastTimeUsed < shortestInterval) {
                        if (intervalPackageMap.containsKey(usageStats.packageName)) {
                            if (intervalPackageMap[usageStats.packageName]!! > lastTimeUsed) {
                                intervalPackageMap[usageStats.packageName] = lastTimeUsed
                            }
                        } else {
                            intervalPackageMap[usageStats.packageName] = lastTimeUsed
                        }
                        // shortestInterval never exceeds any value already stored, so a new
                        // minimum is always written for its package. The package holding
                        // shortestInterval is therefore always in the map.
                        shortestInterval = lastTimeUsed
                    } else {
                        if (!intervalPackageMap.containsKey(usageStats.packageName)) {
                            intervalPackageMap[usageStats.packageName] = lastTimeUsed
                        }
                    }
                }
            }
            // The map keeps entries in ArrayMap iteration order, which is not insertion order.
            // When several packages tie, the one returned depends on that order. Ties are logged
            // before returning.
            val mostPotentialPackages: MutableMap<String, Long> = LinkedHashMap()
            for ((key, value) in intervalPackageMap) {
                val interval = value
                if (interval == shortestInterval) {
                    mostPotentialPackages[key] = interval
                }
            }
            if (mostPotentialPackages.isNotEmpty()) {
                if (mostPotentialPackages.size > 1) {
                    for ((key, value) in mostPotentialPackages.entries) {
                        Log.e("devuser", "data: $key -- $value")
                    }
                }
                return mostPotentialPackages.keys.first()
            }
        }
        return ""
    }

    /**
     * Three guide images, index-aligned with the three texts from getListTextWidgetGuide.
     */
    fun getListImageWidgetGuide(): ArrayList<Int> {
        val listImage: ArrayList<Int> = arrayListOf()
        listImage.add(R.drawable.img_widget_guide1)
        listImage.add(R.drawable.img_widget_guide2)
        listImage.add(R.drawable.img_widget_guide3)

        return listImage
    }
    /**
     * Three guide texts in the same order as getListImageWidgetGuide.
     */
    fun getListTextWidgetGuide(context: Context): ArrayList<String> {
        val listText: ArrayList<String> = arrayListOf()
        listText.add(context.getString(R.string.text_guide_widget_1))
        listText.add(context.getString(R.string.text_guide_widget_2))
        listText.add(context.getString(R.string.text_guide_widget_3))

        return listText
    }

    /**
     * Lists launcher activities via ACTION_MAIN with CATEGORY_LAUNCHER, using the flags-object
     * overload on API 33+. It first removes database lock rows for locked packages that no longer
     * have a launcher entry. It then builds one AppInfo per launcher activity, skipping this app
     * and one fixed package. A package with several launcher activities appears several times.
     */
    fun getAppInfo(
        activity: Activity,
        lockList:  List<AppLock>
    ): List<AppInfo> {
        val listApp = ArrayList<AppInfo>()
        val packageManager = activity.packageManager
        val i = Intent(Intent.ACTION_MAIN, null)
        i.addCategory(Intent.CATEGORY_LAUNCHER)
        val availableActivities: List<ResolveInfo>
        availableActivities = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(i, PackageManager.ResolveInfoFlags.of(0L))
        } else {
            packageManager.queryIntentActivities(i, 0)
        }
        // Starts as every locked package. Each package still found among launcher activities is
        // removed, so only packages no longer launchable remain for deletion.
        val deleteApp : ArrayList<String> = ArrayList()
        if(lockList.isNotEmpty()){
            for(i in 0 until lockList.size){
                // appPackage!! throws if a lock row has no package.
                deleteApp.add(lockList[i].appPackage!!)
            }
        }

        for (ri in availableActivities) {
            val app = ri.activityInfo.packageName
            // Empty branch: packages whose name contains this app's package string are skipped in
            // both loops.
            if (app.contains("com.valmevio.phonecleaner.bosster")) {
            } else {
                if(deleteApp.contains(app)){
                  deleteApp.remove(app)
                }
            }
        }

        if(deleteApp.isNotEmpty()){
            deleteApp.forEach{
                // Each deletion runs synchronously on the caller's thread.
                // AppDatabase.getInstance()!! throws if the database has not been created.
                AppDatabase.getInstance()!!.appDAO().deleteByPackage(it)
            }
        }

        for (ri in availableActivities) {
            val app = ri.activityInfo.packageName
            if (app.contains("com.valmevio.phonecleaner.bosster")) {
            } else {
                if(app != "com.samsung.android.incallui") {
                    val appInfo = AppInfo()
                    appInfo.appIcon = ri.loadIcon(packageManager)
                    appInfo.appName = ri.loadLabel(packageManager).toString().trim()
                    appInfo.appPackage = app
                    if (lockList.isNotEmpty()) {
                        for (check in lockList) {
                            // The package match ignores case, and the loop stops at the first
                            // match. With an empty lock list the loop never runs, so isLocked
                            // keeps AppInfo's default value.
                            if (appInfo.appPackage?.equals("" + check.appPackage, true) == true) {
                                appInfo.isLocked = true
                                break
                            } else {
                                appInfo.isLocked = false
                            }
                        }
                    }
                    listApp.add(appInfo)
                }
            }
        }
       return listApp
    }

    /**
     * Stable partition with locked apps first, each group keeping its input order. For example, [a
     * unlocked, b locked, c unlocked] becomes [b, a, c].
     */
    fun sortSuggestListApp(listSuggestAppInPhone: List<AppInfo>): List<AppInfo> {

        val listLockApp: MutableList<AppInfo> = mutableListOf()
        val listUnlockApp: MutableList<AppInfo> = mutableListOf()
        val listApp: MutableList<AppInfo> = mutableListOf()
        for(i in listSuggestAppInPhone.indices){
            if(listSuggestAppInPhone[i].isLocked){
                listLockApp.add(listSuggestAppInPhone[i])
            }else{
                listUnlockApp.add(listSuggestAppInPhone[i])
            }
        }

        listApp.addAll(listLockApp)
        listApp.addAll(listUnlockApp)

        return listApp
    }


    /**
     * Same partition as sortSuggestListApp, but the unlocked group is sorted by appName. compareBy
     * uses plain String ordering, so uppercase sorts before lowercase ("Zoo" before "apple") and
     * null names come first. Locked apps keep their input order.
     */
    fun sortLockApp(listApp: List<AppInfo>): List<AppInfo> {

        val listLockApp: MutableList<AppInfo> = mutableListOf()
        val listUnlockApp: MutableList<AppInfo> = mutableListOf()
        val listApp2: MutableList<AppInfo> = mutableListOf()
        for(i in listApp.indices){
            if(listApp[i].isLocked){
                listLockApp.add(listApp[i])
            }else{
                listUnlockApp.add(listApp[i])
            }
        }

        listUnlockApp.sortWith(compareBy(AppInfo::appName))
        listApp2.addAll(listLockApp)
        listApp2.addAll(listUnlockApp)

        return listApp2
    }


    /**
     * Four onboarding pages, each an image plus title and description strings. Two descriptions
     * are referenced by raw integer resource IDs.
     */
    fun getListOnBoard(context: Context): List<ItemOnBoard> {
        val list: MutableList<ItemOnBoard> = ArrayList()
        list.add(ItemOnBoard(R.drawable.ic_board1, context.getString(R.string.smart_clean), context.getString(2132017434)))
        list.add(ItemOnBoard(R.drawable.ic_board2, context.getString(R.string.secret_app), context.getString(2132017765)))
        list.add(ItemOnBoard(R.drawable.ic_board3, context.getString(R.string.clean_large_file), context.getString(R.string.clean_large_file_on)))
        list.add(ItemOnBoard(R.drawable.ic_board4, context.getString(R.string.media_overview), context.getString(R.string.classify_img_vid)))

        return list
    }

    /**
     * Three lock-mode labels in a fixed order, so any caller keying on the position depends on
     * this order.
     */
    fun getListLockMode(context: Context): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add(context.getString(R.string.upon_exiting))
        list.add(context.getString(R.string.upon_screen_off))
        list.add(context.getString(R.string.upon_exiting_5_seconds))

        return list
    }

    /**
     * Two unlock-mode labels in a fixed order.
     */
    fun getListUnlockMode(context: Context): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add(context.getString(R.string.patterns))
        list.add(context.getString(R.string.password))
        return list
    }

    /**
     * Four security-question strings. The first two are referenced by raw integer resource IDs.
     */
    fun getListQuestion(context: Context): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add(context.getString(2132017942))
        list.add(context.getString(2132017941))
        list.add(context.getString(R.string.your_lover_name))
        list.add(context.getString(R.string.who_is_your_best_friend))

        return list
    }

    /**
     * Each entry packs two #RRGGBB colours joined by a dot. Splitting the first entry on "."
     * yields #888C94 and #A8ABB2. There are eight entries, the same count as listColorEmoji.
     */
    fun listColorText(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        list.add("#888C94.#A8ABB2")
        list.add("#ED7C97.#F19FB4")
        list.add("#EB5F51.#EE887E")
        list.add("#F1A542.#F4BE6C")
        list.add("#F6CC4B.#F8DA71")
        list.add("#82DA7F.#A1E4A3")
        list.add("#85CBF6.#A5DAF8")
        list.add("#A18CF1.#BAABF4")

        return list
    }

    /**
     * Eight single #RRGGBB colours in a fixed order.
     */
    fun listColorEmoji(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        list.add("#D5D5D6")
        list.add("#F6C9D4")
        list.add("#F3B7B2")
        list.add("#F8D9A8")
        list.add("#FBE9A9")
        list.add("#CAF0CC")
        list.add("#CAE9FA")
        list.add("#D7CEF8")

        return list
    }


    /**
     * trimIndent drops the blank first and last lines of the raw string and strips its
     * indentation. The text becomes the browser label, a space, the store URL for this package and
     * two trailing line breaks. Failures are only printed.
     */
    fun shareBrowser(activity: Activity) {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.shop_way))
            i.putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.browser) + " " + ("""
             ${activity.resources.getString(R.string.url_google_play) + activity.packageName}
            
            
            """.trimIndent())
            )
            activity.startActivity(Intent.createChooser(i, activity.getString(R.string.share_way)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tries the market: scheme first. If no app handles it, it falls back to the web store URL.
     * Both use a fixed package id rather than context.packageName, and the fallback launch is not
     * guarded.
     */
    fun openMarket(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.valmevio.phonecleaner.bosster")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.resources.getString(R.string.url_google_play) + "com.valmevio.phonecleaner.bosster")
                )
            )
        }
    }

    fun getListFromAssets(context: Context, folder: String): ArrayList<String> {
        val emo: ArrayList<String> = arrayListOf()
        try {
            val files: Array<String> = context.assets.list(folder)!!

            for (file in files) {
                emo.add("file:///android_asset/$folder${File.separator}$file")
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return emo
    }

    /**
     * Builds a horizontal gradient from x 0 to the measured width of name, with the colours spaced
     * evenly because positions is null. LinearGradient needs at least two colours. The shader
     * overrides the solid colour when drawing, while color[0] is kept as the text colour.
     */
    fun setTextShader(textView: TextView, color: IntArray, name: String) {
        val widthOfText = textView.paint.measureText(name)
        val textShader = LinearGradient(
            0f, 0f, widthOfText,
            0f, color, null, Shader.TileMode.CLAMP
        )

        textView.paint.shader = textShader
        textView.setTextColor(color[0])

    }

    /**
     * Declared inside the object, so it can only be called where MethodUtils members are in scope.
     * "a.b.c".replaceLast(".", "-") gives "a.b-c", and the string is returned unchanged when
     * oldValue is absent.
     */
    fun String.replaceLast(oldValue: String, newValue: String): String {
        val index = this.lastIndexOf(oldValue)
        return if (index < 0) this else this.substring(0, index) + newValue + this.substring(
            index + oldValue.length
        )
    }

    /**
     * Keeps apps whose dataDir/cache path exists as a directory. exists() reports only what this
     * process can see, so for other packages the result depends on filesystem access.
     */
    fun getCacheableApps(context: Context): List<ApplicationInfo> {
        val packageManager = context.packageManager
        val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        val cacheableApps: MutableList<ApplicationInfo> = ArrayList()

        for (app in apps) {
            val cacheDir = File(app.dataDir + "/cache")
            if (cacheDir.exists() && cacheDir.isDirectory) {
                cacheableApps.add(app)
            }
        }
        return cacheableApps
    }

    /**
     * Returns dataDir + "/cache" without checking that it exists, or null when the package is not
     * installed. The lookup failure is printed.
     */
    fun getCacheDirForPackage(context: Context, packageName: String): String? {
        val packageManager = context.packageManager
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return if (applicationInfo != null) applicationInfo.dataDir + "/cache" else null
    }

    /**
     * Sorts newest date first by comparing rhs to lhs. Any pair involving a null entry compares as
     * equal.
     */
    fun sortListHistory(histories: MutableList<History>) {
        histories.sortWith(Comparator { lhs: History?, rhs: History? ->
            if (lhs != null && rhs != null) rhs.getDate().compareTo(lhs.getDate()) else 0
        })
    }

    /**
     * When no view has focus, a new unattached View stands in, so hideSoftInputFromWindow always
     * receives some View's token.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    /**
     * Sorts in place, largest size first. Lists of zero or one item are left untouched.
     */
    fun sortByCache(list: MutableList<ItemChildFileJunk>) {
        if (list.size > 1) {
            list.sortByDescending { it.size }
        }
    }

    // Largest junk item first
    val compareItemChild = Comparator<ItemChildFileJunk> { itemChildFileJunk1, itemChildFileJunk2 ->
        (itemChildFileJunk2.size - itemChildFileJunk1.size).toInt()
    }

    /**
     * fromLarge true sorts descending, for example 5, 3, 1, and false sorts ascending. The list is
     * sorted in place.
     */
    fun sortFileBySize(listLargeFile: MutableList<ItemLargeFile>, fromLarge: Boolean) {
        val comparator = { first: ItemLargeFile, second: ItemLargeFile ->
            if (fromLarge) second.size.compareTo(first.size) else first.size.compareTo(second.size)
        }
        listLargeFile.sortWith(Comparator(comparator))
    }

    /**
     * Name ordering is case-sensitive String comparison, reversed when fromLarge is true.
     */
    fun sortFileByName(listLargeFile: MutableList<ItemLargeFile>, fromLarge: Boolean) {
        val comparator = { first: ItemLargeFile, second: ItemLargeFile ->
            if (fromLarge) second.name.compareTo(first.name) else first.name.compareTo(second.name)
        }
        listLargeFile.sortWith(Comparator(comparator))
    }

    /**
     * Sorts by timeModified, newest first when fromLarge is true and oldest first otherwise.
     */
    fun sortFileByDate(listLargeFile: MutableList<ItemLargeFile>, fromLarge: Boolean) {
        val comparator = { first: ItemLargeFile, second: ItemLargeFile ->
            if (fromLarge) second.timeModified.compareTo(first.timeModified) else first.timeModified.compareTo(second.timeModified)
        }
        listLargeFile.sortWith(Comparator(comparator))
    }

    /**
     * Groups the last minute's RESUMED and PAUSED events by package and totals the foreground time
     * of each, then returns the package with the most. Events for A, PAUSED at +10 s, RESUMED at
     * +20 s and PAUSED at +50 s in a 60 s window, give 10 s + 30 s = 40 s. The result is empty
     * when the manager is null or no time is found.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    fun getUsageStatistics(mUsageStatsManager: UsageStatsManager?): String {
        var packageName = ""
        val now = System.currentTimeMillis()
        val oneMinuteAgo = now - 60000
        val statsUsageInterval =  HashMap<String, AppUsageInfo>()
        val usageEvents: MutableMap<String, MutableList<UsageEvents.Event>> = HashMap()

        if (mUsageStatsManager != null) {
            val usageEventQuery = mUsageStatsManager.queryEvents(oneMinuteAgo, now)
            while (usageEventQuery.hasNextEvent()) {
                val event: UsageEvents.Event = UsageEvents.Event()
                usageEventQuery.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED || event.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                    val packageStr = event.packageName
                    if (statsUsageInterval[packageStr] == null) {
                        // The AppUsageInfo entry and its event list are created together, so both
                        // maps always hold the same keys and the !! lookups below cannot miss.
                        statsUsageInterval[packageStr] = AppUsageInfo( packageStr )
                        usageEvents[packageStr] = ArrayList()
                    }
                    usageEvents[packageStr]!!.add(event)
                }
            }
            for (entry in usageEvents.entries) {
                val appEvents: List<UsageEvents.Event> = entry.value
                var usageTimeMillis: Long = 0
                if (appEvents.size > 1) {
                    var i = 0
                    while (i < appEvents.size - 1) {
                        val e0 = appEvents[i]
                        val e1 = appEvents[i + 1]
                        // Every adjacent pair that involves a RESUMED event counts a launch.
                        // launchCount is kept but does not affect which package is returned.
                        if (e1.eventType == UsageEvents.Event.ACTIVITY_RESUMED || e0.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                            val appModel =
                                statsUsageInterval[e1.packageName]
                            appModel!!.launchCount = appModel.launchCount + 1
                        }
                        // A RESUMED followed directly by PAUSED adds the gap between their
                        // timestamps as foreground time.
                        if (e0.eventType == UsageEvents.Event.ACTIVITY_RESUMED && e1.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                            usageTimeMillis = e1.timeStamp - e0.timeStamp
                            val appModel =
                                statsUsageInterval[e0.packageName]
                            appModel!!.timeInForeground = appModel.timeInForeground + usageTimeMillis
                        }
                        i++
                    }
                }
                // Events arrive in time order, so index 0 is the earliest. A PAUSED there means
                // the app was already in front when the window opened, and the time from the
                // window start is added.
                val lastEvent: UsageEvents.Event = appEvents[0]
                if (lastEvent.eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                    usageTimeMillis = lastEvent.timeStamp - oneMinuteAgo
                    val appModel =
                        statsUsageInterval[lastEvent.packageName]
                    appModel!!.timeInForeground = appModel.timeInForeground + usageTimeMillis
                }
                // A final RESUMED means the app is still in front, so the time up to now is added.
                val lastEvent2: UsageEvents.Event = appEvents[appEvents.size - 1]
                if (lastEvent2.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                    usageTimeMillis = now - lastEvent2.timeStamp
                    val appModel =
                        statsUsageInterval[lastEvent2.packageName]
                    appModel!!.timeInForeground = appModel.timeInForeground + usageTimeMillis
                }
            }
            val usageEventsLists = ArrayList(statsUsageInterval.values)
            val foundList: MutableList<AppUsageInfo> = java.util.ArrayList()
            for (appModel in usageEventsLists) {
                if (appModel.timeInForeground > 0) {
                    foundList.add(appModel)
                }
            }
            // Sorted by foreground time, largest first, so index 0 holds the winner.
            if (foundList.size > 1) {
                foundList.sortByDescending { it.timeInForeground }
            }
            if (foundList.isNotEmpty()) {
                packageName = foundList[0].packageName
            }
        }
        return packageName
    }

    /**
     * Mutable per-package accumulator used by getUsageStatistics. Only packageName, launchCount
     * and timeInForeground are filled there.
     */
    class AppUsageInfo(
        var packageName: String
    ) {
        var launchCount = 0
        var appIcon: Drawable? = null
        var appName: String? = null
        var timeInForeground: Long = 0

    }

    /**
     * Returns every installed package name visible to the caller, system apps included, in
     * PackageManager order.
     */
    fun getInstalledPackageNames(context: Context): List<String> {
        val packageManager: PackageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        val packageNames: MutableList<String> = ArrayList()
        for (packageInfo in installedPackages) {
            val packageName = packageInfo.packageName
            packageNames.add(packageName)
        }
        return packageNames
    }

    /**
     * Drops the final character. An empty string makes substring throw
     * StringIndexOutOfBoundsException.
     */
    fun removeLastChar(s: String) : String {
        return s.substring(0, s.length - 1)
    }

    /**
     * Stores the list as a JSON string under key. A null list is written as the JSON text null,
     * which getArrayList reads back as an empty list.
     */
    fun saveArrayList(list: ArrayList<String>?, key: String) {
        val gson = Gson()
        val json = gson.toJson(list)
        App.instance.mPreferenceHelper.storeString(key, json)
    }

    fun getArrayList(key: String): ArrayList<String> {
        val gson = Gson()
        val json: String? =
            App.instance.mPreferenceHelper.getStringWithDefault(key, null)
        // The anonymous TypeToken subclass keeps the full generic type ArrayList<String>, so Gson
        // builds String elements instead of an untyped list.
        val type = object : TypeToken<ArrayList<String>>() {
        }.type
        // Returns whatever Gson parses from the stored JSON for key, or an empty list when nothing
        // is stored.
        return gson.fromJson<ArrayList<String>>(json, type) ?: ArrayList()
    }

    /**
     * Nine fixed package names of home-screen and system-UI components.
     */
    fun getRecentHomePackageList(): List<String> {
        val names: MutableList<String> = ArrayList()
        names.add("com.sec.android.app.launcher")
        names.add("com.android.systemui")
        names.add("com.huawei.android.launcher")
        names.add("com.miui.home")
        names.add("com.coloros.recents")
        names.add("com.oppo.launcher")
        names.add("com.android.launcher3")
        names.add("com.android.launcher")
        names.add("com.google.android.apps.nexuslauncher")
        return names
    }

    /**
     * A null intent gives false. Otherwise the intent must resolve to an activity that declares
     * CATEGORY_DEFAULT.
     */
    private fun isIntentResolved(ctx: Context, intent: Intent?): Boolean =
        intent != null && ctx.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null

    /**
     * On API 30+ this checks all-files access. Earlier versions check the runtime
     * WRITE_EXTERNAL_STORAGE grant.
     */
    fun hasExternalPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns true when the property lookup gives non-empty text. A null result from
     * getSystemProperty counts as empty.
     */
    fun isMiUi(): Boolean {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
    }

    /**
     * Runs getprop in a child process and returns the first line of its output, or null on
     * IOException. The calling thread blocks until that line is read.
     */
    fun getSystemProperty(propName: String): String? {
        val line: String
        var input: BufferedReader? = null
        try {
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            // The finally block closes the reader again to cover paths where readLine throws.
            // Closing an already closed BufferedReader has no effect.
            input.close()
        } catch (ex: IOException) {
            return null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return line
    }

    /**
     * color is a colour resource ID and is resolved through the view's context. SRC_IN keeps each
     * drawable's shape and alpha but replaces its colour. Null slots among start, top, end and
     * bottom are skipped.
     */
    fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawablesRelative) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(textView.context, color), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * The top margin is the screen height minus 210 raw pixels, not dp. The cast throws unless the
     * view sits in a ConstraintLayout.
     */
    fun setPositionTextBottom(context: Context, textView: TextView) {
        val lp: ConstraintLayout.LayoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = ViewUtils.getScreenHeight(context) - 210
        textView.layoutParams = lp
    }

    /**
     * Returns three colour values resolved from resources in a fixed order.
     */
    fun getOnoBoosterTextColor(context: Context): IntArray {
        val colors: IntArray
        colors = intArrayOf(
            context.resources.getColor(R.color.color_5585d6),
            context.resources.getColor(R.color.color_6d56d6),
            context.resources.getColor(R.color.color_a75dd6)
        )
        return colors
    }

    /**
     * Texts of 40 characters or more are cut to the first 40 plus "...". A 45-character text
     * becomes 43 characters, and exactly 40 characters also gets the suffix. The font resource is
     * applied only on API 26+, and older versions use the default typeface.
     */
    fun textAsBitmap(
        fontN: Int,
        context: Context,
        messageText: String,
        textSize: Float,
        textColor: Int
    ): Bitmap {
        val textPaint = TextPaint()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val typeface: Typeface = context.resources.getFont(fontN)
            textPaint.typeface = typeface
        }
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.LEFT
        // The baseline is placed at the ascent depth, so glyph tops start at y 0 of the bitmap.
        val baseline = -textPaint.ascent() // ascent() is negative
        val image: Bitmap
        image = if (messageText.length < 40) {
            getBitmap(messageText, textPaint, baseline)
        } else {
            val str = messageText.substring(0, 40)
            getBitmap(str + "...", textPaint, baseline)
        }
        return image
    }

    /**
     * The bitmap is sized to the text: width is the measured text rounded, and height is baseline
     * plus descent, rounded. Text that measures zero width makes createBitmap throw
     * IllegalArgumentException.
     */
    private fun getBitmap(text: String, textPaint: TextPaint, baseline: Float): Bitmap {
        val width = (textPaint.measureText(text) + 0.5f).toInt()
        val height = (baseline + textPaint.descent() + 0.5f).toInt()
        val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawText(text, 0, text.length, 0f, baseline, textPaint)
        return image
    }

    /**
     * activeNotifications lists only this app's notifications that are still showing. Matching is
     * by id only, so the tag is ignored.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun isNotificationVisible(context: Context, id: Int): Boolean {
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = notificationManager.activeNotifications
        for (notification in notifications) {
            if (notification.id == id) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true only when the default dialer's package equals this app's package. A null
     * default dialer gives false.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun isAppAsDefaultDialer(context: Context): Boolean {
        val telecomManager: TelecomManager = context.getSystemService(TelecomManager::class.java)
        val packageName: String = context.packageName
        return packageName == telecomManager.defaultDialerPackage
    }

    /**
     * Calls setCommunicationDevice for every available device of the requested type, so with
     * several matches the last one wins. With no match, nothing changes and the caller is not
     * told.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun setCommunicationDevice(context: Context,targetDeviceType: Int) {
        // Step 1: Cast Context to AudioManager
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Step 2: List available communication devices
        val devices: List<AudioDeviceInfo> = audioManager.getAvailableCommunicationDevices()
        for (device in devices) {
            if (device.type == targetDeviceType) {
                // Step 3: Call setCommunicationDevice() with the desired device
                audioManager.setCommunicationDevice(device)
            }
        }
    }

    /**
     * Cancels whatever notification this app posted under the fixed id 4999, using the application
     * context from App.instance.
     */
    fun cancelNotification() {
        val notificationManager = App.instance.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(4999);
    }

    /**
     * On matching devices the intent targets a vendor permission-editor activity, whose class
     * depends on API 24+. Elsewhere it carries only the package extra, with no component or
     * action. The caller is responsible for starting it.
     */
    fun setMiuiBackgroundLockAccess(context: Context): Intent {
        val intent = Intent()
        val manufacturer = "xiaomi"
        if (manufacturer.equals(Build.MANUFACTURER, ignoreCase = true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
            } else {
                intent.setClassName(
                    "com.miui.securitycenter", "com.miui.permcenter.permissions" +
                            ".AppPermissionsEditorActivity"
                )
            }
        }
        intent.putExtra("extra_pkgname", context.packageName)
        return intent
    }


    /**
     * Calls the hidden three-argument checkOpNoThrow through reflection for this app's uid and
     * package. It returns true only when that call returns MODE_ALLOWED. A missing method, an
     * unknown op or any other failure leaves false.
     */
    fun isPopupPermissionXiaomi(context: Context): Boolean {
        var result = false
        try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            val method: Method = ops?.javaClass?.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)!!
            // Hidden app op code, queried through reflection
            val op = 10021
            val result_check = method.invoke(ops, op, android.os.Process.myUid(), context.packageName)
            if (result_check is Int) {
                result = (result_check == AppOpsManager.MODE_ALLOWED)
            }
        } catch (ignore: Exception) {
        }
        return result
    }

    /**
     * On API 31+, if exact alarms are not allowed, it opens the system request screen and returns
     * false. That screen gets no package data and no NEW_TASK flag, so an Activity context is
     * expected. Every other case, including a null AlarmManager, returns true.
     */
    fun checkAlarmPermission(context: Context): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= 31) {
            val alarmManager: AlarmManager? = ContextCompat.getSystemService(context, AlarmManager::class.java)
            if (alarmManager?.canScheduleExactAlarms() == false) {
                Log.e("devuser", "checkAlarmPermission: false")
                result = false
                val intent = Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                context.startActivity(intent)
            }
        }
        return result
    }

    /**
     * Chooses the export flag for ContextCompat.registerReceiver. By default the receiver is not
     * exported to other apps.
     */
    fun getFlagReceiver(listenToBroadcastsFromOtherApps: Boolean = false): Int {
        return if (listenToBroadcastsFromOtherApps) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
    }

    /**
     * Formats as minutes:seconds with whole hours wrapped away. For example, 3,725,000 ms is 62
     * min 5 s and prints "02:05". Int input limits it to about 24.8 days.
     */
    fun formatDuration(time: Int): String {
        val seconds = time / 1000 % 60
        val minutes = time / 60000 % 60
        return "%02d:%02d".format(minutes, seconds)
    }

    /**
     * Builds the hours, minutes and seconds fields by subtraction. 3,725,000 ms gives "1:02:05",
     * and 65,000 ms gives "01:05" because the hours field is dropped when it is 0.
     */
    fun formatTime(duration: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes) -
                TimeUnit.HOURS.toSeconds(hours)
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Dismisses only when the fragment is added. dismissAllowingStateLoss avoids
     * IllegalStateException when state has already been saved.
     */
    fun dismissDialog(dialog: DialogFragment?) {
        if (dialog != null && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Guards against null and against a dialog that is not showing before dismissing.
     */
    fun dismissDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
