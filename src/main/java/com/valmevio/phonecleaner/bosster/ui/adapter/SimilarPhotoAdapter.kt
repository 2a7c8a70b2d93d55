/*
 * Lists the media of one similar group: each cell shows a thumbnail loaded through GlideHelper,
 * the formatted size and a check icon drawn from isCheck. A tap on the cell opens detail unless
 * GlideHelper has recorded the path as failed, in which case a toast is shown instead. A tap on
 * the check icon flips isCheck on the shared model, reports onSelect or onUnSelect, and redraws
 * that cell. Only one toast is kept, and each new one cancels the previous one.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.databinding.ItemSimilarBinding
import com.valmevio.phonecleaner.bosster.interfaces.IMediaListener
import com.valmevio.phonecleaner.bosster.utils.GlideHelper
import com.valmevio.phonecleaner.bosster.utils.formatFileSize

class SimilarPhotoAdapter(
    val list: List<MediaModel>,
    val listener: IMediaListener
) :
    RecyclerView.Adapter<SimilarPhotoAdapter.ViewHolder>() {

    /**
     * Its own ArrayList, holding the same MediaModel objects as the list it was given, so isCheck
     * changes reach the caller's models but replacing this list does not change the caller's list.
     */
    private var listMedia = arrayListOf<MediaModel>()
    private var toast: Toast? = null

    init {
        listMedia.clear()
        listMedia.addAll(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<MediaModel>) {
        this.listMedia.clear()
        this.listMedia.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mediaModel = listMedia[position]

        // No image load is started when the path is null.
        if (mediaModel.path != null) {
            GlideHelper.loadImage(holder.binding.ivImage, holder.binding.tvFail, mediaModel.path!!)
        }

        holder.binding.tvSize.text = mediaModel.size.formatFileSize()
        holder.checkMedia(mediaModel)
        holder.itemView.setOnClickListener {
            // Images that failed to load cannot be opened in detail
            if (GlideHelper.errorPath.contains(mediaModel.path)) {
                holder.showToastError()
            } else {
                listener.onClickDetail(mediaModel)
            }
        }
        // Toggles the model, then redraws only this cell so that checkMedia picks up the new
        // isCheck.
        holder.binding.ivCheck.setOnClickListener {
            holder.selectCheck(mediaModel, listener)
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: ItemSimilarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_similar,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount() = listMedia.size

    inner class ViewHolder(val binding: ItemSimilarBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Picks the filled or empty radio drawable from isCheck.
         */
        fun checkMedia(mediaModel: MediaModel) {
            if (mediaModel.isCheck) setDrawableCheck(R.drawable.ic_radio_check)
            else setDrawableCheck(R.drawable.ic_radio_circle)
        }

        private fun setDrawableCheck(drawable: Int) {
            binding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    drawable
                )
            )
        }

        /**
         * Flips first, then reports by the new state: an unchecked item becomes checked and
         * triggers onSelect.
         */
        fun selectCheck(mediaModel: MediaModel, listener: IMediaListener) {
            mediaModel.isCheck = !mediaModel.isCheck
            if (mediaModel.isCheck) {
                listener.onSelect(mediaModel)
            } else {
                listener.onUnSelect(mediaModel)
            }
        }

        fun showToastError() {
            showToast(itemView.context, itemView.context.getString(R.string.please_choose_another_file))
        }
    }

    /**
     * Cancelling the previous toast stops repeated taps from queueing messages. Any exception here
     * is printed and not rethrown.
     */
    private fun showToast(context: Context, mess: String) {
        try {
            toast?.cancel()
            toast = Toast.makeText(context, mess, Toast.LENGTH_SHORT)
            toast?.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
