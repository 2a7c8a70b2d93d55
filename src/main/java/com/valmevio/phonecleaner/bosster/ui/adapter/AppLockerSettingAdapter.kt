/*
 * Backs a popup option list and shows a check icon only on the row whose index equals a stored
 * preference value. setStringList must be called before the list view asks for a count or a row,
 * because the list is null until then. setType chooses which preference key holds the selected
 * index.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R

class AppLockerSettingAdapter : BaseAdapter() {
    private var stringList: List<String>? = null
    private var type: String? = null

    fun setStringList(stringList: List<String>) {
        this.stringList = stringList
    }

    fun setType(type: String) {
        this.type = type
    }

    override fun getCount(): Int {
        return stringList!!.size
    }

    override fun getItem(position: Int): Any {
        return stringList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new row view is inflated on every call, and convertView is never reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_simple_popup, null)
        val tvQuestion = view.findViewById<TextView>(R.id.tv_question)
        val cheBox = view.findViewById<ImageView>(R.id.cb_check)
        tvQuestion.text = stringList!![position]
        tvQuestion.isSelected = true
        // Only the last row hides its nav_anchor view.
        val lastCheck = stringList!!.size - 1
        if (position == lastCheck) {
            val anchor = view.findViewById<View>(R.id.nav_anchor)
            anchor.visibility = View.GONE
        }
        // "SET_QUESTION_SECURITY" reads QUESTION_VALUE, "UNLOCK_MODE" reads UNLOCK_VALUE, and any
        // other type, including null, reads LOCK_VALUE. For example, in unlock mode with
        // UNLOCK_VALUE set to 1, only the second row shows its check.
        val check = when (type) {
            "SET_QUESTION_SECURITY" -> {
                App.instance.mPreferenceHelper.getInt("QUESTION_VALUE")
            }
            "UNLOCK_MODE" -> {
                App.instance.mPreferenceHelper.getInt("UNLOCK_VALUE")
            }
            else -> {
                App.instance.mPreferenceHelper.getInt("LOCK_VALUE")
            }
        }
        cheBox.visibility = if (position == check) View.VISIBLE else View.GONE
        return view
    }
}
