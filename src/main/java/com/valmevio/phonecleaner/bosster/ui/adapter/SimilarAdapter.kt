/*
 * Shows groups of similar media as rows, each row hosting a nested SimilarPhotoAdapter over that
 * group's media list. setList stores the groups; checkBestShot, selectAll and deleteMedia then
 * change the stored groups' media and redraw every row, while isCheckBestShot reads the current
 * check pattern back. The nested adapters work on the same MediaModel objects, so a tap on a check
 * icon there changes the isCheck state these methods see, and the nested taps are passed on
 * unchanged to the listener given here.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.databinding.ItemSimilarPhotoBinding
import com.valmevio.phonecleaner.bosster.interfaces.IMediaListener
import com.valmevio.phonecleaner.bosster.utils.disableItemAnimation

class SimilarAdapter(val listener: IMediaListener) :
    RecyclerView.Adapter<SimilarAdapter.ViewHolder>() {

    private val listGroup = arrayListOf<GroupMedia>()

    /**
     * Returns the backing list itself rather than a copy, so callers see later changes made by
     * setList or deleteMedia.
     */
    val list: List<GroupMedia>
        get() = listGroup

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<GroupMedia>) {
        this.listGroup.clear()
        // Groups go through clone() before being stored, because this adapter later changes
        // medias and isCheck on what it stores.
        this.listGroup.addAll(list.map { it.clone() })
        notifyDataSetChanged()
    }

    /**
     * Flattens the groups into one list in group order; groups of 3 and 2 media give 5 items. With
     * no argument it flattens this adapter's own groups.
     */
    fun getListSimilarAdapter(listSimilar: List<GroupMedia> = this.list): List<MediaModel> {
        return mutableListOf<MediaModel>().apply {
            listSimilar.forEach {
                this.addAll(it.medias)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkBestShot(){
        // Checks everything, then unchecks the first media of each group so it is kept as the best
        // shot; every group must have at least one media for medias[0].
        getListSimilarAdapter().forEach { it.isCheck = true }
        listGroup.forEach { it.medias[0].isCheck = false }
        notifyDataSetChanged()
    }

    /**
     * True only when, in every group, the first media is unchecked and all the others are checked.
     * [false, true, true] passes and [true, true] fails. An empty adapter returns true.
     */
    fun isCheckBestShot(): Boolean {
        for (model: GroupMedia in listGroup) {
            val mediaModels = model.medias
            for (index in mediaModels.indices) {
                if (index == 0) {
                    if (mediaModels[index].isCheck) return false
                } else {
                    if (!mediaModels[index].isCheck) return false
                }
            }
        }
        return true
    }

    /**
     * Removes the given media from every group and drops groups left with one or zero items, since
     * there is nothing left to compare them with. The surviving groups are renumbered from 1 in
     * order: if groups A, B and C exist and B is dropped, A becomes set 1 and C becomes set 2.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun deleteMedia(list: List<MediaModel>) {
        val each = this.listGroup.iterator()
        var i = 1
        while (each.hasNext()) {
            val groupMedia = each.next()
            groupMedia.medias.removeAll(list.toSet())
            if (groupMedia.medias.size <= 1) {
                each.remove()
            } else {
                groupMedia.medias.forEach { mediaModel ->
                    mediaModel.inSetId = i
                }
                i++
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isCheck:Boolean){
        listGroup.forEach { setItem ->
            setItem.medias.forEach { it.isCheck = isCheck }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row title uses the first media's inSetId, which deleteMedia gives the same value
        // across a whole group.
        val groupMedia = listGroup[position]
        val name =
            holder.itemView.context.getString(R.string.set) + " - " + groupMedia.medias[0].inSetId
        holder.binding.tvSet.text = name
        holder.bindItem(groupMedia)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: ItemSimilarPhotoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_similar_photo,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount() = listGroup.size

    inner class ViewHolder(val binding: ItemSimilarPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(groupMedia: GroupMedia) {
            // A new nested adapter is built on every bind over the group's own medias list, so its
            // check toggles change the objects stored here.
            val adapter = SimilarPhotoAdapter(
                groupMedia.medias,
                object : IMediaListener {
                    override fun onClickDetail(mediaModel: MediaModel) {
                        listener.onClickDetail(mediaModel)
                    }

                    override fun onSelect(mediaModel: MediaModel) {
                        listener.onSelect(mediaModel)
                    }

                    override fun onUnSelect(mediaModel: MediaModel) {
                        listener.onUnSelect(mediaModel)
                    }
                }
            )
            this.binding.rvPhotos.adapter = adapter
            this.binding.rvPhotos.disableItemAnimation()
        }
    }

}
