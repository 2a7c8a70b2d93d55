/*
 * Finds groups of duplicate media in two ways: exact copies by a CRC32 of each file's bytes, and
 * look-alike images by a bit fingerprint of each image's MediaStore micro thumbnail. Both ways
 * build an insertion-ordered map from key to items and keep only keys with two or more items. Each
 * kept list is sorted largest size first, may be headed by an empty MediaModel, and every entry is
 * stamped with a shared inSetId counting from 1. The public suspend functions do their work on
 * Dispatchers.Default.
 */
package com.valmevio.phonecleaner.bosster.utils.duplicate

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.zip.CRC32
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Holds no fields, so every map and array lives only inside one call.
 */
object CheckSimilarUtils {

    /**
     * The blocking read runs on the caller's dispatcher, which is Dispatchers.Default when called
     * from checkDuplicateSum.
     */
    private suspend fun getFileChecksum(file: File): String = coroutineScope {
        checkSum(file.toString())
    }

    // CRC32 of the whole file, read in 8 KB chunks, as upper-case hex
    private fun checkSum(file: String): String {

        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            val fc: FileChannel = fis.channel
            val mBB: ByteBuffer = ByteBuffer.allocate(8192)
            val crc: CRC32 = CRC32()

            // Each read takes at most 8192 bytes, so reading repeats until the end of the file.
            var bytes = fc.read(mBB)
            // read returns -1 at end of file, so an empty file never enters the loop and gives a
            // CRC of 0, returned as "0".
            while (bytes > 0) {
                // flip marks the bytes just read, and update takes exactly that count from the
                // start of the heap buffer's backing array.
                mBB.flip()
                crc.update(mBB.array(), 0, bytes)
                // clear lets the next read fill the buffer from index 0 again.
                mBB.clear()
                bytes = fc.read(mBB)
            }

            fc.close()
            fis.close()

            // value is the unsigned 32-bit CRC held in a Long, written without leading zeros, e.g.
            // 255 gives "FF".
            return crc.value.toString(16).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            // Every failure yields an empty result, which the caller leaves out of grouping.
            return ""
        }
    }

    // Average hash of a 9x9 grayscale version of the photo's thumbnail
    private fun calculateFingerprint(context: Context, photo: MediaModel): Long {
        try {

            // A missing thumbnail yields 0, the same value as a failure, and callers never group
            // photos on 0.
            val thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                context.contentResolver,
                photo.id,
                MediaStore.Images.Thumbnails.MICRO_KIND,
                null
            ) ?: return 0

            // Bilinear filtering averages the thumbnail down to 81 pixels.
            val smallerThumbnail = scaleBitmap(thumbnail, 9, 9)
            val grayPixels = getGrayPixels(smallerThumbnail)
            val fingerprint = getFingerprint(grayPixels, getGrayAvg(grayPixels))

            // The gray values are already copied into doubles, so both bitmaps can be freed.
            smallerThumbnail.recycle()
            thumbnail.recycle()

            return fingerprint
        }catch (e:Exception){
            return 0
        }
    }

    /**
     * Walks the grid row by row and sets bit pos for each pixel at or above the average plus base;
     * with average 100, a pixel of 120 at pos 2 adds 4. Kotlin's shl on Long uses only the low six
     * bits of pos, so positions 64 to 80 set bits 0 to 16 again.
     */
    private fun getFingerprint(x: Array<DoubleArray>, a: Double, base: Double = 0.0): Long {
        var pos = 0
        var ret: Long = 0x0
        for (row in x) for (`val` in row) {
            if (`val` - a >= base) ret = ret or (0x1L shl pos)
            pos++
        }
        return ret
    }

    /**
     * For a 9x9 grid cnt is 81; an empty grid gives 0/0, which is NaN.
     */
    private fun getGrayAvg(x: Array<DoubleArray>): Double {
        var sum = 0.0
        var cnt = 0
        for (row in x) for (`val` in row) {
            sum += `val`
            cnt++
        }
        return sum / cnt
    }

    /**
     * The loops run column by column, but the result is indexed [row][column].
     */
    private fun getGrayPixels(bitmap: Bitmap): Array<DoubleArray> {
        val width = bitmap.width
        val height = bitmap.height
        val ret = Array(height) { DoubleArray(width) }
        for (x in 0 until width) for (y in 0 until height) {
            val gray = computeGrayValue(bitmap.getPixel(x, y))
            ret[y][x] = gray
        }
        return ret
    }

    /**
     * Weighted luma that ignores alpha; pure white gives 255 × (0.3 + 0.59 + 0.11) = 255.
     */
    private fun computeGrayValue(pixel: Int): Double {
        val red = (pixel shr 16) and 0xff
        val green = (pixel shr 8) and 0xff
        val blue = pixel and 0xff
        return blue * 0.11 + (green * 0.59 + red * 0.3)
    }

    private fun scaleBitmap(bitmap: Bitmap, w: Int, h: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, w, h, true)
    }
    /**
     * Every returned group has its type set to the given type.
     */
    suspend fun checkDuplicateSum(type:String,mList:List<MediaModel>):List<GroupMedia> = withContext(Dispatchers.Default) {

        val mapChecksums = mutableMapOf<String, MutableList<MediaModel>>()

        val checksums: Array<String> = LongArray(mList.size).map { it.toString() }.toTypedArray()

        mList.forEachIndexed { index, file ->
            val checksum = getFileChecksum(File(file.path.toString()))
            checksums[index] = checksum
            // Unreadable files yield an empty checksum and are left out, so they can never form a
            // group.
            if (checksum.isEmpty()) return@forEachIndexed
            if (mapChecksums.containsKey(checksum)) {
                mapChecksums[checksum]!!.add(file)
            } else {
                mapChecksums[checksum] = mutableListOf(file)
            }
        }
        // Groups are numbered in the order their checksum first appeared in mList.
        var indexSet = 1
        val listGroupData = mutableListOf <GroupMedia>()
        mapChecksums.forEach {
            val list = it.value

            if (list.size > 1) {
                val listItem: ArrayList<MediaModel> = arrayListOf()

                // The empty MediaModel heads the group and also gets inSetId, so two matching
                // files give three entries.
                listItem.add(MediaModel())
                // Sorting changes the map's own list in place, largest file first.
                if (list.size > 1) list.sortByDescending { media -> media.size }
                listItem.addAll(list)

                listItem.forEach { media -> media.inSetId = indexSet }

                indexSet++

                val groupMedia = GroupMedia()
                groupMedia.type = type
                groupMedia.medias = listItem

                listGroupData.add(groupMedia)
            }
        }
        return@withContext listGroupData
    }

    /**
     * Each async writes only its own index, and awaitAll returns fingerprints in photo order; type
     * is left unset on every group.
     */
    suspend fun findDuplicateImages(context: Context,photos:List<MediaModel>,isAddInset:Boolean = true): List<GroupMedia> = withContext(Dispatchers.Default) {

        val dupGroups = mutableMapOf<Long, MutableList<MediaModel>>()

        val checksums = LongArray(photos.size)

        val job = photos.mapIndexed { index, photo ->
            async {
                val fingerprint = calculateFingerprint(context, photo)
                checksums[index] = fingerprint
                fingerprint
            }
        }

        // Keep each fingerprint paired with the index of its photo while sorting
        val listFingerprint = job.awaitAll().withIndex().sortedBy { it.value }

        // Since the map keeps insertion order, groups and their inSetId follow ascending
        // fingerprint. A 0 fingerprint replaces its list with a fresh single-item list each time,
        // so failed photos never reach two entries and are dropped.
        listFingerprint.forEach { (index, fingerprint) ->
            if (fingerprint != 0L) {
                if (dupGroups.containsKey(fingerprint)) {
                    dupGroups[fingerprint]!!.add(photos[index])
                } else {
                    dupGroups[fingerprint] = mutableListOf(photos[index])
                }
            }
            else
                dupGroups[fingerprint] = mutableListOf(photos[index])
        }
        var indexSet = 1
        val listGroupData = mutableListOf <GroupMedia>()
        dupGroups.forEach {
            val list = it.value

            if (list.size > 1) {
                val listItem: ArrayList<MediaModel> = arrayListOf()

                // Without isAddInset, a group holds only the matching photos.
                if (isAddInset) listItem.add(MediaModel())
                if (list.size > 1) list.sortByDescending { media -> media.size }
                listItem.addAll(list)

                listItem.forEach { media -> media.inSetId = indexSet }
                indexSet++

                val groupMedia = GroupMedia()
                groupMedia.medias = listItem

                listGroupData.add(groupMedia)
            }
        }

        return@withContext listGroupData
    }

    /**
     * Computes fingerprints one at a time, in photo order, so groups follow the order in which
     * each fingerprint first appears.
     */
    suspend fun findDuplicateImages2(context: Context,photos:List<MediaModel>,isAddInset:Boolean = true): List<GroupMedia> = withContext(Dispatchers.Default) {

        val dupGroups = mutableMapOf<Long, MutableList<MediaModel>>()
        val checksums = LongArray(photos.size)

        photos.forEachIndexed { index, photoPath ->
            val fingerprint = calculateFingerprint(context, photoPath)
            checksums[index] = fingerprint
            // As in findDuplicateImages, key 0 is reset on every hit, so photos without a
            // thumbnail never form a group.
            if (fingerprint != 0L) {
                if (dupGroups.containsKey(fingerprint)) {
                    dupGroups[fingerprint]!!.add(photoPath)
                } else {
                    dupGroups[fingerprint] = mutableListOf(photoPath)
                }
            }
            else dupGroups[fingerprint] = mutableListOf(photoPath)
        }
        var indexSet = 1
        val listGroupData = mutableListOf <GroupMedia>()
        dupGroups.forEach {
            val list = it.value

            if (list.size > 1) {
                val listItem: ArrayList<MediaModel> = arrayListOf()

                if (isAddInset) listItem.add(MediaModel())
                if (list.size > 1) list.sortByDescending { media -> media.size }
                listItem.addAll(list)

                listItem.forEach { media -> media.inSetId = indexSet }
                indexSet++

                val groupMedia = GroupMedia()
                // Unlike findDuplicateImages, every group gets this fixed type.
                groupMedia.type = "TYPE_DUPLICATE_IMAGES"
                groupMedia.medias = listItem

                listGroupData.add(groupMedia)
            }
        }
        return@withContext listGroupData
    }


}
