/*
 * File helpers for the cleaner screens. One deletes a path with several fallback attempts. The
 * other turns scanned junk entries into child items for display, sorted with a comparator from
 * MethodUtils, and takes each file name from the last path segment.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.content.Context
import android.util.Log
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemJunkFile
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.LinkedList

object FileUtils {

    /**
     * Tries a plain delete, then the canonical file, then Context.deleteFile with only the bare
     * name, which targets the app's private files directory. Each later step runs only while the
     * file still exists. Errors are logged rather than thrown, so the caller gets no result
     * telling whether the file is gone.
     */
    fun deletePath(context: Context, path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        if (file.exists()) {
            try {
                file.canonicalFile.delete()
            } catch (e: IOException) {
                Log.e("FileUtils", "deletePath: ${e.message}")
                e.printStackTrace()
            }
            if (file.exists()) {
                context.deleteFile(file.name)
            }
        }
    }

    fun getListChildFile(
        cacheList: List<ItemJunkFile>,
        context: Context,
        category: String,
        isCheck: Boolean
    ): List<ItemChildFileJunk> {
        val list = LinkedList<ItemChildFileJunk>()
        cacheList.forEach { junkFile ->
            val itemChild = ItemChildFileJunk().apply {
                // When path is null but name is set, logo becomes an empty string. When both are
                // null, path, nameFile and logo keep whatever defaults ItemChildFileJunk gives
                // them.
                junkFile.path?.let {
                    path = it
                    nameFile = getNameFileFromPath(it)
                    logo = it
                } ?: junkFile.name?.let {
                    logo = ""
                }

                junkFile.name?.let {
                    folderName = it
                }
                size = junkFile.size
                // Every item in the returned list gets the same checked state and category passed
                // in by the caller.
                isChecked = isCheck
                categoryFile = category
            }
            list.add(itemChild)
        }
        Collections.sort(list, MethodUtils.compareItemChild)
        return list
    }

    fun getNameFileFromPath(path: String): String {
        return File(path).name
    }
}
