/*
 * Renders a fixed grid of seven home-screen tool tiles from three parallel lists: background
 * drawables, icons and names. Each tile is a square sized from the given width. A tap on a tile
 * passes that tool's name to HomeToolListener.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.ItemHomeToolBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class HomeToolAdapter(
    var context: Context,
    private val mWidth: Int,
    private val listColorBackground: ArrayList<Int>,
    private val listIcon: ArrayList<Int>,
    private val listToolName: ArrayList<String>,
    private val homeToolListener: HomeToolListener
) : RecyclerView.Adapter<HomeToolAdapter.HomeToolViewHolder>() {

    override fun getItemCount(): Int {
        // Always seven tiles, so each of the three lists must hold at least seven entries or
        // binding fails with an index error.
        return 7
    }

    override fun getItemId(position: Int): Long {
        // Each item's id is its position.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: HomeToolViewHolder, position: Int) {
        holder.binding.apply {
            cslTool.background =
                AppCompatResources.getDrawable(context, listColorBackground[position])
            ivToolLogo.setImageResource(listIcon[position])
            // The trimmed name goes through MethodUtils' replaceLast with a space and a newline
            // before it is shown.
            tvToolName.text = with(MethodUtils) { listToolName[position].trim().replaceLast(" ", "\n") }

            holder.binding.cslTool.setOnClickListener {
                // The click sends the name string rather than the position, so the host identifies
                // tools by name.
                homeToolListener.onClickTool(listToolName[position])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeToolViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_tool, parent, false
            ) as ItemHomeToolBinding
        // Each tile is a square of mWidth divided by 3.5, truncated. A width of 1080 gives 308
        // pixels per side.
        binding.root.layoutParams.height = (mWidth / 3.5).toInt()
        binding.root.layoutParams.width = (mWidth / 3.5).toInt()
        return HomeToolViewHolder(binding)
    }

    class HomeToolViewHolder(binding: ItemHomeToolBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    interface HomeToolListener {
        fun onClickTool(name: String)
    }
}
