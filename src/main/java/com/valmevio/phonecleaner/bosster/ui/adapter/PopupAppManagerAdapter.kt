/*
 * Backs a popup list of entries, each with text and a start drawable, and reports the clicked
 * entry's text to the listener. setList swaps in the given list and triggers a redraw. getView
 * picks a rounded background and divider visibility from the row's position, so the stacked rows
 * form one popup shape.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemSelect
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.visible

class PopupAppManagerAdapter(val listener : IClickString) : BaseAdapter() {

    private var list: List<ItemSelect> = ArrayList()

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, without convertView and with no parent.
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_select_app_manager,null)
        val tvViewPopup = mView.findViewById<TextView>(R.id.tvViewPopup)
        val viewBot = mView.findViewById<View>(R.id.viewBot)
        // With three rows, row 0 gets the top shape with a divider, row 1 the middle shape with a
        // divider, and row 2 the bottom shape without one. A single row gets the top-and-bottom
        // shape and no divider.
        if(position == 0){
            if(list.size > 1){
                mView.setBackgroundResource(R.drawable.bg_popup_top)
                viewBot.visible()
            }else{
                mView.setBackgroundResource(R.drawable.bg_popup_top_bot)
                viewBot.gone()
            }
        }else if(position == list.size - 1){
            mView.setBackgroundResource(R.drawable.bg_popup_bot)
            viewBot.gone()
        }else{
            viewBot.visible()
            mView.setBackgroundResource(R.drawable.bg_popup_item_enable)
        }
        val itemData = list[position]
        tvViewPopup.text = itemData.text
        tvViewPopup.setCompoundDrawablesWithIntrinsicBounds(itemData.drawable,0,0,0)
        mView.setOnClickListener { listener.onClick(itemData.text) }
        return mView
    }

    fun setList(list: List<ItemSelect>){
        // Keeps a reference to the caller's list rather than a copy.
        this.list = list
        notifyDataSetChanged()
    }

    interface IClickString{
        fun onClick(string: String)
    }
}
