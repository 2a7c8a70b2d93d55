/*
 * Supplies rows for a popup list of languages and marks the row whose codeLocale equals
 * LocaleUtils.codeLanguageCurrent. Each getView call inflates a fresh row and ignores the recycled
 * view it is handed. The divider is hidden on the last row.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.Language
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils

class ListPopupAdapter(var languageList: List<Language>) : BaseAdapter() {
    override fun getCount(): Int {
        return languageList.size
    }

    override fun getItem(i: Int): Any {
        return languageList[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(pos: Int, viewGroup: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent!!.context)
        // With a null root, the layout params declared on the row's root element are not applied.
        val view = inflater.inflate(R.layout.item_simple_popup, null)
        val tvElement = view.findViewById<TextView>(R.id.tv_element)
        val ivLanguageChosen = view.findViewById<ImageView>(R.id.iv_language_chosen)
        tvElement.text = languageList[pos].nameLanguage
        // Other rows keep the divider as the layout defines it, because every row is freshly
        // inflated.
        if (pos == languageList.size - 1) {
            view.findViewById<View>(R.id.view_line).visibility = View.GONE
        }
        // The comparison is case-sensitive, so codes that differ only in letter case do not count
        // as the current language.
        if (LocaleUtils.codeLanguageCurrent
                .equals(languageList[pos].codeLocale, ignoreCase = false)
        ) {
            ivLanguageChosen.visibility = View.VISIBLE
        } else {
            ivLanguageChosen.visibility = View.GONE
        }
        return view
    }
}
