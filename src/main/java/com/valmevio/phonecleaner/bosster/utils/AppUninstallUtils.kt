/*
 * Gathers the user-installed apps on the device with their sizes, name initials and last-use
 * times, sorts them, and removes them one after another through the system uninstall screen. The
 * two getInstalledApps functions list the installed applications off the main thread, skip system
 * apps and this app itself, and fill one AppUninstall per package using calculateAppSize and
 * getFirstCharName, plus usage stats on API 22 and above. checkSortApps orders such a list with
 * one of the three comparators. Batch removal relies on the shared currentIndex: uninstallApps
 * opens the first package, and each onActivityResult call carrying the uninstall request code
 * moves to the next, so the host fragment must forward its results together with the same list.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import java.io.File
import java.text.Normalizer
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object AppUninstallUtils {
    /**
     * Position in the package list of the running batch removal; uninstallApps resets it to 0 and
     * onActivityResult advances it.
     */
    private var currentIndex = 0
    /**
     * onActivityResult advances the batch only for this code; single uninstallApp calls default to
     * 0 and so never move the batch forward.
     */
    private const val UNINSTALL_REQUEST_CODE = 2

    /**
     * On API 26 and above it sums the code, data and cache bytes that StorageStatsManager reports
     * for the app's uid on its storage volume; below that it counts only the APK file. Any caught
     * failure leaves the total at 0 rather than throwing.
     */
    fun calculateAppSize(context: Context, packageName: String): Long {
        var totalSize: Long = 0

        // Check for Android 8.0 (API level 26) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Use StorageStatsManager
            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

            try {
                // Get storage stats for the app
                val appInfo = context.packageManager.getApplicationInfo(packageName, 0)
                // Any exception from the lookup or the query is logged by the catch below, and the
                // app then reports a size of 0.
                val appStats = storageStatsManager.queryStatsForUid(appInfo.storageUuid, appInfo.uid)

                // Sum up the app size
                totalSize += appStats.cacheBytes + appStats.dataBytes + appStats.appBytes
            } catch (e: Exception) {
                Log.e("StorageStats", "Error retrieving storage stats: ${e.message}")
            }
        } else {
            // Fallback for lower Android versions
            try {
                val applicationInfo =
                    context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo
                // Below API 26 only the base APK at sourceDir counts, so data and cache are not
                // included.
                val appFile = File(applicationInfo!!.sourceDir)
                totalSize += appFile.length()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        return totalSize
    }

    /**
     * Only the first uninstall screen opens here; the others follow from onActivityResult. An
     * empty list opens nothing.
     */
    fun uninstallApps(fragment: Fragment, packageNames: List<String>) {
        currentIndex = 0
        uninstallNextApp(fragment, packageNames)
    }

    private fun uninstallNextApp(fragment: Fragment, packageNames: List<String>) {
        // Once the index passes the end of the list, the batch stops without further calls.
        if (currentIndex < packageNames.size) {
            val packageName = packageNames[currentIndex]
            uninstallApp(fragment, packageName, UNINSTALL_REQUEST_CODE)
        }
    }

    /**
     * The result code is not checked, so the batch advances whether the user confirmed or
     * cancelled. Example: for [a, b, c], two results with code 2 open b and then c, and a third
     * opens nothing.
     */
    fun onActivityResult(requestCode: Int, fragment: Fragment, packageNames: List<String>) {
        if (requestCode == UNINSTALL_REQUEST_CODE) {
            // Increment the index and uninstall the next app
            currentIndex++
            uninstallNextApp(fragment, packageNames)
        }
    }

    /**
     * Opens the system uninstall confirmation for one package. EXTRA_RETURN_RESULT asks for a
     * result to be delivered, so the fragment's onActivityResult runs after the dialog closes.
     */
    fun uninstallApp(fragment: Fragment, packageName: String, requestCode: Int = 0) {
        val intent = Intent(Intent.ACTION_DELETE).apply {
            data = Uri.parse("package:$packageName")
            putExtra(Intent.EXTRA_RETURN_RESULT, true) // Ensure the result is returned
        }
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Returns the length of the base APK file, or 0 when the package is not installed.
     */
    fun getApkSize(context: Context, packageName: String): Long {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(packageName, 0)
            val appFile = File(packageInfo.applicationInfo!!.sourceDir)
            appFile.length() // APK size
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("StorageStats", "Package not found: $packageName")
            0L
        }
    }

    /**
     * Adds the recursive size of the app's data directory to its APK size from getApkSize; an
     * unknown package yields 0.
     */
    fun getAppStorageSize(context: Context, packageName: String): Long {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(packageName, 0)
            val dataDir = packageInfo.applicationInfo?.dataDir

            // The package's cache lies inside dataDir, so dataSize already counts it.
            val dataSize = calculateDirectorySize(File(dataDir))
            val apkSize = getApkSize(context, packageName)

            dataSize + apkSize
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("StorageStats", "Package not found: $packageName")
            0L
        }
    }

    /**
     * Recursively sums file lengths below the directory; directory entries themselves add nothing.
     * A missing directory, or one whose listing comes back null, contributes 0. Example: a
     * 100-byte file plus a subfolder holding a 50-byte file gives 150.
     */
    fun calculateDirectorySize(directory: File): Long {
        var size: Long = 0
        if (directory.exists()) {
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    size += if (file.isDirectory) {
                        calculateDirectorySize(file)
                    } else {
                        file.length()
                    }
                }
            }
        }
        return size
    }

    /**
     * Sorts in place. Any unknown typeSort falls back to date order. The comparators give largest,
     * A-first and newest-first orders; TYPE_VALUE_SORT_UP then reverses the result, so sizes [5,
     * 9, 2] become [9, 5, 2] and then [2, 5, 9].
     */
    fun checkSortApps(typeSort: String, typeSortValue: String, listApps: MutableList<AppUninstall>) {
        if(typeSort == "TYPE_SORT_APP_SIZE"){
            //sort by size
            listApps.sortWith(compareAppSize)
        } else if (typeSort == "TYPE_SORT_APP_NAME"){
            //sort by name
            listApps.sortWith(compareAppName)
        } else {
            //sort by date
            listApps.sortWith(compareAppDate)
        }
        if(typeSortValue == "TYPE_VALUE_SORT_UP"){
            listApps.reverse()
        }
    }

    // Largest apps first
    val compareAppSize = Comparator<AppUninstall> { app1, app2 ->
        app2.appSize.compareTo(app1.appSize)
    }

    /**
     * Compares only the single uppercase initial from getFirstCharName, so apps sharing an initial
     * keep their previous relative order, because sortWith is a stable sort.
     */
    val compareAppName = Comparator<AppUninstall> { app1, app2 ->
        app1.firstCharName.compareTo(app2.firstCharName)
    }

    // Most recently used apps first
    val compareAppDate = Comparator<AppUninstall> { app1, app2 ->
        app2.lastUsedTime.compareTo(app1.lastUsedTime)
    }

    /**
     * Fetches the installed applications on the Default dispatcher, then builds each entry in its
     * own async job. System apps and this app map to null and are filtered out, and awaitAll keeps
     * the original order. No last-used time is set here.
     */
    suspend fun getInstalledAppsBelow22(context: Context): List<AppUninstall> = coroutineScope {
        val packageManager = context.packageManager
        val appList = ArrayList<AppUninstall>()

        val appsDeferred = async(Dispatchers.Default) {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }

        val jobs = appsDeferred.await().map { appInfo ->
            async(Dispatchers.Default) {
                if(!MethodUtils.isSystemApp(appInfo) && appInfo.packageName != context.packageName){
                    AppUninstall().apply {
                        appPackage = appInfo.packageName
                        appName = appInfo.loadLabel(packageManager).toString()
                        // Sort key used by compareAppName.
                        firstCharName = getFirstCharName(appName!!)
                        appIcon = appInfo.loadIcon(packageManager)
                        appSize = calculateAppSize(context, appInfo.packageName)
                        appSizeStr = appSize.formatFileSize()
                    }
                } else {
                    null
                }
            }
        }

        appList.addAll(jobs.awaitAll().filterNotNull())

        appList
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    suspend fun getInstalledAppsFrom22(context: Context): List<AppUninstall> = coroutineScope {
        val packageManager = context.packageManager
        val appList = ArrayList<AppUninstall>()
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // Usage stats for the last five years, in yearly buckets, are queried once here and shared
        // by every job; a package with no entry gets 0 from getLastUsedTimeFrom22.
        val startTime = Calendar.getInstance().apply { add(Calendar.YEAR, -5) }.timeInMillis // 5 years ago
        val endTime = System.currentTimeMillis() // Current time
        val usageStatsList = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_YEARLY,
            startTime,
            endTime
        )

        val appsDeferred = async(Dispatchers.Default) {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }

        val jobs = appsDeferred.await().map { appInfo ->
            async(Dispatchers.Default) {
                if (!MethodUtils.isSystemApp(appInfo) && appInfo.packageName != context.packageName) {
                    AppUninstall().apply {
                        appPackage = appInfo.packageName
                        appName = appInfo.loadLabel(packageManager).toString()
                        firstCharName = getFirstCharName(appName!!)
                        appIcon = appInfo.loadIcon(packageManager)
                        appSize = calculateAppSize(context, appInfo.packageName)
                        appSizeStr = appSize.formatFileSize()

                        if(Build.VERSION.SDK_INT >= 22) {
                            lastUsedTime = getLastUsedTimeFrom22(usageStatsList, appInfo.packageName)
                            lastUsedTimeStr = lastUsedTime.formatDate()
                        }
                    }
                } else {
                    null
                }
            }
        }

        appList.addAll(jobs.awaitAll().filterNotNull())

        appList
    }

    /**
     * Uses the matching entry with the latest use. A package absent from the list, or a null list, yields
     * 0.
     */
    fun getLastUsedTimeFrom22(usageStatsList: List<UsageStats>?, packageName: String): Long {
        val usageStats = usageStatsList?.filter { it.packageName == packageName }?.maxByOrNull { it.lastTimeUsed }
        return usageStats?.lastTimeUsed ?: 0L
    }

    fun getLastUsedAppBelow22(context: Context): String? {
        // Get Activity Manager
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcessesTime = System.currentTimeMillis()

        val runningAppProcesses = activityManager.runningAppProcesses
        if (!runningAppProcesses.isNullOrEmpty()) {
            for (app in runningAppProcesses) {
                val importance = app.importance
            }
        }

        return null
    }

    /**
     * The date option is offered only from API 22, the level at which getInstalledAppsFrom22 fills
     * last-use times.
     */
    fun getListSortType() : MutableList<String> {
        val listSortType = mutableListOf<String>()
        listSortType.add("TYPE_SORT_APP_SIZE")
        listSortType.add("TYPE_SORT_APP_NAME")
        if(Build.VERSION.SDK_INT >= 22) listSortType.add("TYPE_SORT_APP_DATE")

        return listSortType
    }

    /**
     * Returns the first letter of the name with accents removed, uppercased in the root locale, or
     * an empty string for an empty name. Example: "écran" splits into e plus a combining acute
     * under NFD; stripping leaves "e", which becomes "E".
     */
    fun getFirstCharName(name : String) : String {
        var textNamAsciBlankStr = ""
        if (name.length > 0) {
            val textStrRemoveAccent = stripAccents(name)
            textNamAsciBlankStr = textStrRemoveAccent.first().toString().uppercase(Locale.ROOT)
        }
        // Letters listed in listVietNameChar are mapped to their base Latin letter. Example: NFD
        // does not split Đ, so "đồng" yields "Đ" here and then "D".
        if (listVietNameChar.contains(textNamAsciBlankStr)) {
            textNamAsciBlankStr = when (textNamAsciBlankStr) {
                "Ă", "Â" -> "A"
                "Ê" -> "E"
                "Ô", "Ơ" -> "O"
                "Đ" -> "D"
                "Ư" -> "U"
                else -> textNamAsciBlankStr
            }
        }
        return textNamAsciBlankStr
    }

    private fun stripAccents(s: String): String {
        val nfdNormalizedString = Normalizer.normalize(s, Normalizer.Form.NFD)
        // Removes the marks in the Combining Diacritical Marks block (U+0300 to U+036F) that NFD
        // has separated from their base letters.
        val pattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        return pattern.replace(nfdNormalizedString, "")
    }

    /**
     * Uppercase letters that getFirstCharName remaps to a base Latin letter.
     */
    private val listVietNameChar : List<String> = listOf(
        "Ă", "Â", "Đ", "Ê", "Ô", "Ơ", "Ư")

}
