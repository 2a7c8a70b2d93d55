/*
 * Lists chart legend entries, each a color swatch with "name : count (size)" text, and passes an
 * entry's name to the listener when its row is tapped. setList copies the entries into the
 * adapter's own list and redraws every row.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemDesChart
import com.valmevio.phonecleaner.bosster.databinding.LayoutItemDesChartBinding
import com.valmevio.phonecleaner.bosster.interfaces.IClickStringListener
import com.valmevio.phonecleaner.bosster.utils.formatFileSize

class DesChartAdapter(private val listener: IClickStringListener) :
    RecyclerView.Adapter<DesChartAdapter.ViewHolder>() {
    private var mList: ArrayList<ItemDesChart> = arrayListOf()

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: LayoutItemDesChartBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_item_des_chart, parent, false)
        return ViewHolder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ItemDesChart>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemDesChart = mList[position]
        // The text is built by plain concatenation, so an entry named Images with count 12 reads
        // "Images : 12 (" followed by the formatFileSize result and ")".
        holder.binding.tvData.text = itemDesChart.name + " : " + itemDesChart.count + " (" + itemDesChart.size.formatFileSize() + ")"
        // color is passed to setImageResource, so it must be a drawable resource id rather than a
        // raw color value.
        holder.binding.ivColor.setImageResource(itemDesChart.color)
        holder.itemView.setOnClickListener {
            // Only the name is sent back, so the listener cannot tell apart entries that share a
            // name.
            listener.onClick(itemDesChart.name)
        }
    }

    class ViewHolder(val binding: LayoutItemDesChartBinding) :
        RecyclerView.ViewHolder(binding.root)
}
