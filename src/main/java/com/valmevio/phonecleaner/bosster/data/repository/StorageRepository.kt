/*
 * Finds storage that can be cleaned: per-app cache as junk entries, files over 10 MB on external
 * storage, and deletion of chosen paths. getListItemStorage has two paths. From Android O on, it
 * asks StorageStatsManager for each package's stats directly, then sorts and stores the results
 * once. Before O, it calls the hidden getPackageSizeInfo through reflection with an observer. That
 * observer fills the same ItemStorage from its callbacks, which may arrive after the method has
 * returned, so a caller can receive a partly filled object. The large-file search walks the whole
 * external storage tree recursively.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import android.app.Activity
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager

import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile
import com.valmevio.phonecleaner.bosster.common.model.ItemStorage
import com.valmevio.phonecleaner.bosster.utils.FileUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

class StorageRepository @Inject constructor() {
    /**
     * Returns an ItemStorage with one junk entry per app whose cache is above zero, sorted by
     * MethodUtils.compareItemChild. totalSize is the sum of those cache sizes.
     */
    fun getListItemStorage(context: Context, activity: Activity): ItemStorage {

        val itemStorage = ItemStorage()
        val junkFileRoot = LinkedList<ItemChildFileJunk>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val mStorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val mStorageVolumes = mStorageManager.storageVolumes
            val mUser = Process.myUserHandle()

            // Only the first (primary) storage volume is queried
            val uuidStr = mStorageVolumes[0].uuid
            // A volume with no UUID string is treated as the default internal volume. Any other
            // UUID string is parsed, and an unparsable one would throw IllegalArgumentException,
            // which is not caught below.
            val mUuid: UUID = if (uuidStr == null) {
                StorageManager.UUID_DEFAULT
            } else {
                UUID.fromString(uuidStr)
            }
            try {
                val apps = context.packageManager.getInstalledPackages(0)
                var totalSizeData = 0L
                for (info in apps) {
                    val namePackage = info.packageName
                    // Packages whose name contains "services" are skipped entirely, so they are
                    // neither listed nor counted in the total.
                    if (!namePackage.contains("services")) {
                        val mStats: StorageStats = storageStatsManager.queryStatsForPackage(
                            mUuid,
                            info.packageName,
                            mUser
                        )
                        // Apps with zero cache are dropped. For example, caches of 0, 2048 and
                        // 5000 bytes give two entries and a totalSize of 7048.
                        if (mStats.cacheBytes > 0) {
                            totalSizeData += mStats.cacheBytes
                            junkFileRoot.add(
                                ItemChildFileJunk(
                                    context.packageManager.getApplicationLabel(
                                        context.packageManager.getApplicationInfo(
                                            info.packageName,
                                            PackageManager.GET_META_DATA
                                        )
                                    ) as String,
                                    null,
                                    mStats.cacheBytes.toDouble(),
                                    context.getString(R.string.memory_of_cache),
                                    info.packageName,
                                    false,
                                    null,
                                    info.packageName
                                )
                            )
                        }
                    }
                }

                // Sorting and assignment happen only after the loop. If a NameNotFoundException or
                // IOException interrupts the loop, itemStorage keeps its defaults and any entries
                // gathered so far are lost.
                Collections.sort(junkFileRoot, MethodUtils.compareItemChild)
                itemStorage.junkList = junkFileRoot
                itemStorage.totalSize = totalSizeData
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            val pm = context.packageManager
            val packages = pm.getInstalledPackages(0)
            for (info in packages) {
                try {
                    // Hidden API, reached through reflection on older releases
                    val method = pm.javaClass.getMethod(
                        "getPackageSizeInfo",
                        String::class.java,
                        IPackageStatsObserver::class.java
                    )
                    method.invoke(pm, info.packageName, object : IPackageStatsObserver.Stub() {
                        override fun onGetStatsCompleted(packageStats: PackageStats?, succeeded: Boolean) {
                            // The lock guards the shared list, since each callback may run on a
                            // framework thread. The !! throws if the framework passes null stats.
                            if (packageStats!!.cacheSize > 0) synchronized(junkFileRoot) {
                                try {
                                    junkFileRoot.add(
                                        ItemChildFileJunk(
                                            context.packageManager.getApplicationLabel(
                                                context.packageManager.getApplicationInfo(
                                                    info.packageName,
                                                    PackageManager.GET_META_DATA
                                                )
                                            ) as String,
                                            null,
                                            packageStats.cacheSize.toDouble(),
                                            context.getString(R.string.memory_of_cache),
                                            info.packageName,
                                            false,
                                            null,
                                            info.packageName
                                        )
                                    )
                                } catch (e: PackageManager.NameNotFoundException) {
                                    e.printStackTrace()
                                }
                                // Every callback re-sorts, adds to the total and stores a fresh
                                // copy of the list, so itemStorage always reflects the packages
                                // reported so far. The total grows even when the label lookup
                                // above failed and no entry was added.
                                Collections.sort(junkFileRoot, MethodUtils.compareItemChild)
                                itemStorage.totalSize = itemStorage.totalSize + packageStats.cacheSize
                                itemStorage.junkList = LinkedList(junkFileRoot)
                            }
                        }

                        fun onGetStatsResultOther() {
                        }
                    })
                } catch (e: Exception) {
                    // A reflection or invoke failure for one package is only printed, and the loop
                    // moves on to the next package.
                    e.printStackTrace()
                }
            }
        }
        return itemStorage
    }

    fun getInfoItemStorage(context: Context) = StorageUtils.fGetInfoItemStorage(context)

    /**
     * Deletes from the last path to the first. If any deletePath call throws, it returns false at
     * once: paths after that point in the list are already deleted and earlier ones are untouched.
     */
    private fun fDeleteFileStorage(pathList: List<String>, context: Context): Boolean {
        return try {
            var i = pathList.size - 1
            while (i >= 0) {
                FileUtils.deletePath(context, pathList[i])
                i -= 1
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun deleteFileStorage(pathList: List<String>, context: Context): Boolean {
        return fDeleteFileStorage(pathList, context)
    }

    fun getLargeFileList(context: Context): List<ItemLargeFile> {
        val path = Environment.getExternalStorageDirectory()
        // 10 * 1024 * 1024 = 10,485,760 bytes, which is computed as an Int and fits before being
        // widened to Long.
        val thresholdSize = (10 * 1024 * 1024).toLong() // 10MB

        // The comparison is strictly greater than the threshold, so a file of exactly 10,485,760
        // bytes is left out.
        val listFileDelete = findFilesWithSizeGreaterThan(path, thresholdSize)

        val listFileLarge = ArrayList<ItemLargeFile>()
        for (i in listFileDelete.indices) {
            var name: String?
            val file = listFileDelete[i]
            // A ".trash" match anywhere in the path, in any case and including a parent folder,
            // prefixes the name with the trash-bin label.
            name = if (file.path.lowercase(Locale.ROOT)
                    .contains(".trash")
            ) context.getString(R.string.trash_bin) + " " + file.name else file.name
            listFileLarge.add(
                ItemLargeFile(
                    name,
                    file.length(),
                    file.path,
                    file.lastModified(),
                    false
                )
            )
        }
        return listFileLarge
    }

    /**
     * A non-directory argument yields an empty list. A null from listFiles, as for an unreadable
     * folder, is treated as empty rather than as an error.
     */
    private fun findFilesWithSizeGreaterThan(directory: File, sizeThreshold: Long): List<File> {
        val files = mutableListOf<File>()

        if (directory.isDirectory) {
            val fileList = directory.listFiles()

            fileList?.forEach { file ->
                if (file.isFile && file.length() > sizeThreshold) {
                    files.add(file)
                } else if (file.isDirectory) {
                    // Depth-first: a subfolder's matches are appended where the folder appears in
                    // listFiles order, and nothing is sorted.
                    files.addAll(findFilesWithSizeGreaterThan(file, sizeThreshold))
                }
            }
        }

        return files
    }


}
