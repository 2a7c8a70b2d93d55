/*
 * Backs a popup of text entries read once, at construction, from ShortcutWidgetUtils for the
 * application instance, and passes the clicked text to the listener. getView chooses a top, bottom
 * or middle background by position, so the rows read as one rounded popup. No method replaces the
 * entries afterward.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.utils.ShortcutWidgetUtils

class PopupMoreAdapter (val listener : IClickString) : BaseAdapter() {

    private var stringList = ShortcutWidgetUtils.getListCreateMore(App.instance)

    override fun getCount(): Int {
        return stringList.size
    }

    override fun getItem(position: Int): Any {
        return stringList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_more_create,null)
        val tvViewPopup = mView.findViewById<TextView>(R.id.tvViewPopup)
        // Position 0 is checked first, so a one-entry list shows only the top shape.
        if(position == 0){
            mView.setBackgroundResource(R.drawable.bg_popup_top)
        }else if(position == stringList.size - 1){
            mView.setBackgroundResource(R.drawable.bg_popup_bot)
        }else{
            mView.setBackgroundResource(R.drawable.bg_popup_item_enable)
        }
        val itemData = stringList[position]
        tvViewPopup.text = itemData
        // The listener receives the entry's text itself; no position or id is passed.
        mView.setOnClickListener { listener.onClick(itemData) }
        return mView
    }

    interface IClickString{
        fun onClick(string: String)
    }
}
