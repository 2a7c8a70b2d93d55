/*
 * Shows duplicate media as one flat RecyclerView list, where rows with no path are group headers
 * and all other rows are media items. Rows are grouped by their inSetId. Selection is stored in
 * each MediaModel's isCheck flag, and the holders report toggles to IMediaListener. The bulk
 * operations change the flags or the list, then rebind everything with notifyDataSetChanged.
 * setList fills the list and sets the type that getGroupMedia stamps on every group.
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
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.databinding.ItemDuplicateMediaBinding
import com.valmevio.phonecleaner.bosster.databinding.ItemTextBinding
import com.valmevio.phonecleaner.bosster.interfaces.IMediaListener
import com.valmevio.phonecleaner.bosster.utils.DrawableUtils
import com.valmevio.phonecleaner.bosster.utils.GlideHelper
import com.valmevio.phonecleaner.bosster.utils.formatDateLong
import com.valmevio.phonecleaner.bosster.utils.formatFileSize
import com.valmevio.phonecleaner.bosster.utils.invisible
import com.valmevio.phonecleaner.bosster.utils.visible

class DuplicateMediaAdapter(private val listener: IMediaListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds headers and items mixed in display order; that order decides which item counts as a
     * group's first one.
     */
    private var listMedia: ArrayList<MediaModel> = arrayListOf()
    /**
     * Copied into each GroupMedia built by getGroupMedia; setList replaces it.
     */
    private var mType = "TYPE_DELETE_DUPLICATE"
    private val TYPE_ITEM = 1
    /**
     * View type 0 selects the header layout in onCreateViewHolder; every other value gets the
     * media layout.
     */
    private var TYPE_HEADER = 0

    class DuplicateMediaTextViewHolder(val binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    // holder for a media item row
    inner class DuplicateMediaViewHolder(val binding: ItemDuplicateMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun setDrawableCheck(drawable: Int) {
            binding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context, drawable
                )
            )
        }

        fun checkMedia(mediaModel: MediaModel) {
            if (mediaModel.isCheck) setDrawableCheck(R.drawable.ic_checked)
            else setDrawableCheck(R.drawable.ic_uncheck)

        }

        /**
         * Flips the flag on the shared model before telling the listener, so the listener sees the
         * new state; this does not redraw the row, so the caller must notify the adapter.
         */
        fun selectCheck(mediaModel: MediaModel, listener: IMediaListener) {
            mediaModel.isCheck = !mediaModel.isCheck
            if (mediaModel.isCheck) listener.onSelect(mediaModel)
            else listener.onUnSelect(mediaModel)

        }

        fun showToastError() {
            showToast(
                itemView.context, itemView.context.getString(R.string.file_error_please_choose_another_file)
            )
        }
    }

    // groups the items by their set id
    private fun checkHashMap(): Map<Int, List<MediaModel>> {
        // A header shares its group's inSetId, so each group's list includes its header row; items
        // keep list order within a group, but the map gives no fixed order between groups.
        val hashMap: HashMap<Int, MutableList<MediaModel>> = hashMapOf()
        listMedia.forEach {
            if (hashMap.containsKey(it.inSetId)) hashMap[it.inSetId]?.add(it)
            else hashMap[it.inSetId] = mutableListOf(it)
        }
        return hashMap
    }


    // header rows carry no path
    private fun isHeader(mediaModel: MediaModel): Boolean {
        // A null path counts as a header as well as an empty one.
        return mediaModel.path.isNullOrEmpty()
    }


    /**
     * The last toast is kept so each new message cancels the previous one instead of queueing
     * behind it.
     */
    private var toast: Toast? = null
    private fun showToast(context: Context, mess: String) {
        try {
            toast?.cancel()
            toast = Toast.makeText(context, mess, Toast.LENGTH_SHORT)
            toast?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkBestShot() {
        // Checks every item, then unchecks the first non-header item of each group; for example, a
        // group [header, A, B, C] ends with A kept and B, C checked.
        listMedia.filterNot {
            isHeader(it)
        }.forEach {
            it.isCheck = true
        }
        checkHashMap().values.forEach {
            it.filterNot { mediaModel ->
                isHeader(mediaModel)
            }[0].isCheck = false
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteMedia(list: List<MediaModel>) {
        // Drops the given models, then removes any group left with two rows or fewer (a header
        // plus at most one item) and renumbers the remaining groups from 1, which also changes the
        // number shown in their headers.
        listMedia.removeAll(list.toSet())
        var index = 1
        // Groups are renumbered in map iteration order, so the new numbers need not follow the old
        // ones.
        checkHashMap().values.forEach {
            if (it.size <= 2) {
                listMedia.removeAll(it.toSet())
            } else {
                it.forEach { model ->
                    model.inSetId = index
                }
                index++
            }
        }
        notifyDataSetChanged()
    }

    fun getGroupMedia(): List<GroupMedia> {
        val groupMediaList = mutableListOf<GroupMedia>()
        // Each group's rows, header included, are copied into a new list, but the models
        // themselves are shared, so clearing isCheck here also clears the adapter's selection
        // without redrawing.
        checkHashMap().values.forEach { mediaModels ->
            val list = arrayListOf<MediaModel>()
            list.addAll(mediaModels)
            list.forEach {
                it.isCheck = false
            }
            val groupMedia = GroupMedia()
            groupMedia.type = mType
            groupMedia.medias = list
            groupMediaList.add(groupMedia)
        }
        return groupMediaList
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    /**
     * Ids are positions, so an id follows a row's place rather than its media.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(listMedia[position])) TYPE_HEADER else TYPE_ITEM
    }

    // true when every group has only its first item unchecked
    fun isCheckBestShot(): Boolean {
        val groups = checkHashMap().values
        for (i in 0 until groups.size) {
            val mediaList = groups.elementAt(i).filterNot {
                isHeader(it)
            }
            for (index in mediaList.indices) {
                if (index == 0) {
                    if (mediaList[0].isCheck) return false
                } else if (!mediaList[index].isCheck) {
                    return false
                }
            }
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = listMedia[position]
        if (holder is DuplicateMediaTextViewHolder) {
            // The header text is the similar-images label plus the group number, e.g. "… - 2".
            holder.binding.tvHeader.text =
                holder.itemView.context.getString(R.string.similar_images) + " - " + model.inSetId
        } else {
            val h = holder as DuplicateMediaViewHolder
            h.checkMedia(model)
            // Rows with no type or with the audio type get a category icon and a hidden stroke,
            // and the icon needs a path here; every other type is loaded through Glide, which gets
            // tvFail to show on failure.
            if (model.mType.isNullOrEmpty() || model.mType == "TYPE_DUPLICATE_AUDIO") {
                holder.binding.viewStroke.invisible()
                holder.binding.ivImage.setImageDrawable(
                    DrawableUtils.getIconDrawableFromCategory(
                        model.path!!, holder.itemView.context,
                        model.mType == "TYPE_DUPLICATE_AUDIO"
                    )
                )
            } else {
                holder.binding.viewStroke.visible()
                model.path?.let {
                    GlideHelper.loadImage(holder.binding.ivImage, holder.binding.tvFail, it)
                }
            }
            // An empty or null name falls back to the full path.
            holder.binding.tvName.text = if (model.name.isNullOrEmpty()) {
                model.path
            } else {
                model.name
            }
            holder.binding.tvPath.text = model.path
            holder.binding.tvModified.text =
                model.dateModified.formatDateLong(holder.itemView.context)
            (holder as DuplicateMediaViewHolder).binding.tvSize.text = model.size.formatFileSize()

            (holder as DuplicateMediaViewHolder).itemView.setOnClickListener {
                // Paths that Glide recorded as failing get an error toast instead of opening the
                // detail view.
                if (GlideHelper.errorPath.contains(model.path)) {
                    (holder as DuplicateMediaViewHolder).showToastError()
                } else {
                    listener.onClickDetail(model)
                }
            }
            (holder as DuplicateMediaViewHolder).binding.ivCheck.setOnClickListener {
                // The position was captured at bind time, and only that row is rebound after the
                // toggle.
                holder.selectCheck(model, listener)
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ItemTextBinding>(
                inflater, R.layout.item_text, parent, false
            )
            DuplicateMediaTextViewHolder(binding!!)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ItemDuplicateMediaBinding>(
                inflater, R.layout.item_duplicate_media, parent, false
            )
            DuplicateMediaViewHolder(binding!!)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(isCheck: Boolean) {
        // Header rows are skipped so only media items take the new state.
        listMedia.filterNot {
            isHeader(it)
        }.forEach {
            it.isCheck = isCheck
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<MediaModel>, type: String) {
        listMedia.clear()
        listMedia.addAll(list)
        // Every incoming model starts unchecked, even if the caller passed checked ones.
        listMedia.forEach {
            it.isCheck = false
        }
        mType = type
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list typed as read-only, so it reflects later changes.
     */
    val list: List<MediaModel> get() {
        return listMedia
    }
}
