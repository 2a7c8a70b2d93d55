/*
 * Shows languages in a RecyclerView with one row marked as selected, starting from the index
 * carried in the ListLanguage passed in. Each row takes a top, bottom or middle background by its
 * position, and a checked or unchecked icon by comparing its position with posSelected. Tapping an
 * unselected row only reports its position and language to the listener. The mark moves only when
 * the caller then calls setPosSelect, which redraws the old and new rows.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.Language
import com.valmevio.phonecleaner.bosster.common.model.ListLanguage
import com.valmevio.phonecleaner.bosster.databinding.ItemLanguagesBinding

class LanguageAdapter(
    stringList: ListLanguage,
    val listener: LanguageListener
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    private var listLanguage: List<Language>? = stringList.list
    private var posSelected: Int = stringList.posLanguageSelected
    private var mListener: LanguageListener? = listener
    /**
     * Reads the list at the starting index, so construction throws if the list is null or that
     * index is outside the list.
     */
    private var lanDefault: Language? = listLanguage!![posSelected]

    interface LanguageListener {
        fun onClick(position: Int, language: Language?)
    }

    override fun getItemCount(): Int {
        return listLanguage?.size!!
    }

    /**
     * Item ids are the positions themselves, so an id follows the slot, not the language in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getPosSelect(): Int {
        return posSelected
    }

    /**
     * Notifying the old index before overwriting posSelected makes the previously checked row
     * rebind with the unchecked icon. For example, moving from 2 to 5 rebinds only rows 2 and 5.
     */
    fun setPosSelect(position: Int) {
        notifyItemChanged(posSelected)
        this.posSelected = position
        notifyItemChanged(position)
    }

    /**
     * Returns null only when the list is null; an index outside the list throws instead.
     */
    fun getSelectedLanguage(): Language? {
        return listLanguage?.get(posSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            ItemLanguagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(val binding: ItemLanguagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            val item = listLanguage!![position]
            // Cases are tried in order, so in a one-item list row 0 gets the top background. That
            // branch does not set the divider's visibility.
            when (position) {
                0 -> {
                    binding.cslBackground.background =
                        ContextCompat.getDrawable(binding.root.context,
                            R.drawable.boost_bg_item_language_top
                        )
                }
                (listLanguage!!.size -1) -> {
                    binding.cslBackground.background =
                        ContextCompat.getDrawable(binding.root.context,
                            R.drawable.boost_bg_item_logo_language_bottom
                        )
                    binding.viewLine.visibility = View.INVISIBLE
                }

                else -> {
                    binding.cslBackground.background =
                        ContextCompat.getDrawable(binding.root.context,
                            R.drawable.boost_bg_item_language_other
                        )
                    binding.viewLine.visibility = View.VISIBLE
                }
            }
            if (position == posSelected) {
                binding.ivCheck.setImageResource(R.drawable.boost_ic_language_select)
            } else {
                binding.ivCheck.setImageResource(R.drawable.boost_ic_language_unselect)
            }
            binding.tvNameLan.text = listLanguage!![position].nameLanguage
            binding.root.setOnClickListener {
                // Taps on the row that is already selected do nothing; the position sent is the
                // one captured when the row was bound.
                if (position != posSelected)
                    mListener!!.onClick(position, item)
            }
        }
    }
}
