/*
 * Shows apps with a name, a category and an icon in a RecyclerView. setData prunes the passed list
 * in place, keeps that same list as the adapter's data and redraws every row. onBindViewHolder
 * only reads entries from it.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.common.model.ItemApp
import com.valmevio.phonecleaner.bosster.databinding.ItemCleanJunkBinding
import java.util.LinkedList

class CleanJunkAdapter : RecyclerView.Adapter<CleanJunkAdapter.CleanJunkViewHolder>() {
    private var itemRamList: MutableList<ItemApp> = LinkedList()

    override fun getItemCount(): Int {
        return itemRamList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemRamList: MutableList<ItemApp>) {
        // Drops the first entry whose package contains "valmevio"; break stops the loop before
        // the shortened list is indexed again.
        for (j in itemRamList.indices) {
            if (itemRamList[j].appPackage.contains("valmevio")) {
                itemRamList.remove( itemRamList[j])
                break
            }
        }
        //remove duplicate
        var i = itemRamList.size-1;
        while (i > 0) {
            if(itemRamList[i].appPackage == itemRamList[i-1].appPackage) {
                itemRamList.remove(itemRamList[i])
            }
            i--
        }


        // The caller's list becomes the backing data, so it is both changed by the steps above and
        // shared afterwards.
        this.itemRamList = itemRamList
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: CleanJunkViewHolder, position: Int) {
        val currentItem = itemRamList[position]
        holder.itemPhoneBoosterBinding.tvAppName.text = currentItem.appName
        holder.itemPhoneBoosterBinding.tvAppCategory.text = currentItem.appCategory
        holder.itemPhoneBoosterBinding.ivIconApp.setImageDrawable(currentItem.appIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CleanJunkViewHolder {
        val itemView = ItemCleanJunkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CleanJunkViewHolder(itemView)
    }

    class CleanJunkViewHolder(itemView: ItemCleanJunkBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        var itemPhoneBoosterBinding: ItemCleanJunkBinding = itemView
    }


}
