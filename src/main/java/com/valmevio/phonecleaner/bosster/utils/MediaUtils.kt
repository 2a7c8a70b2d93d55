/*
 * Reads media and document listings from MediaStore, turns each row into a MediaModel, and
 * summarises them as per-type counts and sizes, chart rows, and photo cleanup groups. Private
 * cursor builders choose the collection URI and projection for each type; getDataImgVidAudio or
 * getDataApkDocs walks the cursor, keeps only rows whose file still exists on disk, closes the
 * cursor and sorts newest first. The photo-group builders each filter the same input list and add
 * up sizes into a PhotoAnalysisModel. getPhotoAnalysis runs four of them at once and flags the
 * largest. deleteFiles removes files and reports back once the media scanner has handled every
 * path.
 */
package com.valmevio.phonecleaner.bosster.utils

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemDesChart
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.common.model.MediaOverviewModel
import com.valmevio.phonecleaner.bosster.common.model.PhotoAnalysisModel
import com.valmevio.phonecleaner.bosster.interfaces.DeleteFilesListener
import com.valmevio.phonecleaner.bosster.utils.duplicate.CheckSimilarUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Stateless singleton: its fields are fixed keyword and projection arrays, so its methods can be
 * called from any coroutine without setup.
 */
object MediaUtils {
    /**
     * Keywords matched case-insensitively as substrings of a photo's name or path to put it in the
     * sensitive group.
     */
    private val textSensitive = arrayOf(
        "WhatsApp", "Messenger", "Viber Images", "Twitter", "QQ_Images", "NAVER_LINE",
        "Snapchat", "VK", "Tumblr", "Telegram", "WeChat", "LINE"
    )

    /**
     * Projection shared by the photo and audio queries. getDataImgVidAudio reads its columns by
     * array position (0 = id, 1 = path, 2 = name, 4 = size), so reordering this array changes what
     * every parsed item gets.
     */
    private val STORE_IMAGES = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
    )

    /**
     * Same first five columns as STORE_IMAGES, so the shared parser can read video rows; DURATION
     * at index 6 is read only for items typed TYPE_DUPLICATE_VIDEOS.
     */
    private val STORE_VIDEOS = arrayOf(
        MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Video.Media.DURATION
    )

    /**
     * Returns true as soon as any keyword appears anywhere in the text, ignoring case; for example
     * "IMG_telegram_01.jpg" matches "Telegram".
     */
    private fun containsSensitiveText(text: String): Boolean {
        return textSensitive.any { sensitiveWord ->
            text.contains(sensitiveWord, ignoreCase = true)
        }
    }

    /**
     * Queries the audio collection newest-added first, keeping only rows flagged IS_MUSIC, and
     * reuses the image projection because those columns are common media columns.
     */
    private fun cursorAudio(context: Context): Cursor? {
        val uri: Uri = getAudioCollectionUri()
        val sortOrder: String = MediaStore.Audio.Media.DATE_ADDED + " DESC"
        val selectionCloud = MediaStore.Audio.Media.IS_MUSIC + "!=0"
        return context.contentResolver.query(
            uri, STORE_IMAGES, selectionCloud, null, sortOrder
        )
    }

    /**
     * Unfiltered query of the image collection, newest-added first; the caller owns and closes the
     * returned cursor.
     */
    private fun cursorPhoto(context: Context): Cursor? {
        val uri: Uri = getImageCollectionUri()
        val sortOrder: String = MediaStore.Images.Media.DATE_ADDED + " DESC"
        return context.contentResolver.query(uri, STORE_IMAGES, null, null, sortOrder)
    }

    /**
     * Unfiltered query of the video collection with the duration column included, newest-added
     * first.
     */
    private fun cursorVideo(context: Context): Cursor? {
        val uri: Uri = getVideoCollectionUri()
        val sortOrder: String = MediaStore.Video.Media.DATE_ADDED + " DESC"
        return context.contentResolver.query(uri, STORE_VIDEOS, null, null, sortOrder)
    }

    /**
     * On Android 10 and later the URI is built for the combined external volume; older versions
     * use the fixed external content URI.
     */
    private fun getAudioCollectionUri(): Uri = if (isMinSdk29()) {
        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Builds the bad-quality group; items with a null size add 0 to the total.
     */
    private fun getBadQualityPhotoAnalysis(
        context: Context,
        listPhoto: MutableList<MediaModel>,
    ): PhotoAnalysisModel {
        val photoModel = PhotoAnalysisModel()
        photoModel.list = ArrayList(getBadQualityPhotos(listPhoto))
        photoModel.type = context.getString(R.string.bad_quality)
        for (items in photoModel.list) {
            photoModel.totalSize += items.size?.toLong() ?: 0
        }
        return photoModel
    }

    /**
     * Keeps photos under 200 pixels in either dimension, biggest file first. A null path throws
     * here, so the input must come from the parsers that drop null paths.
     */
    private fun getBadQualityPhotos(listPhoto: MutableList<MediaModel>): List<MediaModel> {
        return listPhoto.filter { photo ->
            isLowResolution(photo.path!!, 200, 200)
        }.sortedByDescending { it.size }
    }

    /**
     * Decodes only the image header, so no pixel memory is allocated. If decoding fails
     * BitmapFactory leaves width and height at -1, which counts as low resolution. Example: 150 x
     * 800 is low because the width is under 200.
     */
    private fun isLowResolution(imagePath: String, thresholdWidth: Int, thresholdHeight: Int): Boolean {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(imagePath, options)

        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        return imageWidth < thresholdWidth || imageHeight < thresholdHeight
    }

    /**
     * Walks the whole cursor. Size is summed from every row with a non-null size, but only rows
     * whose file exists are counted, so a missing file of 5 MB adds to the size and not to the
     * count.
     */
    private fun getCountAndSize(cursor: Cursor?): Pair<Int, Long> {
        var count = 0
        var totalSize = 0L
        cursor?.use {
            while (cursor.moveToNext()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                val fileSizeString = it.getString(columnIndex)
                fileSizeString?.let { totalSize += it.toLong() }

                val pathIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val path = it.getString(pathIndex)
                if (File(path).exists()) {
                    count++
                }
            }
        }
        cursor?.close()
        return Pair(count, totalSize)
    }

    /**
     * Builds chart legend rows from an overview. When photos, videos and audio all have zero size,
     * all three rows are returned in one shared color so the chart still has entries. Otherwise
     * only types with a positive size are listed, each in its own color. Example: photos 5 MB,
     * video 0, audio 2 MB gives two rows, photos then audio.
     */
    fun getListDesChart(
        context: Context,
        mediaOverviewModel: MediaOverviewModel
    ): MutableList<ItemDesChart> {
        val listDataChart = mutableListOf<ItemDesChart>()
        val sizeAudio = mediaOverviewModel.sizeAudio
        val sizePhoto = mediaOverviewModel.sizePhoto
        val sizeVideo = mediaOverviewModel.sizeVideo
        if (sizeAudio == 0L && sizePhoto == 0L && sizeVideo == 0L) {
            val item1 = ItemDesChart().apply {
                this.name = context.getString(R.string.photos)
                this.count = mediaOverviewModel.countPhoto
                this.size = mediaOverviewModel.sizePhoto
                this.color = R.color.color_45b448
            }
            listDataChart.add(item1)
            val item2 = ItemDesChart().apply {
                this.name = context.getString(R.string.videos)
                this.count = mediaOverviewModel.countVideo
                this.size = mediaOverviewModel.sizeVideo
                this.color = R.color.color_45b448
            }
            listDataChart.add(item2)

            val item3 = ItemDesChart().apply {
                this.name = context.getString(R.string.audio)
                this.count = mediaOverviewModel.countAudio
                this.size = mediaOverviewModel.sizeAudio
                this.color = R.color.color_45b448
            }
            listDataChart.add(item3)
            return listDataChart
        }
        if (sizePhoto > 0) {
            val item1 = ItemDesChart().apply {
                this.name = context.getString(R.string.photos)
                this.count = mediaOverviewModel.countPhoto
                this.size = mediaOverviewModel.sizePhoto
                this.color = R.color.color_f5b7b6
            }
            listDataChart.add(item1)
        }
        if (sizeVideo > 0) {
            val item2 = ItemDesChart().apply {
                this.name = context.getString(R.string.videos)
                this.count = mediaOverviewModel.countVideo
                this.size = mediaOverviewModel.sizeVideo
                this.color = R.color.color_72bfb7
            }
            listDataChart.add(item2)
        }
        if (sizeAudio > 0) {
            val item3 = ItemDesChart().apply {
                this.name = context.getString(R.string.audio)
                this.count = mediaOverviewModel.countAudio
                this.size = mediaOverviewModel.sizeAudio
                this.color = R.color.color_1a73e8
            }
            listDataChart.add(item3)
        }
        return listDataChart
    }

    /**
     * Runs the three queries and counts each cursor in turn; getCountAndSize closes each cursor it
     * is given.
     */
    fun getMediaOverviewSize(context: Context): MediaOverviewModel {
        val photoCursor = cursorPhoto(context)
        val videoCursor = cursorVideo(context)
        val audioCursor = cursorAudio(context)

        val (photoCount, photoSize) = getCountAndSize(photoCursor)
        val (videoCount, videoSize) = getCountAndSize(videoCursor)
        val (audioCount, audioSize) = getCountAndSize(audioCursor)

        return MediaOverviewModel(photoCount, videoCount, audioCount, photoSize, videoSize, audioSize)
    }

    /**
     * Derives the MIME type from the file extension only, so file content is never read and an
     * unknown extension gives null.
     */
    private fun getMimeType(filePath: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * Builds the old-photo group with its total size; null sizes count as 0.
     */
    private fun getOldPhotoAnalysis(
        context: Context,
        listPhoto: MutableList<MediaModel>,
    ): PhotoAnalysisModel {
        val photoModel = PhotoAnalysisModel()
        photoModel.list = ArrayList(getOldPhotos(listPhoto))
        photoModel.type = context.getString(R.string.old)
        for (items in photoModel.list) {
            photoModel.totalSize += items.size?.toLong() ?: 0
        }
        return photoModel
    }

    /**
     * Drops photos that isWithinMonths(1) accepts, leaving the older ones, most recently modified
     * first.
     */
    private fun getOldPhotos(listPhoto: MutableList<MediaModel>): List<MediaModel> {
        return listPhoto.filterNot {
            it.dateModified.isWithinMonths(1)
        }.sortedByDescending { it.dateModified }
    }

    /**
     * Builds the sensitive group from keyword matches and sums its sizes.
     */
    private fun getSensitivePhotoAnalysis(
        context: Context,
        listPhoto: MutableList<MediaModel>,
    ): PhotoAnalysisModel {
        val photoModel = PhotoAnalysisModel()
        photoModel.list = ArrayList(getSensitivePhotos(listPhoto))
        photoModel.type = context.getString(R.string.sensitive)
        for (items in photoModel.list) {
            photoModel.totalSize += items.size?.toLong() ?: 0
        }
        return photoModel
    }

    /**
     * A photo matches when its display name or its full path contains a keyword, so every file
     * inside a folder such as ".../WhatsApp/Media/" is included whatever its own name.
     */
    private fun getSensitivePhotos(listPhoto: MutableList<MediaModel>): List<MediaModel> {

        val listTextSensitiveToUpper = textSensitive.map { it.uppercase() }
        return listPhoto.filter {
            containsSensitiveText(it.name.toString().uppercase()) || (containsSensitiveText(
                it.path.toString().uppercase()
            ))
        }.sortedByDescending { it.dateModified }
    }

    /**
     * Suspends while CheckSimilarUtils groups the photos. The total adds up every media item in
     * every returned group.
     */
    private suspend fun getSimilarPhotoAnalysis(
        context: Context,
        listPhoto: MutableList<MediaModel>,
    ): PhotoAnalysisModel {
        val photoModel = PhotoAnalysisModel()
        photoModel.listSimilar = ArrayList(
            CheckSimilarUtils.findDuplicateImages2(context, listPhoto, false)
        )
        photoModel.type = context.getString(R.string.similar)
        for (items in photoModel.listSimilar) {
            for (itemMedia in items.medias) {
                photoModel.totalSize += itemMedia.size?.toLong() ?: 0
            }
        }
        return photoModel
    }

    /**
     * Picks the Files collection URI for the running Android version.
     */
    private fun getDocsCollectionUri(): Uri = if (isMinSdk29()) {
        MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Files.getContentUri("external")
    }

    /**
     * From Android 10 images are read only from the primary external volume, unlike audio, which
     * uses the combined external volume.
     */
    private fun getImageCollectionUri(): Uri = if (isMinSdk29()) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Same volume choice as for images.
     */
    private fun getVideoCollectionUri(): Uri = if (isMinSdk29()) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * True on Android 10 (API 29) and later.
     */
    private fun isMinSdk29(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Deletes each existing file, then asks the media scanner to rescan every path, deleted or
     * missing, so MediaStore drops stale rows. The listener fires once, when the number of scan
     * callbacks reaches paths.size. With an empty list no scan starts and onDeleteComplete is
     * never called.
     */
    fun deleteFiles(paths: List<String>, context: Context, listener: DeleteFilesListener) {
        var completedCount = 0

        paths.forEach { path ->
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }

            // Thực hiện quét file và kiểm tra xem đã hoàn thành chưa
            MediaScannerConnection.scanFile(context, arrayOf(path), null) { _, _ ->
                completedCount++
                if (completedCount == paths.size) {
                    listener.onDeleteComplete()
                }
            }
        }
    }

    /**
     * Returns false for files that do not exist; otherwise decides by extension-derived MIME type,
     * accepting only image or video types.
     */
    fun isMediaFile(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) return false
        val mimeType = getMimeType(filePath)
        return mimeType?.startsWith("image/") == true || mimeType?.startsWith("video/") == true
    }

    /**
     * Columns for APK and document rows; there is no id column, so those items keep their default
     * id.
     */
    private val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE
    )

    /**
     * Parses APK and document rows into MediaModel. Items whose file is missing are skipped.
     * dateModified comes from the file on disk, not from MediaStore. If any row throws, the error
     * is logged and an empty list is returned, because rows are copied into listData only after
     * the loop ends.
     */
    @SuppressLint("Range")
    private fun getDataApkDocs(
        cursor: Cursor?,
    ): MutableList<MediaModel> {
        val listData = mutableListOf<MediaModel>()
        try {
            cursor?.use {
                var list = mutableListOf<MediaModel>()
                while (it.moveToNext()) {
                    val item = MediaModel().apply {
                        this.path = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        this.name = it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        this.size = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                        path?.let {
                            this.dateModified = File(it).lastModified()
                        }

                    }
                    if (item.path != null && File(item.path).exists()) {
                        list.add(item)
                    }
                }
                list = list.filter { items ->
                    items.path?.isNotEmpty() == true
                }.toMutableList()
                listData.addAll(list)
            }
        } catch (e: Exception) {
            Log.e("anhdn", "Exception getApks: " + e.message)
        } finally {
            cursor?.close()
        }
        if (listData.size > 1) {
            listData.sortByDescending { it.dateModified }
        }
        return listData
    }

    /**
     * Parses photo, video or audio rows and tags each item with typeData. A null size column
     * leaves the model's default size. Rows with id 0, or with a path that is null, missing on
     * disk or empty, are dropped. As in getDataApkDocs, an exception yields an empty list and the
     * result is sorted by file lastModified, newest first.
     */
    private fun getDataImgVidAudio(
        cursor: Cursor?,
        typeData: String = ""
    ): MutableList<MediaModel> {
        val listData = mutableListOf<MediaModel>()
        try {
            cursor?.use {
                var list = mutableListOf<MediaModel>()
                while (it.moveToNext()) {
                    val item = MediaModel().apply {
                        this.id = it.getLong(it.getColumnIndexOrThrow(STORE_IMAGES[0]))
                        this.path = it.getString(it.getColumnIndexOrThrow(STORE_IMAGES[1]))
                        this.name = it.getString(it.getColumnIndexOrThrow(STORE_IMAGES[2]))
                        this.mType = typeData
                        val size = it.getString(it.getColumnIndexOrThrow(STORE_IMAGES[4]))
                        if (size != null) {
                            this.size = size.toLong()
                        }
                        path?.let { filePath ->
                            this.dateModified = File(filePath).lastModified()
                            if (mType == "TYPE_DUPLICATE_VIDEOS") {
                                this.duration =
                                    it.getLong(it.getColumnIndexOrThrow(STORE_VIDEOS[6]))
                            }
                        }
                    }
                    if (item.path != null && File(item.path).exists()) {
                        list.add(item)
                    }
                }
                list = list.filter { items ->
                    items.id != 0L && items.path?.isNotEmpty() == true
                }.toMutableList()

                listData.addAll(list)
            }
        } catch (e: Exception) {
            Log.e("anhdn", "Exception getDataImgVidAudio: " + e.message)
        } finally {
            cursor?.close()
        }
        if (listData.size > 1) {
            listData.sortByDescending { it.dateModified }
        }
        return listData
    }

    /**
     * Queries every external file whose stored MIME type is the Android package type; order comes
     * from the date sort in getDataApkDocs.
     */
    @SuppressLint("Range")
    suspend fun getApks(context: Context) = coroutineScope {
        val contentResolver = context.contentResolver
        val uri = MediaStore.Files.getContentUri("external")
        val cursor = contentResolver.query(
            uri,
            projection,
            "${MediaStore.Files.FileColumns.MIME_TYPE} = 'application/vnd.android.package-archive'",
            null,
            null
        )
        getDataApkDocs(cursor)
    }

    /**
     * Audio items are tagged TYPE_DUPLICATE_AUDIO, so no duration is read for them.
     */
    suspend fun getAudio(context: Context) = coroutineScope {
        getDataImgVidAudio(cursorAudio(context), "TYPE_DUPLICATE_AUDIO")
    }

    /**
     * Matches documents by an exact MIME list covering PDF, Word, Excel, PowerPoint, RTF, plain
     * text and HTML.
     */
    suspend fun getDocs(context: Context) = coroutineScope {
        val contentResolver = context.contentResolver
        val uri = MediaStore.Files.getContentUri("external")
        val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} IN ('application/pdf', 'application/msword', " +
                "'application/vnd.openxmlformats-officedocument.wordprocessingml.document', " +
                "'application/vnd.ms-excel', " +
                "'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet', " +
                "'application/vnd.ms-powerpoint', " +
                "'application/vnd.openxmlformats-officedocument.presentationml.presentation'," +
                "'text/richtext', 'text/plain', 'application/rtf', 'text/html')"

        val cursor = contentResolver.query(
            uri,
            projection,
            selection,
            null,
            null
        )
        getDataApkDocs(cursor)
    }

    /**
     * Photo items are tagged TYPE_DUPLICATE_IMAGES.
     */
    suspend fun getPhoto(context: Context) = coroutineScope {
        getDataImgVidAudio(cursorPhoto(context), "TYPE_DUPLICATE_IMAGES")
    }

    /**
     * Runs the four group builders concurrently on the IO dispatcher over the same read-only list.
     * Results are added in await order: similar, bad quality, sensitive, old. Every group whose
     * total equals the maximum gets isMaxSize true, so ties all get it, and if every total is 0
     * all four are flagged.
     */
    suspend fun getPhotoAnalysis(
        listPhoto: MutableList<MediaModel>,
        context: Context,
    ): MutableList<PhotoAnalysisModel> = withContext(Dispatchers.IO) {
        val result = mutableListOf<PhotoAnalysisModel>()
        // Sử dụng async để lấy kết quả đồng thời
        val similarPhotoAnalysis = async { getSimilarPhotoAnalysis(context, listPhoto) }
        val sensitivePhotoAnalysis = async { getBadQualityPhotoAnalysis(context, listPhoto) }
        val oldPhotoAnalysis = async { getSensitivePhotoAnalysis(context, listPhoto) }
        val badQualityPhotoAnalysis = async { getOldPhotoAnalysis(context, listPhoto) }

        // Wait results
        result.add(similarPhotoAnalysis.await())
        result.add(sensitivePhotoAnalysis.await())
        result.add(oldPhotoAnalysis.await())
        result.add(badQualityPhotoAnalysis.await())

        val maxTotalSize = result.maxByOrNull { it.totalSize }?.totalSize ?: 0L

        result.forEach {
            it.isMaxSize = it.totalSize == maxTotalSize

        }

        result
    }

    /**
     * Matches type against the localized group labels. Any other value, including the similar
     * label, returns the bad-quality list, so callers must pass the exact string resource text.
     */
    fun getPhotoAnalysisByType(
        type: String,
        listPhoto: MutableList<MediaModel>,
        context: Context,
    ): MutableList<MediaModel> {
        return when (type) {
            context.getString(R.string.sensitive) -> {
                getSensitivePhotoAnalysis(context, listPhoto).list
            }

            context.getString(R.string.old) -> {
                getOldPhotoAnalysis(context, listPhoto).list
            }

            else -> getBadQualityPhotoAnalysis(context, listPhoto).list
        }
    }

    /**
     * The video tag makes the parser also read DURATION, which only the video projection supplies.
     */
    suspend fun getVideo(context: Context) = coroutineScope {
        getDataImgVidAudio(cursorVideo(context), "TYPE_DUPLICATE_VIDEOS")
    }
}
