/*
 * Shows media items in a RecyclerView with two row layouts: an audio row when an item's mType is
 * "TYPE_DUPLICATE_AUDIO" and a photo row for every other item. setList fills the held list with
 * each given item's clone() result, and all later changes act on these held entries. Tapping a
 * row's check icon flips isCheck, reports onSelect or onUnSelect to the IMediaListener, and
 * rebinds that row. selectAll and deleteMedia change the whole list and redraw every row. Tapping
 * a row calls onClickDetail, except for photo rows whose path is in GlideHelper.errorPath, which
 * show a toast instead.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.databinding.ItemAudioBinding
import com.valmevio.phonecleaner.bosster.databinding.ItemPhotoBinding
import com.valmevio.phonecleaner.bosster.interfaces.IMediaListener
import com.valmevio.phonecleaner.bosster.utils.GlideHelper
import com.valmevio.phonecleaner.bosster.utils.formatDateAudio
import com.valmevio.phonecleaner.bosster.utils.formatFileSize
import com.valmevio.phonecleaner.bosster.utils.formatInterval
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.setDrawable
import com.valmevio.phonecleaner.bosster.utils.visible
import com.bumptech.glide.Glide

class MediaAdapter constructor(private val listener: IMediaListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Held rows, read through `list`, which returns this same ArrayList typed as a read-only List.
     */
    private var listMedia: ArrayList<MediaModel> = arrayListOf()
    /**
     * Keeps the last toast so a new message cancels it instead of queueing behind it.
     */
    private var toast: Toast? = null
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; any value other than
     * TYPE_AUDIO gets a photo row.
     */
    private var TYPE_IMAGE = 0
    private var TYPE_AUDIO = 1

    private fun showToast(context: Context, mess: String) {
        // Any exception from cancelling or showing the toast is printed and swallowed.
        try {
            toast?.cancel()
            toast = Toast.makeText(context, mess, Toast.LENGTH_SHORT)
            toast?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteMedia(list: List<MediaModel>) {
        // Removes every held item equal to one in list, so matching follows MediaModel's equals
        // and hashCode; converting to a set makes each check a hash lookup, and items not held are
        // ignored.
        listMedia.removeAll(list.toSet())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    /**
     * Ids are positions, so an item's id shifts when earlier items are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Only this exact string selects the audio layout; a null or any other mType, for example
        // "TYPE_DUPLICATE_VIDEOS", falls through to the photo layout.
        if (listMedia[position].mType == "TYPE_DUPLICATE_AUDIO"){
            return TYPE_AUDIO
        }
        return TYPE_IMAGE
    }

    val list: List<MediaModel> get() {
        return listMedia
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: MediaModel = listMedia[position]
        // The check icon is redrawn on every bind because recycled holders would otherwise keep
        // the previous item's icon.
        if (holder is AudioViewHolder){
            holder.checkMedia(item)
            Glide.with(holder.itemView.context).load(R.drawable.ic_audio).into(holder.binding.ivAudio)
            // An audio row falls back to the path when the name is null or empty.
            if (item.name.isNullOrEmpty()){
                holder.binding.tvName.text = item.path
            }else{
                holder.binding.tvName.text = item.name
            }
            holder.binding.tvContent.text = "${item.size.formatFileSize()} . ${item.dateModified.formatDateAudio()}"
            holder.itemView.setOnClickListener{
                listener.onClickDetail(item)
            }
            holder.binding.ivCheck.setOnClickListener {
                holder.selectCheck(item,listener)
                // Rebinding the row makes checkMedia redraw the icon from the flag that
                // selectCheck just flipped.
                notifyItemChanged(position)
            }
        }else if (holder is PhotoViewHolder){
            holder.checkMedia(item)
            // Nothing is loaded when path is null; GlideHelper is given both the image view and
            // the failure label.
            item.path?.let { GlideHelper.loadImage(holder.binding.ivImage,holder.binding.tvFail, it) }
            holder.binding.tvSize.text = item.size.formatFileSize()
            holder.binding.tvDuration.text = item.duration.formatInterval()
            // The duration text is set on every photo row but is visible only for
            // "TYPE_DUPLICATE_VIDEOS" items.
            if (item.mType == "TYPE_DUPLICATE_VIDEOS"){
                holder.binding.tvDuration.visible()
            }else{
                holder.binding.tvDuration.gone()
            }
            // Images that failed to load show an error instead of opening the detail view
            holder.itemView.setOnClickListener{
                if (GlideHelper.errorPath.contains(item.path)) holder.showToastError() else listener.onClickDetail(item)
            }

            holder.binding.ivCheck.setOnClickListener {
                holder.selectCheck(item,listener)
                notifyItemChanged(position)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each inflated binding is cast to the generated class for its layout, matching the holder
        // type it is passed to.
        return if (viewType == TYPE_AUDIO){
            val itemView =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_audio,
                    parent,
                    false
                ) as ItemAudioBinding
            AudioViewHolder(itemView)
        }else{
            val itemView =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_photo,
                    parent,
                    false
                ) as ItemPhotoBinding
            PhotoViewHolder(itemView)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isCheck: Boolean) {
        // Sets the flag on every held item without calling onSelect or onUnSelect, then redraws
        // all rows.
        val iterator = listMedia.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.isCheck = isCheck
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<MediaModel>) {
        // Clears first, so each call replaces the held rows instead of appending to them.
        listMedia.clear()

        listMedia.addAll(list.map { it.clone() })

        notifyDataSetChanged()
    }

    /**
     * Declared inner so showToastError can use the adapter's shared toast field.
     */
    inner class PhotoViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {



        private fun setDrawableCheck(drawable: Int) {
            binding.ivCheck.setDrawable(drawable,binding.root.context)
        }

        fun checkMedia(mediaModel: MediaModel) {
            if (mediaModel.isCheck) {
                setDrawableCheck(R.drawable.ic_check)
            } else {
                setDrawableCheck(R.drawable.ic_uncheck_round)
            }
        }

        fun selectCheck(mediaModel: MediaModel, listener: IMediaListener) {
            // Flips the flag, then reports the new state: onSelect when the item became checked,
            // onUnSelect when it became unchecked.
            mediaModel.isCheck = !mediaModel.isCheck
            if (mediaModel.isCheck) {
                listener.onSelect(mediaModel)
            } else {
                listener.onUnSelect(mediaModel)
            }
        }

        fun showToastError(){
            // Goes through the adapter's showToast, so repeated taps replace the visible message.
            showToast(itemView.context, itemView.context.getString(2132017890))
        }
    }

    /**
     * Uses the same check-icon and toggle logic as PhotoViewHolder, but it has no error toast and
     * needs no adapter state.
     */
    class AudioViewHolder(val binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setDrawableCheck(drawable: Int) {
            binding.ivCheck.setDrawable(drawable,binding.root.context)
        }

        fun checkMedia(mediaModel: MediaModel) {
            if (mediaModel.isCheck) {
                setDrawableCheck(R.drawable.ic_check)
            } else {
                setDrawableCheck(R.drawable.ic_uncheck_round)
            }
        }

        fun selectCheck(mediaModel: MediaModel, listener: IMediaListener) {
            mediaModel.isCheck = !mediaModel.isCheck
            if (mediaModel.isCheck) {
                listener.onSelect(mediaModel)
            } else {
                listener.onUnSelect(mediaModel)
            }
        }
    }
}
