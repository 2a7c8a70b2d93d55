/*
 * Shows one row per photo-analysis category in a RecyclerView. Each row has up to three preview
 * thumbnails, a type label and a formatted total size. setList replaces the backing list and
 * redraws every row. The ViewHolder takes thumbnail paths from grouped similar media when the type
 * equals the similar-photos string, and from a flat media list otherwise. The size text gets error
 * styling when the model is flagged as max size, and tapping a row reports its type string to the
 * listener only when its total size is non-zero.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.PhotoAnalysisModel
import com.valmevio.phonecleaner.bosster.databinding.ItemPhotoAnalysisBinding
import com.valmevio.phonecleaner.bosster.utils.formatFileSize
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.visible
import com.bumptech.glide.Glide

class PhotoAnalysisAdapter(val listener : IStringListener) : RecyclerView.Adapter<PhotoAnalysisAdapter.ViewHolder>() {

    /**
     * The adapter owns this list; setList clears and refills it, so later edits to the caller's
     * list do not reach the adapter.
     */
    private var mList = ArrayList<PhotoAnalysisModel>()
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The list is replaced wholesale rather than diffed, so every visible row is rebound on each
     * call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list : List<PhotoAnalysisModel>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = mList[position]
        holder.loadImageView(itemData)
        holder.binding.tvType.text = itemData.type
        holder.binding.tvSize.text = itemData.totalSize.formatFileSize()

        if(itemData.isMaxSize){
            holder.setBackgroundDrawableTextSize(R.drawable.bg_error_item)
            holder.setColorTextSize(R.color.field_status_error)
        }else{
            holder.setBackgroundDrawableTextSize(R.drawable.bg_rect_disable)
            holder.setColorTextSize(R.color.disable)
        }

        // Categories with zero bytes ignore taps. The listener receives the type text, which is
        // how rows are told apart.
        holder.itemView.setOnClickListener {
            if(itemData.totalSize != 0L){
                listener.onClick(itemData.type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_photo_analysis,parent,false))
    }

    class ViewHolder (val binding : ItemPhotoAnalysisBinding) :  RecyclerView.ViewHolder(binding.root){



        /**
         * When isNoData is true, the none placeholder is set before ivAddImg is shown. When isShow
         * is false, the view is hidden whatever isNoData says.
         */
        private fun checkShowAddImg(isShow : Boolean,isNoData : Boolean = false){
            if(isShow){
                if(isNoData){
                    binding.ivAddImg.setImageResource(R.drawable.ic_none_item)
                }
                binding.ivAddImg.visible()
            }else{
                binding.ivAddImg.gone()
            }

        }

        /**
         * A single item loads into ivAddImg and leaves ivAddImg visible. Two or more items load
         * the path into ivCenter and hide ivAddImg. For example, size 1 targets ivAddImg and size
         * 3 targets ivCenter.
         */
        private fun checkShowCenterImg(path : String ,mSize : Int){
            if(mSize == 1){
                checkShowAddImg(true)
                loadImage(path,binding.ivAddImg)
            }else{
                checkShowAddImg(false)
                loadImage(path,binding.ivCenter)
            }
        }

        /**
         * Requests a 300-pixel image and shows ic_blank if loading fails.
         */
        private fun loadImage(path : String, imageView : AppCompatImageView){
            Glide.with(itemView.context)
                .load(path)
                .override(300)
                .error(R.drawable.ic_blank)
                .into(imageView)
        }
        /**
         * Fills up to three slots: index 0 goes through checkShowCenterImg, index 1 into ivEnd and
         * index 2 into ivStart. A missing index clears its slot so a recycled row does not keep an
         * old picture. Similar-photo rows use each group's media at index 1, and other rows use
         * the flat list. A null path leaves its slot untouched.
         */
        fun loadImageView(list : PhotoAnalysisModel){
            // The branch is chosen by comparing the type with a localized string, so the model's
            // type must carry exactly that text.
            if(list.type == itemView.context.getString(R.string.similar_photos)){

                if(list.listSimilar.size > 0){
                    (list.listSimilar[0] as GroupMedia).medias[1].path.let {
                        if (it != null) {
                            checkShowCenterImg(it,list.listSimilar.size)
                        }
                    }
                }else{
                    // With no items, ivAddImg shows the none placeholder.
                    checkShowAddImg(true,true)
                }

                if(list.listSimilar.size > 1){
                    (list.listSimilar[1] as GroupMedia).medias[1].path.let {
                        if (it != null) {
                            loadImage(it,binding.ivEnd)
                        }
                    }
                }else{
                    Glide.with(itemView.context).clear(binding.ivEnd)
                }

                if(list.listSimilar.size > 2){
                    (list.listSimilar[2] as GroupMedia).medias[1].path.let {
                        if (it != null) {
                            loadImage(it,binding.ivStart)
                        }
                    }
                }else{
                    Glide.with(itemView.context).clear(binding.ivStart)
                }
            }else {
                if(list.list.size > 0){
                    list.list[0].path.let {
                        if (it != null) {
                            checkShowCenterImg(it,list.list.size)
                        }
                    }
                }else{
                    checkShowAddImg(true,true)
                }

                if(list.list.size > 1){
                    list.list[1].path.let {
                        if (it != null) {
                            loadImage(it,binding.ivEnd)
                        }
                    }
                }else{
                    Glide.with(itemView.context).clear(binding.ivEnd)
                }

                if(list.list.size > 2){
                    list.list[2].path.let {
                        if (it != null) {
                            loadImage(it,binding.ivStart)
                        }
                    }
                }else{
                    Glide.with(itemView.context).clear(binding.ivStart)
                }
            }
        }

        fun setBackgroundDrawableTextSize(background : Int){
            // The drawable is resolved from its resource id against the row's context.
            binding.tvSize.background = ContextCompat.getDrawable(binding.root.context, background)
        }

        fun setColorTextSize(color : Int){
            binding.tvSize.setTextColor(ContextCompat.getColor(itemView.context,color))
        }
    }

    interface IStringListener{
        fun onClick(string: String)
    }

}
