/*
 * Fills a sort popup in which each string in stringList is a sort-type key drawn as a row with a
 * title, a type icon and a direction arrow. The row at currentPos is tinted with the accent color
 * and shows the arrow, whose direction comes from mValueSort. Clicking a row makes it current,
 * flips the direction if it was already current, redraws the rows and reports the type and
 * direction to the listener. setStringList must run before the popup asks for rows. setCurrent
 * picks the row by a fixed index (name 1, date 2, anything else 0), so it only matches when
 * stringList holds the types in that order.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmevio.phonecleaner.bosster.R

class SortAppsPopupAdapter(val listener: IClickString) : BaseAdapter() {

    /**
     * Stays null until setStringList is called; getItem, getCount and getView throw before then.
     */
    private var stringList: List<String>? = null
    private var currentPos:Int = 0
    /**
     * Starts empty, which is neither UP nor DOWN, so icons are drawn as up. A first click on the
     * current row then sets it to UP.
     */
    private var mValueSort: String = ""

    override fun getItem(position: Int): Any {
        return stringList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return stringList!!.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call, and convertView is not reused.
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_sort_app,null)

        val title = v.findViewById<TextView>(R.id.tvSort)
        val ivSort = v.findViewById<ImageView>(R.id.iv_sort)
        val iVCurrent = v.findViewById<ImageView>(R.id.iv_current)
        val lineView = v.findViewById<View>(R.id.view_line)
        title.isSelected = true

        // The first row gets the top shape and the last row gets the bottom shape with its divider
        // hidden. A one-item list takes the top shape, because position 0 is checked first.
        if(position == 0)
            v.setBackgroundResource(R.drawable.hightlight_shape_top_right)
        else if (position == stringList!!.size - 1) {
            lineView.visibility = View.GONE
            v.setBackgroundResource(R.drawable.hightlight_shape_bottom_right)
        } else v.setBackgroundResource(R.drawable.hightlight_shape_enter_right)

        val type = stringList!![position]
        // An unknown key leaves the title and icon as they were inflated.
        when(type){
            "TYPE_SORT_APP_NAME" -> {
                title.text = v.context.getString(R.string.sort_by_name)
                // The name icon follows the direction even when the name row is not current.
                if(mValueSort == "TYPE_VALUE_SORT_DOWN")
                    ivSort.setImageResource(R.drawable.ic_sort_name_down)
                else ivSort.setImageResource(R.drawable.ic_sort_name_up)
            }
            "TYPE_SORT_APP_SIZE" -> {
                title.text = v.context.getString(R.string.sort_by_size)
                ivSort.setImageResource(R.drawable.ic_sort_size)
            }
            "TYPE_SORT_APP_DATE" -> {
                title.text = v.context.getString(R.string.sort_by_date)
                ivSort.setImageResource(R.drawable.ic_sort_date)
            }
        }

        /*Direction*/
        if(mValueSort == "TYPE_VALUE_SORT_DOWN")
            iVCurrent.setImageResource(R.drawable.ic_triangle_down)
        else iVCurrent.setImageResource(R.drawable.ic_triangle_up)

        // The arrow is set up on every row but is shown only on the current one.
        iVCurrent.setColorFilter(ContextCompat.getColor(v.context, R.color.colorAccent))
        iVCurrent.visibility = if (position == currentPos) View.VISIBLE else View.GONE

        if(position == currentPos){
            ivSort.setColorFilter(getChooseColor(v.context))
            title.setTextColor(getChooseColor(v.context))
        } else {
            ivSort.setColorFilter(getUnChooseColor(v.context))
            title.setTextColor(getUnChooseColor(v.context))
        }

        v.setOnClickListener {
            // Clicking the current sort again flips its direction
            if(position == currentPos){
                mValueSort = if(mValueSort == "TYPE_VALUE_SORT_UP") "TYPE_VALUE_SORT_DOWN" else "TYPE_VALUE_SORT_UP"
            }
            // Moving to a different row keeps the existing direction, so a DOWN sort stays DOWN on
            // the new type.
            currentPos = position
            notifyDataSetChanged()
            // The listener receives the direction after any flip.
            listener.onClick(type,mValueSort)
        }
        return  v
    }

    fun setStringList(stringList: List<String>) {
        this.stringList = stringList
    }

    /**
     * Does not notify, so it must be called before the rows are drawn or be followed by a refresh.
     */
    fun setCurrent(type: String, value: String) {
        mValueSort = value
        currentPos = when (type) {
            "TYPE_SORT_APP_NAME" -> {
                1
            }
            "TYPE_SORT_APP_DATE" -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * The accent color is used for the current row's icon and title.
     */
    private fun getChooseColor(context: Context) : Int{
        return ContextCompat.getColor(context,R.color.colorAccent)
    }

    /**
     * Color used for the rows that are not current.
     */
    private fun getUnChooseColor(context: Context) : Int{
        return ContextCompat.getColor(context,R.color.color70778C)
    }

    /**
     * Called with the chosen type key and direction string after each row click.
     */
    interface IClickString{ fun onClick(typeSort: String,valueSort:String) }

}
