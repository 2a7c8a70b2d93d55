/*
 * Reads total and free space of the device's primary storage and formats byte counts as short
 * strings with binary units. fGetInfoItemStorage is the entry point: it picks StorageStatsManager
 * on API 26 and above, or StatFs on external storage below that. It then fills an ItemStorage with
 * readable free and total sizes and a used-space percentage. The sizing helpers share one rule:
 * the unit index is the whole part of log base 1024 of the byte count.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager

import com.valmevio.phonecleaner.bosster.common.model.ItemStorage

import java.io.IOException
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object StorageUtils {
    fun externalMemoryAvailable(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    fun fGetInfoItemStorage(context: Context): ItemStorage{
        val item = ItemStorage()
        var totalSpace = 0L
        var freeSpace = 0L

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val storageStatsManager =
                    context.getSystemService(Context.STORAGE_STATS_SERVICE) as android.app.usage.StorageStatsManager
                val storageManager =
                    context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

                // The first entry of storageVolumes is taken as primary storage. A null uuid on
                // that volume maps to UUID_DEFAULT, the id the stats service uses for internal
                // shared storage.
                val volume = storageManager.storageVolumes[0]
                val uuidStr = volume.uuid
                val uuid = if (uuidStr == null)
                    StorageManager.UUID_DEFAULT
                else
                    java.util.UUID.fromString(uuidStr)

                // getTotalBytes and getFreeBytes can throw IOException. That exception is caught
                // below, and the method then returns an ItemStorage without any values set here.
                totalSpace = storageStatsManager.getTotalBytes(uuid)
                freeSpace = storageStatsManager.getFreeBytes(uuid)
            } else {
                // Below API 26 the method needs both the external-storage permission and a mounted
                // state. If either is missing, both totals stay 0 and the percentage comes out 0.
                val hasPermissionSdCard = MethodUtils.hasExternalPermission(context)
                if (hasPermissionSdCard && externalMemoryAvailable()) {
                    try {
                        val stat = StatFs(Environment.getExternalStorageDirectory().path)
                        // Both totals come from block size times block count. availableBlocksLong
                        // counts only blocks open to the app.
                        totalSpace = stat.blockSizeLong * stat.blockCountLong
                        freeSpace = stat.blockSizeLong * stat.availableBlocksLong
                    } catch (e: Exception) {
                        freeSpace = 0
                    }
                } else {
                    freeSpace = 0
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return item
        }

        item.numberCurrentStorage = readableFileSize(freeSpace).replace(",", ".")
        item.numberStorage = readableFileSize(totalSpace).replace(",", ".")
        item.percentStorage = getPercentUsage(freeSpace, totalSpace)

        return item
    }

    fun formatSize(size: String) : String{
        var res = size
        if (size.contains("(")) {
            res = size.replace("(", "")
        }
        if (res.contains(")")) {
            res = res.replace(")", "")
        }
        return res
    }

    /**
     * Returns only the number part of readableFileSize. For example, 1536 gives log1024 of about
     * 1.06, so index 1, and 1536/1024 = 1.5, giving "1.5". Zero or negative input returns "0".
     */
    fun formatSizeNot(size : Long) : String{
        if (size <= 0) return "0"
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        val size1 = size / 1024.0.pow(digitGroups.toDouble())
        val df = DecimalFormat("#,##0.#")
        return df.format(size1).replace(',', '.')
    }
    /**
     * Pairs with formatSizeNot using the same index rule. For example, 1536 gives index 1, so
     * "KB".
     */
    fun getUnit(size: Long): String {
        if (size <= 0) return "B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return units[digitGroups]
    }

    /**
     * Returns the used share as a truncated whole percent. For example, 100 total with 25 free
     * gives (75*100)/100 = 75. A total of 0 returns 0 instead of dividing by zero.
     */
    private fun getPercentUsage(availableSpace: Long, totalSpace: Long): Int {
        return if (totalSpace == 0L)
            0
        else
            (((((totalSpace - availableSpace) * 100) / totalSpace).toInt())).toInt()
    }

    /**
     * The pattern "#,##0.#" keeps one decimal. Commas, whether from grouping or a locale's decimal
     * mark, become dots. For example, 5,368,709,120 bytes gives index 3 and 5.0, formatted "5 GB".
     */
    fun readableFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        val size1 = size / 1024.0.pow(digitGroups.toDouble())
        val df = DecimalFormat("#,##0.#")
        return df.format(size1).replace(',', '.') + " " + units[digitGroups]
    }
}
