/*
 * Shows a RecyclerView list of scheduled times, each as a zero-padded hour:minute label with an
 * on/off switch, plus a mode where edit and delete buttons replace the switch. The host supplies
 * the list through setUpData and the mode through setEditMode, and both replace adapter state and
 * redraw every row. Row taps go back to the host through IAutoClean, which receives either the
 * bound Time or its start value.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.data.model.Time
import com.valmevio.phonecleaner.bosster.databinding.ItemTimeAutoBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.TimeUtils

class TimeAdapter(private val mContext: Context, private val iAutoClean: IAutoClean) :
    RecyclerView.Adapter<TimeAdapter.TimeViewHolder>() {
    /**
     * Null until setUpData is first called; both counts treat null as an empty list.
     */
    private var timeList: List<Time>? = null
    /**
     * Read at bind time to choose which controls a row shows, and again at click time inside the
     * edit and delete listeners.
     */
    private var editMode = false

    override fun getItemCount(): Int = timeList?.size ?: 0
    /**
     * Same value as getItemCount, for callers outside the RecyclerView.
     */
    val listSize: Int
        get() = if (timeList != null) timeList!!.size else 0

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(isClick: Boolean) {
        editMode = isClick
        // Every row must be rebound because each row's visibility and label margin depend on the
        // mode.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUpData(data: List<Time>) {
        timeList = data
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        // Assumes setUpData has run, because RecyclerView only binds positions below getItemCount.
        val time = timeList!![position]
        // The minute is derived first because convertStartToHour takes it as input; both parts are
        // padded to two digits, so hour 7 and minute 5 show as 07:05.
        val minute = TimeUtils.convertStartToMinute(time.start)
        val hour = TimeUtils.convertStartToHour(time.start, minute)
        holder.itemTimeAutoBinding.tvTime.text =
            "%02d".format(hour) + ":" + "%02d".format(minute)
        holder.itemTimeAutoBinding.switchTime.isChecked = time.isChecked
        // The switch state comes from the model, and changes are reported only through the click
        // listener below, which reads the switch after the user has toggled it.
        holder.itemTimeAutoBinding.switchTime.setOnCheckedChangeListener(null)
        holder.itemTimeAutoBinding.switchTime.setOnClickListener {
            // The host gets the new state before the model is updated, so during this callback
            // time.isChecked still holds the old value.
            iAutoClean.onSwitchChange(
                holder.itemTimeAutoBinding.switchTime.isChecked,
                time.start
            )
            // Writing the state back keeps the model in step with the switch, so a recycled view
            // that rebinds this item shows what the user chose.
            time.isChecked = holder.itemTimeAutoBinding.switchTime.isChecked
        }

        // Both branches set every visibility and the margin, because a recycled view may still
        // carry the other mode's state; edit mode passes 12 to MethodUtils.setLeftMargin for the
        // label and normal mode passes 0.
        if (editMode) {
            holder.itemTimeAutoBinding.switchTime.visibility = View.GONE
            holder.itemTimeAutoBinding.editTime.visibility = View.VISIBLE
            holder.itemTimeAutoBinding.ivDeleteTime.visibility = View.VISIBLE
            MethodUtils.setLeftMargin(
                holder.itemTimeAutoBinding.tvTime,
                mContext,
                holder.itemTimeAutoBinding.tvTime.layoutParams,
                12
            )
        } else {
            holder.itemTimeAutoBinding.switchTime.visibility = View.VISIBLE
            holder.itemTimeAutoBinding.editTime.visibility = View.GONE
            holder.itemTimeAutoBinding.ivDeleteTime.visibility = View.GONE
            MethodUtils.setLeftMargin(
                holder.itemTimeAutoBinding.tvTime,
                mContext,
                holder.itemTimeAutoBinding.tvTime.layoutParams,
                0
            )
        }
        holder.itemTimeAutoBinding.ivDeleteTime.setOnClickListener { view ->
            MethodUtils.checkClick(holder.itemTimeAutoBinding.tvTime)
            // editMode is read when the tap happens, not when the row was bound.
            if (editMode){
                iAutoClean.onClickDelete(time)
            }
        }
        holder.itemTimeAutoBinding.editTime.setOnClickListener {
            MethodUtils.checkClick(holder.itemTimeAutoBinding.editTime)
            if (editMode){
                iAutoClean.onClickEdit(time)
            }
        }
    }

    /**
     * Callbacks the hosting screen implements to apply toggles, deletions and edits.
     */
    interface IAutoClean {
        fun onSwitchChange(isCheck: Boolean, start: Int)
        fun onClickDelete(time: Time)
        fun onClickEdit(time: Time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        // Inflated with attachToRoot false: RecyclerView adds the row view itself, and the parent
        // only supplies layout params.
        val binding = DataBindingUtil.inflate<ItemTimeAutoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_time_auto,
            parent,
            false
        )
        return TimeViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    class TimeViewHolder(var itemTimeAutoBinding: ItemTimeAutoBinding) :
        RecyclerView.ViewHolder(
            itemTimeAutoBinding.root
        )
}
