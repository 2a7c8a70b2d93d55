/*
 * Lists large files with their name, modification date, size, preview and a selection mark, and
 * reports taps to an ILargeFile listener. setListLargeFile replaces the contents but reuses any
 * held entry whose path and name match a new one, so selection flags survive a refresh. Binding
 * draws the mark from each item's isChoose. Tapping the mark flips that flag in place through
 * handleChooseClick and calls onChoose, while tapping the rest of the row calls onOpenFileType
 * with the bound position.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile
import com.valmevio.phonecleaner.bosster.databinding.ItemLargeFileBinding
import com.valmevio.phonecleaner.bosster.utils.DrawableUtils
import com.valmevio.phonecleaner.bosster.utils.MediaUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.Format
import java.text.SimpleDateFormat

class LargeFileAdapter : RecyclerView.Adapter<LargeFileAdapter.LargeFileViewHolder> {
    /**
     * Adapter-owned list; its contents change here only through setListLargeFile and the in-place
     * isChoose flips.
     */
    private val largeFileList: MutableList<ItemLargeFile>
    private val mContext: Context
    var iLargeFile: ILargeFile

    interface ILargeFile {
        fun onChoose(position: Int, isChoose: Boolean)
        fun onOpenFileType(position: Int)
    }

    constructor(iLargeFile: ILargeFile, mContext: Context) {
        largeFileList = ArrayList()
        this.mContext = mContext
        this.iLargeFile = iLargeFile
    }

    class LargeFileViewHolder(var itemLargeFileBinding: ItemLargeFileBinding) : RecyclerView.ViewHolder(
        itemLargeFileBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LargeFileViewHolder {
        val itemLargeFile: ItemLargeFileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), R.layout.item_large_file, parent, false
        )
        return LargeFileViewHolder(itemLargeFile)
    }

    override fun getItemCount(): Int {
        return largeFileList.size
    }

    /**
     * Linear scan that returns the first held instance with the same path and name, or the
     * incoming object if none matches. A full refresh therefore compares each new item against
     * every held item.
     */
    private fun containFile(largeFile: ItemLargeFile): ItemLargeFile {
        for (file in largeFileList) {
            if (file.filePath == largeFile.filePath && file.name == largeFile.name) {
                return file
            }
        }
        return largeFile
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListLargeFile(largeFileList: List<ItemLargeFile>) {
        val newList: MutableList<ItemLargeFile> = ArrayList()
        for (file in largeFileList) {
            newList.add(containFile(file))
        }
        this.largeFileList.clear()
        this.largeFileList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LargeFileViewHolder, position: Int) {
        val largeFile = largeFileList[position]
        // The pattern gives a two-digit day and month and a four-digit year, separated by slashes;
        // the Long passed to format is read as epoch milliseconds.
        val sdf: Format = SimpleDateFormat("dd/MM/yyyy")
        // Clips the status icon to its view's outline shape.
        holder.itemLargeFileBinding.ivStatus.clipToOutline = true
        holder.itemLargeFileBinding.tvFileName.text = largeFile.name
        holder.itemLargeFileBinding.tvFileDate.text = sdf.format(largeFile.timeModified)
        holder.itemLargeFileBinding.tvFileSize.text = StorageUtils.readableFileSize(largeFile.size)
        // Both branches call the same loader; only the media flag differs.
        if (MediaUtils.isMediaFile(largeFile.filePath)) {
            loadPreviewImage(holder.itemLargeFileBinding.ivIconFile, largeFile.filePath, true)
        } else {
            loadPreviewImage(holder.itemLargeFileBinding.ivIconFile, largeFile.filePath, false)
        }
        if (largeFile.isChoose) {
            holder.itemLargeFileBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.boost_ic_file_choose))
        } else {
            holder.itemLargeFileBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext,
                R.drawable.boost_ic_file_unchoose))
        }
        // Passing the holder lets the icon flip without a rebind. The item object itself is
        // changed, so the new flag stays in largeFileList for later binds.
        holder.itemLargeFileBinding.ivStatus.setOnClickListener { v ->
            handleChooseClick(largeFile, holder, this, position, v)
        }
        holder.itemLargeFileBinding.viewChoose.setOnClickListener {
            // Reports the position captured at bind time.
            iLargeFile.onOpenFileType(position)
        }
    }

    /**
     * Media files load from their path as a 260×300 center-cropped thumbnail, with the category
     * icon shown on error. Other files show only the category icon, centered inside the view.
     */
    private fun loadPreviewImage(fileImageView: ImageView, filePath: String, isMedia: Boolean) {
        if (isMedia) {
            val options: RequestOptions = RequestOptions()
                .centerCrop()
                .override(260, 300) as RequestOptions
            Glide.with(
                mContext).load(filePath).error(
                DrawableUtils.getIconDrawableFromCategory(filePath, mContext)).apply(options).into(
                fileImageView)
        } else {
            val options: RequestOptions = RequestOptions().centerInside()
            Glide.with(mContext).load(
                DrawableUtils.getIconDrawableFromCategory(filePath, mContext)).apply(options).into(
                fileImageView)
        }
    }

    companion object {
        // Toggles the file's selection, updates its status icon and notifies the listener
        fun handleChooseClick(
            largeFile: ItemLargeFile,
            holder: LargeFileViewHolder,
            adapter: LargeFileAdapter,
            position: Int,
            v: View?
        ) {
            if (largeFile.isChoose) {
                largeFile.isChoose = false
                holder.itemLargeFileBinding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(adapter.mContext, R.drawable.boost_ic_file_unchoose)
                )
            } else {
                largeFile.isChoose = true
                holder.itemLargeFileBinding.ivStatus.setImageDrawable(
                    ContextCompat.getDrawable(adapter.mContext, R.drawable.boost_ic_file_choose)
                )
            }
            // The listener gets the flag after the flip, so true means the file has just been
            // chosen.
            adapter.iLargeFile.onChoose(position, largeFile.isChoose)
        }
    }
}
