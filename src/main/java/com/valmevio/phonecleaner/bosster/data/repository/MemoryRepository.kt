/*
 * Builds an ItemMemory snapshot of RAM from ActivityManager.MemoryInfo. It stores both the raw
 * byte counts and their readable forms, plus the available share as a whole percent.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import android.app.ActivityManager
import android.content.Context

import com.valmevio.phonecleaner.bosster.common.model.ItemMemory
import com.valmevio.phonecleaner.bosster.utils.StorageUtils

import javax.inject.Inject

class MemoryRepository @Inject constructor() {
    fun getItemMemory(context: Context): ItemMemory {
        val itemMemory = ItemMemory()
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        itemMemory.longCurrentMemory = memoryInfo.availMem
        itemMemory.longTotalMemory = memoryInfo.totalMem
        itemMemory.numberCurrent = StorageUtils.readableFileSize(memoryInfo.availMem)
        itemMemory.numberMemory = StorageUtils.readableFileSize(memoryInfo.totalMem)
        // This percent is of available memory, not used memory. Multiplying before dividing keeps
        // the integer division from collapsing to 0. For example, availMem 3 GB and totalMem 8 GB
        // give 300/8 = 37, with 37.5 truncated. A totalMem of 0 would throw ArithmeticException.
        itemMemory.percentMemory = "" + (memoryInfo.availMem * 100 / memoryInfo.totalMem).toInt()
        return itemMemory
    }
}
