/*
 * Reads media lists from the device, hands them to helpers that group duplicates or analyse
 * photos, and deletes files and then rescans their paths. Every read goes through MediaUtils.
 * Duplicate groups come from CheckDuplicateApk or CheckSimilarUtils, chosen by a type string. The
 * class has no fields, so its methods can be called in any order.
 */
package com.valmevio.phonecleaner.bosster.data.repository

import android.content.Context
import android.media.MediaScannerConnection
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.ItemDesChart
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.common.model.MediaOverviewModel
import com.valmevio.phonecleaner.bosster.common.model.PhotoAnalysisModel
import com.valmevio.phonecleaner.bosster.interfaces.DeleteFilesListener
import com.valmevio.phonecleaner.bosster.utils.MediaUtils
import com.valmevio.phonecleaner.bosster.utils.duplicate.CheckDuplicateApk
import com.valmevio.phonecleaner.bosster.utils.duplicate.CheckSimilarUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DuplicateMediaRepository {

    /**
     * Deletion runs synchronously, but completion is reported later through the listener, once the
     * media scanner has called back for as many paths as were passed in.
     */
    fun deleteFiles(paths: List<String>, context: Context,listener: DeleteFilesListener): Boolean {
        // The scan callback captures and increments this local count, once per scanned path.
        var counter = 0
        paths.forEach {
            val fileDelete = File(it)
            if (fileDelete.exists()) {
                // Paths whose files no longer exist are skipped here, but they are still passed to
                // the scan, so the count can still reach paths.size.
                fileDelete.delete()
            }
        }
        // Notify once the media scanner has processed every path
        MediaScannerConnection.scanFile(context,
            paths.toTypedArray(),
            null) { _, _ ->
            counter++
            if (counter == paths.size) {
                listener.onDeleteComplete()
            }

        }
        // This value is returned before scanning ends, so callers wait for onDeleteComplete
        // instead.
        return true
    }

    suspend fun getData(type: String, context: Context): List<MediaModel> {
        // Runs the query on the IO dispatcher, off the caller's thread. The cast below throws
        // ClassCastException unless MediaUtils returns an ArrayList.
        return withContext(Dispatchers.IO) {
            when (type) {
                "TYPE_MEDIA_VIDEO" -> {
                    MediaUtils.getVideo(context)
                }

                "TYPE_MEDIA_AUDIO" -> {
                    MediaUtils.getAudio(context)
                }

                else -> {
                    MediaUtils.getPhoto(context)
                }
            } as ArrayList<MediaModel>
        }
    }

    /**
     * Each known type string pairs one source list with one grouping helper, and any other string
     * falls back to photo similarity. isAddInset reaches only that photo path. This method does
     * not switch dispatcher itself.
     */
    suspend fun getDuplicateData(type: String, context: Context, isAddInset : Boolean = true): List<GroupMedia> {
        return when (type) {
            "TYPE_DUPLICATE_APK" -> {
                val listApk = MediaUtils.getApks(context)
                CheckDuplicateApk.checkDuplicateApk(listApk)
            }

            "TYPE_DUPLICATE_DOCS" -> {
                val listDoc = MediaUtils.getDocs(context)
                CheckSimilarUtils.checkDuplicateSum(type, listDoc)
            }

            "TYPE_DUPLICATE_VIDEOS" -> {
                val listVideo = MediaUtils.getVideo(context)
                CheckSimilarUtils.checkDuplicateSum(type, listVideo)
            }

            "TYPE_DUPLICATE_AUDIO" -> {
                val listAudio = MediaUtils.getAudio(context)
                CheckSimilarUtils.checkDuplicateSum(type, listAudio)
            }

            else -> {
                getSimilarPhoto(context, isAddInset)
            }
        }
    }

    private suspend fun getSimilarPhoto(context: Context, isAddInset: Boolean = true): List<GroupMedia> {
        val listPhoto = MediaUtils.getPhoto(context)
        return CheckSimilarUtils.findDuplicateImages2(context,listPhoto, isAddInset)
    }

    fun getListDesChart(context: Context, mediaOverviewModel: MediaOverviewModel): List<ItemDesChart> {
        return MediaUtils.getListDesChart(context, mediaOverviewModel)
    }

    fun getMediaOverviewSize(context: Context): MediaOverviewModel {
        return MediaUtils.getMediaOverviewSize(context)
    }

    /**
     * Loads the full photo list on each call, then analyses it.
     */
    suspend fun getPhotoAnalysis(context: Context): List<PhotoAnalysisModel> {
        val listPhoto = MediaUtils.getPhoto(context)
        return MediaUtils.getPhotoAnalysis(listPhoto, context)
    }

    suspend fun getPhotoAnalysisByType(type: String, context: Context): List<MediaModel> {
        val listPhoto = MediaUtils.getPhoto(context)
        return MediaUtils.getPhotoAnalysisByType(type, listPhoto, context)
    }
}
