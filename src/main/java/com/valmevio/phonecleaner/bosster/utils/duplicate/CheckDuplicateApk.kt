/*
 * Groups the input media into candidate duplicate sets by the on-disk byte length of each path,
 * running on the IO dispatcher. For each size not yet seen, it scans the whole input for other
 * items of that length and keeps the set only if it has at least two members. Each kept set
 * becomes a GroupMedia headed by an empty MediaModel, with the real members sorted by their size
 * field in descending order. Every entry in the set, the header included, is stamped with a
 * 1-based set number.
 */
package com.valmevio.phonecleaner.bosster.utils.duplicate

import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object CheckDuplicateApk {

    suspend fun checkDuplicateApk(
        input: List<MediaModel>
    ): MutableList<GroupMedia> = withContext(Dispatchers.IO) {

        // group files by size
        val itemsBySize = mutableMapOf<Long, MutableList<MediaModel>>()
        // seenSizes makes sure each length is processed once, so a size shared by three files
        // yields one group rather than three.
        val seenSizes = mutableSetOf<Long>()
        for (item in input) {
            // File.length() returns 0 for a missing path, so missing files and empty files all
            // land in the same size bucket.
            val fileSize = File(item.path.toString()).length()
            if (!seenSizes.contains(fileSize)) {
                val groupAtSize = mutableListOf<MediaModel>()
                groupAtSize.add(item)

                for (other in input) {
                    // Entries equal to the seed are skipped so the seed is not added twice; this
                    // also drops any other entry that compares equal to it.
                    if (item != other) {
                        val otherSize = File(other.path.toString()).length()

                        if (fileSize == otherSize) {
                            groupAtSize.add(other)
                        }
                    }
                }

                // Sizes with a single file are dropped, so a file whose length matches no other
                // file never appears in the output.
                if (groupAtSize.size > 1) {
                    itemsBySize[fileSize] = groupAtSize
                }
                seenSizes.add(fileSize)
            }
        }

        val listGroup = mutableListOf<GroupMedia>()
        var stt = 1
        for ((_, filesOfSameSize) in itemsBySize) {
            val itemGroup = arrayListOf<MediaModel>()
            // empty placeholder item at the head of each group
            val largestDummy = MediaModel()
            itemGroup.add(largestDummy)

            // The order comes from the stored size field, not from the length measured on disk
            // above.
            itemGroup.addAll(filesOfSameSize.sortedByDescending { it.size })
            for (item in itemGroup) {
                // For example, the first group's header and all its members get 1, and the next
                // group's entries get 2.
                item.inSetId = stt
            }

            stt++

            val obj = GroupMedia()
            obj.medias = itemGroup
            obj.type = "TYPE_DUPLICATE_APK"
            listGroup.add(obj)
        }
        listGroup
    }
}
