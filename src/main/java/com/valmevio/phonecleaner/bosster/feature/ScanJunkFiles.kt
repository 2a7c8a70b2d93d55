/*
 * Scans device storage and installed apps for cleanable data in five categories: ad and SDK
 * leftovers with stray log, temp and empty-folder entries, APK archives, Download contents, files
 * of 10 MB or more, and per-app cache. Each category runs on its own AsyncTask, and a constructor
 * starts them. Worker threads fill the list and byte-total fields held by the class. Each task
 * then hands its category to IListenerScan from the main thread and sets a scanDone flag. The
 * report that finds all five flags set also calls onResult. The per-app cache result goes through
 * setResultScanCacheDone, reached after the background pass on Android O and later, or after the
 * last package stats callback on older versions.
 */
package com.valmevio.phonecleaner.bosster.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.util.Log
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemJunkFile
import com.valmevio.phonecleaner.bosster.utils.BitmapUtils
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * Creating an instance starts the scans, because there is no separate start method. Results arrive
 * only through the listener given to a constructor.
 */
class ScanJunkFiles {

    /**
     * In this class every call on the listener is made on the main thread, either from
     * onPostExecute or from a runOnUiThread or main-looper post. Sizes are byte totals held as
     * Double.
     */
    interface IListenerScan {
        fun onResultApk(list: ArrayList<ItemJunkFile>?, size: Double)
        fun onResultAd(list: ArrayList<ItemJunkFile>?, size: Double)
        fun onResultDownload(list: ArrayList<ItemJunkFile>?, size: Double)
        fun onResultFile(list: ArrayList<ItemJunkFile>?, size: Double)
        fun onResultSystemCache(list: ArrayList<ItemChildFileJunk>?, size: Double)
        /**
         * Called by whichever category report finds all five scanDone flags true, so it follows
         * that category's own result call.
         */
        fun onResult()
    }

    /**
     * Checked before each entry in the four file walks. Setting it to true makes them return
     * early, and onPostExecute still reports whatever was collected up to that point.
     * scanSystemCache does not read it.
     */
    var cancelAllScan = false
    /**
     * These two start false from their initializers and are cleared again in doInBackground. No
     * constructor touches them.
     */
    var scanDoneAd = false
    var scanDoneApk = false
    /**
     * Every byte total starts at DOUBLE_EPSILON instead of 0.0, so a category with nothing found
     * still reports a positive but negligible size. Adding a real file length to it yields that
     * length.
     */
    var size_apk = DOUBLE_EPSILON
    var size_down = DOUBLE_EPSILON
    var size_ad = DOUBLE_EPSILON
    var size_system_cache = DOUBLE_EPSILON
    /**
     * Written by worker threads and passed to the listener as they are. Nothing in the class
     * clears them, so each instance reports a single pass.
     */
    var listOldApk = ArrayList<ItemJunkFile>()
    var listAdCache = ArrayList<ItemJunkFile>()
    var listFileDown = ArrayList<ItemJunkFile>()
    var listFileLarge = ArrayList<ItemJunkFile>()
    var listSystemCache = ArrayList<ItemChildFileJunk>()

    /**
     * Sub-totals filled by ScanAd. Every amount added to one of them is also added to size_ad, so
     * size_ad follows their sum.
     */
    var sizeLog: Double = DOUBLE_EPSILON
    var sizeWebCache: Double = DOUBLE_EPSILON
    var sizeFaceDetection: Double = DOUBLE_EPSILON
    var sizeImSdk: Double = DOUBLE_EPSILON
    var sizeUnityAds: Double = DOUBLE_EPSILON
    var sizeGameCache: Double = DOUBLE_EPSILON
    var sizeShareSdk: Double = DOUBLE_EPSILON
    var sizeTempFiles: Double = DOUBLE_EPSILON
    var sizeThumbnails: Double = DOUBLE_EPSILON
    var sizeEmptyFolders: Double = DOUBLE_EPSILON

    /**
     * Absolute paths grouped by the category ScanAd matched. AsyncTaskAd.onPostExecute turns each
     * non-empty list into one ItemJunkFile group of listAdCache.
     */
    var logFiles = ArrayList<String>()
    var webCacheFiles = ArrayList<String>()
    var faceDetectionFiles = ArrayList<String>()
    var imSdkFiles = ArrayList<String>()
    var unityAdsFiles = ArrayList<String>()
    var gameCacheFiles = ArrayList<String>()
    var shareSdkFiles = ArrayList<String>()
    var tempFiles = ArrayList<String>()
    var thumbnailFiles = ArrayList<String>()
    var emptyFolders = ArrayList<String>()

    /**
     * Taken from the constructor's context, not from the locale-wrapped one. ScanApk uses it to
     * parse archives and load their icons.
     */
    private var mPackageManager: PackageManager
    private var size_file_large = DOUBLE_EPSILON
    /**
     * Read from the SECONDARY_STORAGE environment variable and null when that is unset. ScanApk,
     * ScanAd and ScanFileLarge then skip that root through their null checks.
     */
    private var pathSecondaryStorage: String? = null

    private var iListenerScan: IListenerScan
    /**
     * Nullable even with the first constructor, since its activity parameter is nullable.
     * setResultScanCacheDone picks its delivery path from this.
     */
    var mActivity: Activity? = null
    /**
     * Holds the result of LocaleUtils.getContextWithLocale. It supplies the storage services, the
     * package manager used for cache scanning and the label string attached to each cache entry.
     */
    var context: Context

    /**
     * The first two constructors clear these, while the third sets them true up front. With that
     * third constructor, only the ad and APK reports are needed to reach onResult.
     */
    var scanDoneFileLarge = false
    var scanDoneDown = false
    var scanDoneSystemCache = false

    /**
     * Walks the tree under path depth-first and sorts entries into categories. A directory with
     * one of the listed names has its direct entries recorded without descending further. An empty
     * directory is counted, and any other directory is recursed into. Files are matched by name
     * suffix. Each recursive call has its own try, so an exception stops only the rest of the
     * directory where it happened, and the caller carries on with its next entry.
     */
    private fun ScanAd(path: String?) {
        if (path != null) {
            try {
                val file = File(path)
                // listFiles returns null for a missing, unreadable or non-directory path, which
                // ends this call with nothing recorded.
                if (file.listFiles() != null) {
                    val listFile: Array<File?>? = file.listFiles()
                    // Number of empty subdirectories met so far in this one listing. It decides
                    // when the directory being listed holds nothing but empty folders.
                    var count = 0
                    for (item in listFile.orEmpty()) {
                        // Checked before every entry at every recursion level, so a cancel unwinds
                        // the whole walk quickly.
                        if (cancelAllScan) return
                        if (item != null) {
                            if (item.isDirectory) {
                                if (item.getName()
                                        .endsWith(".face")
                                ) { // FaceDetection
                                    // Only the direct entries are recorded. A subdirectory in here
                                    // is added as a single path with its File.length() and is not
                                    // walked, and the same holds for the other named folders
                                    // below.
                                    val infClude: Array<File?>? =
                                        File(item.toString()).listFiles()
                                    for (itemf in infClude.orEmpty()) {
                                        if (cancelAllScan) return
                                        if (itemf != null) {
                                            faceDetectionFiles.add(itemf.absolutePath)
                                            size_ad = size_ad + (itemf.length()).toDouble()
                                            sizeFaceDetection =
                                                sizeFaceDetection + (itemf.length()).toDouble()
                                        }
                                    }
                                } else if (item.getName() == "im_sdk") {
                                    val infClude: Array<File?>? =
                                        File(item.toString()).listFiles()
                                    for (itemf in infClude.orEmpty()) {
                                        if (cancelAllScan) return
                                        if (itemf != null) {
                                            imSdkFiles.add(itemf.absolutePath)
                                            size_ad = size_ad + (itemf.length()).toDouble()
                                            sizeImSdk = sizeImSdk + (itemf.length()).toDouble()
                                        }
                                    }
                                } else if (item.getName() == "UnityAdsVideoCache") {
                                    val infClude: Array<File?>? =
                                        File(item.toString()).listFiles()
                                    for (itemf in infClude.orEmpty()) {
                                        if (cancelAllScan) return
                                        if (itemf != null) {
                                            unityAdsFiles.add(itemf.absolutePath)
                                            size_ad = size_ad + (itemf.length()).toDouble()
                                            sizeUnityAds = sizeUnityAds + (itemf.length()).toDouble()
                                        }
                                    }
                                } else if (item.getName() == ".SystemConfig") { // WebCache
                                    val infClude: Array<File?>? =
                                        File(item.toString()).listFiles()
                                    for (itemf in infClude.orEmpty()) {
                                        if (cancelAllScan) return
                                        if (itemf != null) {
                                            webCacheFiles.add(itemf.absolutePath)
                                            size_ad = size_ad + (itemf.length()).toDouble()
                                            sizeWebCache = sizeWebCache + (itemf.length()).toDouble()
                                        }
                                    }
                                } else if (item.getName() == ".EveryplayCache") { // Game cache
                                    val infClude: Array<File?>? =
                                        File(item.toString()).listFiles()
                                    for (itemf in infClude.orEmpty()) {
                                        if (cancelAllScan) return
                                        if (itemf != null) {
                                            gameCacheFiles.add(itemf.absolutePath)
                                            size_ad = size_ad + (itemf.length()).toDouble()
                                            sizeGameCache = sizeGameCache + (itemf.length()).toDouble()
                                        }
                                    }
                                } else if (item.getName() == "ShareSDK") {
                                    val infClude: Array<File?>? =
                                        File(item.toString()).listFiles()
                                    for (itemf in infClude.orEmpty()) {
                                        if (cancelAllScan) return
                                        if (itemf != null) {
                                            shareSdkFiles.add(itemf.absolutePath)
                                            size_ad = size_ad + (itemf.length()).toDouble()
                                            sizeShareSdk = sizeShareSdk + (itemf.length()).toDouble()
                                        }
                                    }
                                } else if (item.listFiles() != null && item.listFiles().size == 0) {
                                    // an empty folder is counted as one 4 KB block
                                    count = count + 1
                                    // An unreadable directory gives null from listFiles, so it
                                    // misses this branch and goes to the recursive call, which
                                    // returns at once.
                                    emptyFolders.add(item.getAbsolutePath())
                                    size_ad = size_ad + 4 * 1024
                                    sizeEmptyFolders = sizeEmptyFolders + 4 * 1024
                                    // Adds the directory being listed once every entry in it has
                                    // turned out to be an empty folder. Example: a folder holding
                                    // two empty subfolders lists 2 entries. After the first, 2 - 1
                                    // = 1 and nothing is added. After the second, 2 - 2 = 0, so
                                    // the parent is added with another 4096 bytes. A folder that
                                    // also holds a file never reaches 0.
                                    if (item.getParentFile().listFiles().size - count == 0) {
                                        emptyFolders.add(item.getParentFile().getAbsolutePath())
                                        size_ad = size_ad + 4 * 1024
                                        sizeEmptyFolders = sizeEmptyFolders + 4 * 1024
                                    }
                                } else {
                                    // Any other directory, hidden ones included, is walked with
                                    // the same rules.
                                    ScanAd(item.toString())
                                }
                            } else if (item.getName()
                                    .endsWith(".log")
                            ) {
                                // Matching is by suffix on files only. A directory whose name ends
                                // in .log, .tmp or .thumbnails takes the directory branches above
                                // instead.
                                logFiles.add(item.getAbsolutePath())
                                size_ad = size_ad + (item.length()).toDouble()
                                sizeLog = sizeLog + (item.length()).toDouble()
                            } else if (item.getName().endsWith(".tmp")) { // temp files
                                tempFiles.add(item.getAbsolutePath())
                                size_ad = size_ad + (item.length()).toDouble()
                                sizeTempFiles = sizeTempFiles + (item.length()).toDouble()
                            } else if (item.getName().endsWith(".thumbnails")) {
                                thumbnailFiles.add(item.getAbsolutePath())
                                size_ad = size_ad + (item.length()).toDouble()
                                sizeThumbnails = sizeThumbnails + (item.length()).toDouble()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, ":exception ScanAD" + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Recursively collects files ending in .apk or .xapk into listOldApk and adds their lengths to
     * size_apk. Hidden directories are not entered. There is no try here, so an exception ends the
     * whole APK walk in AsyncTaskScanOldApk.doInBackground, including any root not yet visited.
     * onPostExecute still reports what was found.
     */
    private fun ScanApk(path: String?) {
        if (path != null) {
            val file = File(path)
            if (file.listFiles() != null) {
                val listFile: Array<File?>? = file.listFiles()
                for (item in listFile.orEmpty()) {
                    if (cancelAllScan) return
                    if (item != null) {
                        if (item.isDirectory() && !item.isHidden()) {
                            ScanApk(item.toString())
                        } else if (item.getName()
                                .endsWith(".apk") || item.getName().endsWith(".xapk")
                        ) {
                            val itemApk = ItemJunkFile()
                            itemApk.path = item.absolutePath
                            itemApk.size = item.length().toDouble()
                            itemApk.apkFile = true
                            size_apk = size_apk + (item.length()).toDouble()

                            // getPackageArchiveInfo parses an archive that is not installed and
                            // returns null when it can't. In that case the item keeps only its
                            // path, size and apk flag.
                            val packageInfo =
                                mPackageManager.getPackageArchiveInfo(
                                    item.absolutePath,
                                    0
                                )

                            if (packageInfo != null) {
                                // loadIcon resolves resources through the application's source
                                // paths. Pointing both at the archive on disk lets the icon come
                                // from the file itself.
                                packageInfo.applicationInfo.sourceDir = item.absolutePath
                                packageInfo.applicationInfo.publicSourceDir = item.absolutePath
                                itemApk.packageName = packageInfo.packageName
                                val nowIC: Drawable =
                                    packageInfo.applicationInfo.loadIcon(mPackageManager)
                                itemApk.icon =
                                    BitmapUtils.drawableToBitmap(nowIC)
                            }

                            // Added whether or not parsing succeeded.
                            listOldApk.add(itemApk)
                        }
                    }
                }
            }
        }
    }

    /**
     * Recursively lists every file under path, hidden directories included, with no size
     * threshold. .apk and .xapk files are left out because ScanApk reports them.
     */
    private fun ScanDownload(path: String?) {
        if (path != null) {
            val file = File(path)
            if (file.listFiles() != null) {
                val listFile: Array<File?>? = file.listFiles()
                // Each file becomes its own entry with path and length, not a group.
                for (item in listFile.orEmpty()) {
                    if (cancelAllScan) return
                    if (item != null) {
                        if (item.isDirectory()) {
                            ScanDownload(item.toString())
                        } else if (!item.getName()
                                .endsWith(".apk") && !item.getName().endsWith(".xapk")
                        ) {
                            val file1 = ItemJunkFile()

                            file1.path = item.absolutePath
                            file1.size = item.length().toDouble()
                            listFileDown.add(file1)
                            size_down = size_down + (item.length()).toDouble()
                        }
                    }
                }
            }
        }
    }

    /**
     * Recursively reports non-archive files of 10 MB or more. A directory named exactly Download
     * is not entered at any depth, so its contents stay out of this list.
     */
    private fun ScanFileLarge(path: String?) {
        if (path != null) {
            val file = File(path)
            if (file.listFiles() != null) {
                val listFile: Array<File?>? = file.listFiles()
                for (item in listFile.orEmpty()) {
                    if (cancelAllScan) return
                    if (item != null) {
                        if (item.isDirectory() && item.getName() != "Download") {
                            ScanFileLarge(item.toString())
                        } else if (!item.getName()
                                .endsWith(".apk") && !item.getName().endsWith(".xapk")
                        ) {
                            // Integer division truncates to whole mebibytes. For example,
                            // 10,485,760 bytes gives 10 and is kept, while 10,485,759 gives 9 and
                            // is not.
                            if (item.length() / 1024 / 1024 >= 10) {
                                val file1 = ItemJunkFile()

                                file1.path = item.absolutePath
                                file1.size = item.length().toDouble()
                                listFileLarge.add(file1)
                                size_file_large = size_file_large + (item.length()).toDouble()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Below Android O, package stats arrive one callback per queried app. These two fields count
     * the answers received and the answers expected.
     */
    private var countResultScanCacheLowVersion = 0
    private var maxResultScanCacheLowVersion = 0
    /**
     * Called once per callback, once per failed request and once when no app qualifies. The call
     * that brings the count up to the expected total delivers the system-cache result, and any
     * later call would deliver it again.
     */
    private fun checkScanCacheDoneLowVersion() {
        countResultScanCacheLowVersion++
        if (countResultScanCacheLowVersion >= maxResultScanCacheLowVersion) {
            setResultScanCacheDone()
        }
    }

    /**
     * Totals per-app cache bytes for every launchable app other than this one. On Android O and
     * later it queries StorageStatsManager synchronously and leaves delivery to
     * AsyncTaskScanSystemCache.onPostExecute. On older versions it requests stats through a
     * callback interface, and delivery comes from checkScanCacheDoneLowVersion.
     */
    fun scanSystemCache() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val storageManager =
                context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val storageVolumes = storageManager.storageVolumes
            var storageStats: StorageStats
            val user = Process.myUserHandle()
            // Stats are read from the first storage volume only. A null UUID there marks primary
            // storage, which StorageManager.UUID_DEFAULT stands for.
            var stringUUID = storageVolumes[0].uuid
            var uuid: UUID

            if (stringUUID == null) {
                uuid = StorageManager.UUID_DEFAULT
            } else {
                uuid = UUID.fromString(stringUUID)
            }
            try {
                // Every installed app, system ones included, is listed here and then narrowed by
                // the launch-intent filter below.
                val packages = context.packageManager
                    .getInstalledApplications(PackageManager.GET_META_DATA)
                val isizePacka = packages.size
                for (i in 0 until isizePacka) {
                    if (context.packageManager.getLaunchIntentForPackage(packages.get(i).packageName) != null && packages.get(
                            i
                        ).packageName != context.packageName
                    ) {
                        // A NameNotFoundException from this query is caught outside the loop. It
                        // ends the rest of the pass, and entries added so far are kept.
                        storageStats = storageStatsManager.queryStatsForPackage(
                            uuid,
                            packages.get(i).packageName,
                            user
                        )
                        // Apps with zero cache bytes are left out of both the list and the total.
                        if (storageStats.cacheBytes > 0) {
                            size_system_cache += (storageStats.cacheBytes).toDouble()
                            listSystemCache.add(
                                ItemChildFileJunk(
                                    (context.packageManager.getApplicationLabel(
                                        context.packageManager.getApplicationInfo(
                                            packages.get(i).packageName,
                                            PackageManager.GET_META_DATA
                                        )
                                    )) as String,
                                    null,
                                    (storageStats.cacheBytes).toDouble(),
                                    context.getString(R.string.label_found_in_all),
                                    packages.get(i).packageName,
                                    false,
                                    null,
                                    packages.get(i).packageName
                                )
                            )
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "scanSystemCache:exception " + e.message)
                e.printStackTrace()
            } catch (e: IOException) {
                Log.e(TAG, "scanSystemCache:exception " + e.message)
                e.printStackTrace()
            }
        } else {

            // The first pass counts the callbacks to expect. It uses the same launchable, not-self
            // filter as the request loop, so the expected count matches the requests made.
            val mPackagesCache =
                context.packageManager
                    .getInstalledApplications(PackageManager.GET_META_DATA)
            // Reset before counting, because the callbacks of this run are compared against these
            // values.
            countResultScanCacheLowVersion = 0
            maxResultScanCacheLowVersion = 0
            val count = mPackagesCache.size
            for (i in 0 until count) {
                if (context.packageManager.getLaunchIntentForPackage(mPackagesCache.get(i).packageName) != null && mPackagesCache.get(
                        i
                    ).packageName != context.packageName
                ) {
                    maxResultScanCacheLowVersion++
                }
            }
            // Sends one request per launchable app. This app's own package is skipped before the
            // reflective call and was also left out of the expected count.
            for (appInfo in mPackagesCache) {
                if (context.packageManager.getLaunchIntentForPackage(appInfo.packageName) != null) {
                    try {
                        if (appInfo.packageName == context.packageName) {
                            continue
                        }
                        // getPackageSizeInfo is hidden API on these versions, so it is called via reflection
                        val getPackageSizeInfo = context.packageManager.javaClass.getMethod(
                            "getPackageSizeInfo",
                            *arrayOf(String::class.java, IPackageStatsObserver::class.java)
                        )
                        val manager = context.packageManager
                        // The invocation itself returns nothing useful. Stats come back later
                        // through the observer.
                        getPackageSizeInfo.invoke(
                            manager,
                            *arrayOf(appInfo.packageName, object : IPackageStatsObserver.Stub() {
                                override fun onGetStatsCompleted(
                                    pStats: PackageStats?,
                                    succeeded: Boolean
                                ) {
                                    // An app with no cache is not listed but still counts as an
                                    // answer below.
                                    if (pStats!!.cacheSize > 0) {
                                        try {
                                            listSystemCache.add(
                                                ItemChildFileJunk(
                                                    (context.packageManager.getApplicationLabel(
                                                        context.packageManager.getApplicationInfo(
                                                            appInfo.packageName,
                                                            PackageManager.GET_META_DATA
                                                        )
                                                    )) as String,
                                                    null,
                                                    (pStats.cacheSize).toDouble(),
                                                    context.getString(R.string.label_found_in_all),
                                                    appInfo.packageName,
                                                    false,
                                                    null,
                                                    appInfo.packageName
                                                )
                                            )
                                            size_system_cache += pStats.cacheSize
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    checkScanCacheDoneLowVersion()
                                }

                                fun onGetStatsResultOther() {
                                    checkScanCacheDoneLowVersion()
                                }
                            })
                        )
                    } catch (e: java.lang.Exception) {
                        // A failed lookup or invocation also counts as an answer. Otherwise the
                        // expected total could never be reached and the system-cache result would
                        // never be delivered.
                        checkScanCacheDoneLowVersion()
                        Log.e(TAG, "scanSystemCache: " + e.message)
                        e.printStackTrace()
                    }
                }
            }
            // With no launchable apps, no callback will come, so one direct call delivers the
            // empty result. The count becomes 1, which is at least the expected 0.
            if (maxResultScanCacheLowVersion == 0) {
                checkScanCacheDoneLowVersion()
            }
        }
    }

    /**
     * Walks the secondary root first, then primary external storage, adding to the same list and
     * total.
     */
    fun ScanOldApk() {
        ScanApk(pathSecondaryStorage)
        ScanApk(Environment.getExternalStorageDirectory().toString())
    }

    fun StartScanAd() {
        ScanAd(pathSecondaryStorage)
        ScanAd(Environment.getExternalStorageDirectory().toString())
    }

    /**
     * The secondary string is built even when pathSecondaryStorage is null. A path that doesn't
     * exist lists as null and adds nothing.
     */
    fun StartScanDownload() {
        ScanDownload(Environment.getExternalStorageDirectory().toString() + "/Download")
        ScanDownload(pathSecondaryStorage + "/Download")
    }

    /**
     * Scans primary external storage first, then the secondary root, which is skipped when null.
     */
    fun StartScanFileLarge() {
        ScanFileLarge(Environment.getExternalStorageDirectory().toString())
        ScanFileLarge(pathSecondaryStorage)
    }

    /**
     * Runs ScanOldApk on a pool thread and reports from the main thread in onPostExecute.
     * doInBackground returns null, and the results travel through the outer class's fields
     * instead.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskScanOldApk : AsyncTask<Void, String, HashMap<String, HashMap<String, ArrayList<String>>>?>() {
        @Deprecated("Deprecated in Java", ReplaceWith("super.onPreExecute()", "android.os.AsyncTask"))
        public override fun onPreExecute() {
            super.onPreExecute()
        }

        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg voidArr: Void?): HashMap<String, HashMap<String, ArrayList<String>>>?
        {
            // Cleared so the category reads as unfinished until onPostExecute sets it again.
            scanDoneApk = false
            scanDoneApk
            try {
                ScanOldApk()
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskScanOldApk: doInBackground: " + e.message)
                e.printStackTrace()
            }
            return null
        }

        @Deprecated("Deprecated in Java")
        public override fun onPostExecute(result: HashMap<String, HashMap<String, ArrayList<String>>>?) {
            super.onPostExecute(result)
            // Set before the completion check, so this report can be the one that triggers
            // onResult.
            scanDoneApk = true
            try {
                iListenerScan.onResultApk(listOldApk, size_apk)
                // Every report repeats this five-flag test. Only a report that finds all five set
                // calls onResult.
                if (scanDoneDown && scanDoneFileLarge && scanDoneAd && scanDoneApk && scanDoneSystemCache) {
                    iListenerScan.onResult()
                }
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskScanOldApk:exception " + e.message)
                e.printStackTrace()
            }
        }


    }

    /**
     * Runs the ad and stray-file walk on a pool thread, then on the main thread packs the
     * per-category path lists into named groups.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskAd : AsyncTask<Void?, String?, HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?>() {
        @Deprecated("Deprecated in Java", ReplaceWith("super.onPreExecute()", "android.os.AsyncTask"))
        public override fun onPreExecute() {
            super.onPreExecute()
        }

        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg voidArr: Void?): HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?
        {
            scanDoneAd = false
            try {
                StartScanAd()
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskAd:exception " + e.message)
                e.printStackTrace()
            }
            return null
        }

        @Deprecated("Deprecated in Java")
        public override fun onPostExecute(result: HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?) {
            super.onPostExecute(result)
            scanDoneAd = true
            scanDoneAd
            try {

                // Groups are appended in a fixed order and only when they hold at least one path.
                // Each carries its own sub-total, while onResultAd receives size_ad for all groups
                // together.
                if (imSdkFiles.size > 0) {//imSdkFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "Im SDK",
                            imSdkFiles,
                            sizeImSdk,
                            true
                        )
                    )
                }
                if (unityAdsFiles.size > 0) {//unityAdsFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "UnityAdsCache",
                            unityAdsFiles,
                            sizeUnityAds,
                            true
                        )
                    )
                }
                if (faceDetectionFiles.size > 0) {//faceDetectionFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "Face detection cache",
                            faceDetectionFiles,
                            sizeFaceDetection,
                            true
                        )
                    )
                }
                if (webCacheFiles.size > 0) {//webCacheFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "Ali's Webcache",
                            webCacheFiles,
                            sizeWebCache,
                            true
                        )
                    )
                }
                if (gameCacheFiles.size > 0) {//gameCacheFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "Game cache",
                            gameCacheFiles,
                            sizeGameCache,
                            true
                        )
                    )
                }
                if (shareSdkFiles.size > 0) {//shareSdkFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "ShareSDK's ads",
                            shareSdkFiles,
                            sizeShareSdk,
                            true
                        )
                    )
                }
                if (thumbnailFiles.size > 0) {//thumbnailFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "thumbnails",
                            thumbnailFiles,
                            sizeThumbnails,
                            true
                        )
                    )
                }
                if (emptyFolders.size > 0) {//emptyFolders
                    listAdCache.add(
                        ItemJunkFile(
                            "Empty folders",
                            emptyFolders,
                            sizeEmptyFolders,
                            true
                        )
                    )
                }
                if (logFiles.size > 0) {//logFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "Log",
                            logFiles,
                            sizeLog,
                            true
                        )
                    )
                }
                if (tempFiles.size > 0) {//tempFiles
                    listAdCache.add(
                        ItemJunkFile(
                            "temp files",
                            tempFiles,
                            sizeTempFiles,
                            true
                        )
                    )
                }
                iListenerScan.onResultAd(listAdCache, size_ad)
                if (scanDoneDown && scanDoneFileLarge && scanDoneAd && scanDoneApk && scanDoneSystemCache) {
                    iListenerScan.onResult()
                }
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskAd:exception " + e.message)
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskScanDownload : AsyncTask<Void?, String?, HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?>() {
        @Deprecated("Deprecated in Java", ReplaceWith("super.onPreExecute()", "android.os.AsyncTask"))
        public override fun onPreExecute() {
            super.onPreExecute()
        }

        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg voidArr: Void?): HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?
        {
            scanDoneDown = false
            scanDoneDown
            try {
                StartScanDownload()
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskScanDownload:exception " + e.message)
                e.printStackTrace()
            }
            return null
        }

        @Deprecated("Deprecated in Java")
        public override fun onPostExecute(result: HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?) {
            super.onPostExecute(result)
            scanDoneDown = true
            iListenerScan.onResultDownload(listFileDown, size_down)
            if (scanDoneDown && scanDoneFileLarge && scanDoneAd && scanDoneApk && scanDoneSystemCache) {
                iListenerScan.onResult()
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskScanFileLarge : AsyncTask<Void?, String?, HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?>() {
        @Deprecated("Deprecated in Java", ReplaceWith("super.onPreExecute()", "android.os.AsyncTask"))
        public override fun onPreExecute() {
            super.onPreExecute()
        }

        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg voidArr: Void?): HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?
        {
            scanDoneFileLarge = false
            try {
                StartScanFileLarge()
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskScanFileLarge:exception " + e.message)
                e.printStackTrace()
            }
            return null
        }

        @Deprecated("Deprecated in Java")
        public override fun onPostExecute(result: HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?) {
            super.onPostExecute(result)
            scanDoneFileLarge = true
            try {
                iListenerScan.onResultFile(listFileLarge, size_file_large)
                if (scanDoneDown && scanDoneFileLarge && scanDoneAd && scanDoneApk && scanDoneSystemCache) {
                    iListenerScan.onResult()
                }
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskScanFileLarge:exception " + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * The only constructor that sets mActivity. Without it, setResultScanCacheDone posts its
     * result through the main looper instead.
     */
    constructor(activity: Activity?, context: Context, iListenerScan: IListenerScan) {
        // Each constructor sets the storage root, context, package manager and listener before
        // starting any task, because the tasks read these fields from pool threads.
        pathSecondaryStorage = System.getenv("SECONDARY_STORAGE")
        mActivity = activity
        this.context = LocaleUtils.getContextWithLocale(context)

        mPackageManager = context.packageManager
        this.iListenerScan = iListenerScan

        try {
            scanDoneFileLarge = false
            scanDoneDown = false
            scanDoneSystemCache = false
            // All five tasks run in parallel on the shared pool. The order of the listener calls
            // depends on which task finishes first, not on this order.
            AsyncTaskAd().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanFileLarge().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanDownload().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanOldApk().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanSystemCache().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            Log.e(TAG, ":exception " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Leaves mActivity null, so the system-cache result goes through the main-looper post.
     */
    constructor(context: Context, iListenerScan: IListenerScan) {
        this.context = LocaleUtils.getContextWithLocale(context)
        pathSecondaryStorage = System.getenv("SECONDARY_STORAGE")
        mPackageManager = context.packageManager
        this.iListenerScan = iListenerScan

        try {
            scanDoneFileLarge = false
            scanDoneDown = false
            scanDoneSystemCache = false
            AsyncTaskAd().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanFileLarge().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanDownload().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanOldApk().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            AsyncTaskScanSystemCache().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            Log.e(TAG, ":exception " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * When isScanAdApk is true, only the ad and APK scans start, and the other three categories
     * are marked done in advance so onResult follows those two reports. With false, no task starts
     * and the listener is never called.
     */
    constructor(context: Context, iListenerScan: IListenerScan, isScanAdApk: Boolean) {
        pathSecondaryStorage = System.getenv("SECONDARY_STORAGE")
        this.context = LocaleUtils.getContextWithLocale(context)
        mPackageManager = context.packageManager
        this.iListenerScan = iListenerScan

        if (isScanAdApk) {
            try {
                scanDoneFileLarge = true
                scanDoneDown = true
                scanDoneSystemCache = true
                AsyncTaskAd().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                AsyncTaskScanOldApk().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            } catch (e: Exception) {
                Log.e(TAG, ":exception " + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Delivers the system-cache list on the main thread whichever thread reaches here. Below
     * Android O that thread is the one running a stats callback or scanSystemCache, not
     * onPostExecute.
     */
    private fun setResultScanCacheDone() {
        if (mActivity != null) {
            mActivity!!.runOnUiThread {
                // The flag is set inside the posted block on the main thread, where the other
                // tasks also set their flags in onPostExecute.
                scanDoneSystemCache = true
                iListenerScan.onResultSystemCache(listSystemCache, size_system_cache)
                if (scanDoneDown && scanDoneFileLarge && scanDoneAd && scanDoneApk && scanDoneSystemCache) {
                    iListenerScan.onResult()
                }
            }
        } else {
            // Without an activity, the same delivery is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                scanDoneSystemCache = true
                iListenerScan.onResultSystemCache(listSystemCache, size_system_cache)
                if (scanDoneDown && scanDoneFileLarge && scanDoneAd && scanDoneApk && scanDoneSystemCache) {
                    iListenerScan.onResult()
                }
            }
        }
    }

    /**
     * Runs scanSystemCache on a pool thread. How its result gets delivered depends on the Android
     * version.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskScanSystemCache : AsyncTask<Void?, String?, HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?>() {
        @Deprecated("Deprecated in Java", ReplaceWith("super.onPreExecute()", "android.os.AsyncTask"))
        public override fun onPreExecute() {
            super.onPreExecute()
        }

        @Deprecated("Deprecated in Java")
        public override fun doInBackground(vararg voidArr: Void?): HashMap<String?, HashMap<String?, ArrayList<String?>?>?>? {
            try {
                scanSystemCache()
            } catch (e: Exception) {
                Log.e(TAG, "AsyncTaskScanSystemCache: doInBackground: " + e.message)
                e.printStackTrace()
            }
            return null
        }

        @Deprecated("Deprecated in Java")
        public override fun onPostExecute(result: HashMap<String?, HashMap<String?, ArrayList<String?>?>?>?) {
            super.onPostExecute(result)

            // below O the result is delivered from the package stats callbacks instead
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setResultScanCacheDone()
            }
        }
    }

    companion object {
        private const val TAG = "jdoe"

        /**
         * Smallest positive Double, used as the starting value of every size total in the class.
         */
        val DOUBLE_EPSILON: Double =
            java.lang.Double.longBitsToDouble(0x1L) // 4.9E-324
    }
}
