/*
 * Shows a bottom sheet with the details of one media item: its kind, size, name, modification date
 * and path. The caller builds the sheet and then calls setData, which fills the bound text views.
 * The type string picks both the kind label and the size text. For images and videos, the size
 * line also gets pixel dimensions read from the file at the stored path. onCreate then gives the
 * window a transparent background, full width, content height and centred gravity.
 */
package com.valmevio.phonecleaner.bosster.ui.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.databinding.BottomSheetDetailMediaBinding
import com.valmevio.phonecleaner.bosster.utils.formatDateLong
import com.valmevio.phonecleaner.bosster.utils.formatFileSize
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

class BottomSheetDetailMedia(context: Context) :
    BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {
    private var mMediaModel: MediaModel? = null
    /**
     * The binding is lazy, but init touches it first, so the layout is inflated during
     * construction.
     */
    private val binding by lazy {
        BottomSheetDetailMediaBinding.inflate(LayoutInflater.from(context))
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }

    fun setData(mediaModel: MediaModel) {
        mMediaModel = mediaModel
        mediaModel?.run {
            // When mType is null, the ?.run yields null, so the type and size views are both given
            // null text.
            binding.tvTypeData.text = mType?.run { getStringFromType(this) }
            binding.tvSizeData.text = mType?.run { getSizeFromType(this, mediaModel) }
            binding.tvNameData.text = name
            binding.tvModifiedData.text = dateModified.formatDateLong(context)
            binding.tvPathData.text = path
        }
    }

    /**
     * Only two exact strings are matched; any other value is labelled as audio.
     */
    private fun getStringFromType(type: String): String {
        return when (type) {
            "TYPE_DUPLICATE_IMAGES" -> context.getString(R.string.image)
            "TYPE_DUPLICATE_VIDEOS" -> context.getString(R.string.video)
            else -> context.getString(R.string.audio)
        }
    }

    /**
     * For example, "TYPE_DUPLICATE_IMAGES" gives the formatted size, then " | ", then something
     * like "1920 x 1080". Any other type that is not a video gets only the formatted size.
     */
    private fun getSizeFromType(type: String, mediaModel: MediaModel): String {
        return when (type) {
            "TYPE_DUPLICATE_IMAGES" ->
                "${mediaModel.size.formatFileSize()} | ${getSizeWHStr(mediaModel.path!!)}"

            "TYPE_DUPLICATE_VIDEOS" ->
                "${mediaModel.size.formatFileSize()} | ${getSizeVideoStr(mediaModel.path!!)}"

            else ->
                mediaModel.size.formatFileSize()
        }
    }

    private fun getSizeVideoStr(path: String): String {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        // extractMetadata returns String?, so a missing key shows up as the text "null".
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        return "$width x $height"
    }

    private fun getSizeWHStr(path: String): String {
        val options = BitmapFactory.Options()
        // inJustDecodeBounds makes decodeFile read only the bounds into outWidth and outHeight,
        // with no pixels allocated. When decoding fails, both are set to -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(File(path).absolutePath, options)

        return "${options.outWidth} x ${options.outHeight}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width and content height, unlike DialogAddShortcut, which wraps both.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.CENTER)
    }
}
