/*
 * Shows storage categories and their files as a two-level list on top of the thoughtbot
 * ExpandableRecyclerViewAdapter, where each group is an ItemCategoryStorage and each child an
 * ItemChildFileJunk. Group rows show a title, a total size and a status icon, and child rows show
 * an icon, a name, a size and a checkbox. Ticking a child or a group's status icon flips isChecked
 * on the shared model objects, updates the group flag, redraws the whole list and reports to the
 * IStorageClean listener. The reward flag and the accessibility setting together gate the category
 * titled running_apps_separator; until both hold, its taps are routed to selectAccessibility.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.data.model.ItemCategoryStorage
import com.valmevio.phonecleaner.bosster.databinding.ItemCategoryStorageBinding
import com.valmevio.phonecleaner.bosster.databinding.ItemChildFileStorageBinding
import com.valmevio.phonecleaner.bosster.utils.DrawableUtils
import com.valmevio.phonecleaner.bosster.utils.MediaUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import com.bumptech.glide.Glide
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class ExpandableStorageAdapter(groups: List<ExpandableGroup<*>>) : ExpandableRecyclerViewAdapter<ExpandableStorageAdapter.CategoryStorageHolder, ExpandableStorageAdapter.ChildStorageHolder>(groups) {
    /**
     * Every click handler dereferences this listener with !!, so setIStorageClean must be called
     * before any row can be clicked.
     */
    private var iStorageClean : IStorageClean? = null

    /**
     * Unlock flag for the running apps category. It stays false until setUpReward or updateReward
     * is called, and it is read on each bind and each click.
     */
    private var reward = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindChildViewHolder(
        holder: ChildStorageHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?,
        childIndex: Int
    ) {
        // The cast assumes that every group holds only ItemChildFileJunk items.
        val itemChild = group!!.items[childIndex] as ItemChildFileJunk
        // The icon source is picked in priority order: the app icon by package name, then a Glide
        // thumbnail for media paths, then an icon from the logo category, then a fixed drawable
        // resource. For example, a child with an empty packageName and a media path gets a
        // thumbnail even when its logo is set.
        if (itemChild.packageName != "") {
            holder!!.binding.imLogoApp.setImageDrawable(DrawableUtils.getIconDrawable(itemChild.packageName,holder.itemView.context))
        } else if(MediaUtils.isMediaFile(itemChild.path)){
            // override(300) makes Glide decode at 300 px rather than at full size.
            Glide.with(holder!!.itemView.context).load(itemChild.path).override(300).into(holder.binding.imLogoApp)
        } else if (itemChild.logo != "") {
            holder!!.binding.imLogoApp.setImageDrawable(DrawableUtils.getIconDrawableFromCategory(itemChild.logo,holder.itemView.context))
        } else {
            holder!!.binding.imLogoApp.setImageDrawable(
                ResourcesCompat.getDrawable(holder.itemView.context.resources,
                2131231188, null))
        }

        // View holders are recycled, so every bind must set the checkbox from the model or a stale
        // tick would show.
        holder.binding.imCheck.setImageResource(if (itemChild.isChecked) R.drawable.ic_checkbox else R.drawable.ic_checkbox_gray)

        // Entries without a file name, such as folders, show their folderName instead.
        if (itemChild.nameFile.isNotEmpty()) {
            holder.binding.tvNameApp.text = itemChild.nameFile
        } else {
            holder.binding.tvNameApp.text = itemChild.folderName
        }

        // size is a Double and is cut to a Long before it is formatted.
        holder.binding.tvSizeApp.text = StorageUtils.readableFileSize(itemChild.size.toLong())

        holder.binding.imCheck.setOnClickListener {
            MethodUtils.checkClick(it)
            // Children of the running apps category toggle only when reward is on and
            // accessibility is enabled. Otherwise the tap leaves the state unchanged, but the
            // recount, the redraw and the callback below still run with the old value.
            if (itemChild.categoryFile == holder.itemView.context.getString(R.string.running_apps_separator)) {
                if(reward) {
                    if (MethodUtils.isAccessibilitySettingsOn(holder.itemView.context)) {
                        (group as ItemCategoryStorage).items[childIndex]!!.isChecked = !itemChild.isChecked
                        // itemChild is the same object as group.items[childIndex], so after the
                        // toggle it already reads the new value.
                        holder.binding.imCheck.setImageResource(if (itemChild.isChecked) R.drawable.ic_checkbox else R.drawable.ic_checkbox_gray)
                    }
                }
            } else {
                (group as ItemCategoryStorage).items[childIndex]!!.isChecked = !itemChild.isChecked
                // The recycled checkbox is updated at once, without waiting for the full redraw.
                holder.binding.imCheck.setImageResource(if (itemChild.isChecked) R.drawable.ic_checkbox else R.drawable.ic_checkbox_gray)
            }

            // Despite its name, isSelectAll becomes true as soon as any child is checked. For
            // example, 1 of 3 checked gives true, so the group flag means at least one child is
            // selected.
            var isSelectAll = false
            for (i in 0 until group.itemCount) {
                if ((group as ItemCategoryStorage).items[i]!!.isChecked) {
                    isSelectAll = true
                    break
                }
            }
            (group as ItemCategoryStorage).isChecked = isSelectAll
            // A full redraw lets the group row's status icon in setImageSelect pick up the new
            // group flag.
            notifyDataSetChanged()
            // The listener gets the child index within its group, not the flat list position.
            iStorageClean!!.selectChildFile(
                itemChild.logo,
                childIndex,
                itemChild.size,
                itemChild.isChecked,
                holder.binding.imCheck,
                itemChild.path,
                itemChild.packageName,isSelectAll, group
            )
        }
    }

    /**
     * Binds a category row and installs both of its click handlers, which close over this group
     * and holder.
     */
    override fun onBindGroupViewHolder(
        holder: CategoryStorageHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        // callback khi click vào nhóm (group) trong ExpandableRecyclerView.
        holder!!.itemView.setOnClickListener {
            MethodUtils.checkClick(it)
            // Taps on empty groups do nothing: there is no expand and no clickItemCategory
            // callback.
            if (group!!.itemCount > 0) {
                // Turns the group object into its group index through its flattened position, so
                // its expansion state can be read from expandedGroupIndexes.
                val flatGroupPos: Int = expandableList.getFlattenedGroupIndex(group)
                val pos: ExpandableListPosition = expandableList.getUnflattenedPosition(flatGroupPos)

                if (!expandableList.expandedGroupIndexes[pos.groupPos]) {
                    // The running apps group expands only when reward is on and accessibility is
                    // enabled; otherwise the listener is asked to enable accessibility. Collapsing
                    // is never gated.
                    if (group.title == holder.itemView.context.getString(R.string.running_apps_separator)) {
                        if (reward) {
                            if (MethodUtils.isAccessibilitySettingsOn(holder.itemView.context)) {
                                expandGroup(group)
                            } else {
                                iStorageClean!!.selectAccessibility(holder.adapterPosition)
                            }
                        } else {
                            iStorageClean!!.selectAccessibility(holder.adapterPosition)
                        }
                    } else {
                        expandGroup(group)
                    }
                } else {
                    collapseGroup(group)
                }
                // callback khi click vào nhóm (group)
                iStorageClean!!.clickItemCategory(
                    holder.adapterPosition,
                    holder.itemCategoryStorageBinding.rcvChildFile,
                    holder.itemCategoryStorageBinding.ivArrow
                )
            }
        }

        // Rebinds the title and total on each bind, since holders are reused between groups.
        holder.itemCategoryStorageBinding.tvCategoryName.text = group!!.title
        // Hiển thị size.
        holder.itemCategoryStorageBinding.tvTotal.text =
            StorageUtils.readableFileSize((group as ItemCategoryStorage).totalSize.toLong())
        // Hiển thị icon checkBox.
        if (group.getTitle() == holder.itemView.context.getString(R.string.running_apps_separator)) {
            // For running apps the status icon shows ads when reward is on but accessibility is
            // off, a lock when reward is off, and the real checkbox only when both conditions
            // hold.
            if(reward) {
                if (!MethodUtils.isAccessibilitySettingsOn(holder.itemView.context)) {
                    holder.itemCategoryStorageBinding.ivStatus.setImageResource(R.drawable.ic_ads)
                } else {
                    setImageSelect(group, holder)
                }
            } else {
                holder.itemCategoryStorageBinding.ivStatus.setImageResource(R.drawable.ic_lock)
            }
        } else {
            setImageSelect(group, holder)
        }
        // A tap on the status icon applies the same gate as the icon state above, so locked states
        // route to selectAccessibility.
        holder.itemCategoryStorageBinding.ivStatus.setOnClickListener {
            MethodUtils.checkClick(it)
            if ((group as ItemCategoryStorage).title == holder.itemView.context.getString(R.string.running_apps_separator)) {
                if(reward) {
                    if (!MethodUtils.isAccessibilitySettingsOn(holder.itemView.context)) {
                        iStorageClean!!.selectAccessibility(holder.adapterPosition)
                    } else {
                        selectCategory(group, holder, flatPosition)
                    }
                } else {
                    iStorageClean!!.selectAccessibility(holder.adapterPosition)
                }
            } else {
                selectCategory(group, holder, flatPosition)
            }
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildStorageHolder {
        return ChildStorageHolder(ItemChildFileStorageBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): CategoryStorageHolder {
        return CategoryStorageHolder(ItemCategoryStorageBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    fun setIStorageClean(iStorageClean: IStorageClean){
        this.iStorageClean = iStorageClean
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectCategory( group: ExpandableGroup<*>, holder: CategoryStorageHolder, flatPosition: Int) {
        // Groups whose totalSize is 0 ignore the toggle completely.
        if ((group as ItemCategoryStorage).totalSize > 0) {
            group.isChecked = !group.isChecked
            // sizeRemove sums only the children that were checked before the toggle. For children
            // of sizes 10, 20 and 30 with only 20 checked, sizeRemove is 20 whether the group
            // turns on or off.
            var sizeRemove : Long = 0
            for (i in 0 until group.itemCount) {
                if (group.items[i]!!.isChecked) {
                    sizeRemove += group.items[i]!!.size.toLong()
                }
                // Every child is forced to the new group state, so the group and its children
                // agree afterwards.
                group.items[i]!!.isChecked = group.isChecked
            }
            notifyDataSetChanged()
            iStorageClean!!.selectCategory(
                flatPosition,
                group,
                group.totalSize,
                group.isChecked,
                holder.itemCategoryStorageBinding.ivStatus,
                sizeRemove
            )
        }
    }

    /**
     * Draws a full checkbox when every child is checked, a mixed one when only some are, and a
     * gray one when the group flag is false. For example, 2 of 3 checked gives the mixed icon.
     */
    private fun setImageSelect(group: ExpandableGroup<*>, holder: CategoryStorageHolder) {
        if ((group as ItemCategoryStorage).isChecked) {
            var rowCount = 0
            for (i in 0 until group.itemCount) {
                if (group.items[i]!!.isChecked) {
                    rowCount++
                }
            }
            holder.itemCategoryStorageBinding.ivStatus.setImageResource(
                if (rowCount == group.itemCount) R.drawable.ic_checkbox else R.drawable.ic_checkbox_mixed
            )
        } else {
            holder.itemCategoryStorageBinding.ivStatus.setImageResource(R.drawable.ic_checkbox_gray)
        }
    }

    /**
     * Changes the flag without a redraw, so rows that are already bound keep their icons until
     * they are bound again.
     */
    fun setUpReward(reward: Boolean) {
        this.reward = reward
    }
    fun updateReward(reward:Boolean){
        this.reward = reward
        // The redraw refreshes the lock, ads and checkbox icons of bound rows under the new flag.
        notifyDataSetChanged()
    }

    /**
     * Host callbacks: selection changes for a whole category or a single file, group taps with the
     * row's inner RecyclerView and arrow, and requests to enable accessibility.
     */
    interface IStorageClean {
        // callback khi click vào chọn tất cả icon checkbox của nhóm  hay còn gọi là category
        fun selectCategory(
            position: Int,
             expandableGroup: ExpandableGroup<*>?,
            size: Double,
            isCheck: Boolean,
            imageView: ImageView?,
            sizeRemove: Long,
        )

        // callback đến item
        fun selectChildFile(
            logo: String?,
            position: Int,
            size: Double,
            isCheck: Boolean,
            imageView: ImageView?,
            path: String?,
            packageName: String?,
            isSelectAll: Boolean,
            group: ExpandableGroup<*>?,
        )

        // callback khi click vào nhóm (group) trong ExpandableRecyclerView.
        fun clickItemCategory(position: Int, recyclerView: RecyclerView?, imageView: ImageView?)

        // callback khi cần bật accessibility
        fun selectAccessibility(position: Int)
    }

    /**
     * The library calls expand and collapse on this holder, which recolours the title and flips
     * the arrow to match.
     */
    class CategoryStorageHolder(var itemCategoryStorageBinding: ItemCategoryStorageBinding) : GroupViewHolder(itemCategoryStorageBinding.root) {
        override fun expand() {
            super.expand()
            itemCategoryStorageBinding.tvCategoryName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPrimary
                )
            )
            itemCategoryStorageBinding.ivArrow.setImageResource(R.drawable.ic_up_arrow)
        }

        override fun collapse() {
            super.collapse()
            itemCategoryStorageBinding.ivArrow.setImageResource(R.drawable.ic_down_arrow)
            itemCategoryStorageBinding.tvCategoryName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_text_head
                )
            )
        }
    }

    /**
     * Holds the child row binding so onBindChildViewHolder can reach its views.
     */
    class ChildStorageHolder(itemChildFileStorageBinding: ItemChildFileStorageBinding) : ChildViewHolder(itemChildFileStorageBinding.root) {
        var binding: ItemChildFileStorageBinding = itemChildFileStorageBinding
    }
}
