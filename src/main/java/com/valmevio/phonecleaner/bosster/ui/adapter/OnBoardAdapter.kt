/*
 * Shows onboarding pages in a RecyclerView, each page made of a title, a description and an image
 * resource. setData replaces the held list and redraws all rows. onBindViewHolder passes the item
 * at each position to its ViewHolder, which writes the three fields into the inflated
 * ItemOnboardBinding views.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.common.model.ItemOnBoard
import com.valmevio.phonecleaner.bosster.databinding.ItemOnboardBinding

class OnBoardAdapter : RecyclerView.Adapter<OnBoardAdapter.ViewHolder>() {

    private var listData: ArrayList<ItemOnBoard> = arrayListOf()

    override fun getItemCount(): Int {
        return listData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ItemOnBoard>) {
        // Clearing before adding makes each call replace the pages; an empty list leaves no pages.
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val it = listData[position]
        holder.setData(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemOnboardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: ItemOnboardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(item: ItemOnBoard) {
            binding.tvTitle.text = item.title
            binding.tvDes.text = item.desc
            binding.imgOnBoard.setImageResource(item.img)
        }
    }

}
