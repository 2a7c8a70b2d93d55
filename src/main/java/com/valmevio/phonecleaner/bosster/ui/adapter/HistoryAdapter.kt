/*
 * Shows a list of cleaning history records as rows giving the record's time, the junk size cleaned
 * and the number of apps optimized. setListHistory passes the list to MethodUtils.sortListHistory,
 * stores it and redraws every row. onBindViewHolder turns each record's time and date into a label
 * relative to the current day. It also calls ICheckDateOver30.listener with each record as that
 * record is bound.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.databinding.ItemHistoryBinding
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import com.valmevio.phonecleaner.bosster.utils.TimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryAdapter(
    var iCheckDateOver30: ICheckDateOver30,
    private val mContext: Context
) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    /**
     * Stays null until setListHistory is first called. The list is stored by reference, not
     * copied.
     */
    private var histories: List<History>? = null

    class HistoryViewHolder(var itemHistoryBinding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(itemHistoryBinding.root) {
    }

    override fun getItemCount(): Int {
        // Returns 0 while no list has been set, so onBindViewHolder's non-null assertion is never
        // reached before then.
        return if (histories != null) histories!!.size else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListHistory(histories: MutableList<History>) {
        // The list is passed to MethodUtils.sortListHistory before it is stored, and what that
        // call returns is not used.
        MethodUtils.sortListHistory(histories)
        this.histories = histories
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val history = histories!![position]
        // Hours and minutes both come from history.getTime(), and the minutes are also passed in
        // to work out the hours.
        val startMinutes = TimeUtils.convertStartToMinute(history.getTime())
        val startHours = TimeUtils.convertStartToHour(history.getTime(), startMinutes)
        val formatDate: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val calendarSystem = Calendar.getInstance()
        val calendarHistory = Calendar.getInstance()
        calendarHistory.timeInMillis = history.getDate()
        val date = formatDate.format(calendarHistory.time)
        // Whole days between the record's date and the current moment, as counted by
        // TimeUtils.daysBetween.
        val day = TimeUtils.daysBetween(calendarHistory.timeInMillis, calendarSystem.timeInMillis)
        // Pads both parts to two digits, so 9 hours and 5 minutes become "09:05".
        val time = "${String.format("%02d",startHours)}:${String.format("%02d",startMinutes)}"
        // A record dated after the current moment skips the relative labels and shows only the
        // time.
        if(calendarHistory.timeInMillis<=calendarSystem.timeInMillis){
            // More than one day back shows the time followed by the record's dd/MM/yyyy date.
            // Exactly one day back uses the "yesterday" string instead, and a day count of 0 or
            // less shows only the time.
            if(day>1){
                holder.itemHistoryBinding.apply {
                        tvTime.text = String.format("%02d",startHours)+":"+String.format("%02d",startMinutes)+ " $date"
                }
            }else if(day==1){
                holder.itemHistoryBinding.apply {
                    tvTime.text = String.format("%02d",startHours)+":"+String.format("%02d",startMinutes)+ " "+mContext.getString(R.string.yesterday)
                }
            }
           else{
                holder.itemHistoryBinding.apply {
                    tvTime.text = time
                }
            }
        }else{
            holder.itemHistoryBinding.apply {
                tvTime.text = time
            }
        }
        // Runs on every bind, so a record is reported again each time its row is rebound.
        iCheckDateOver30.listener(history)
        holder.itemHistoryBinding.tvJunk.text =
            mContext.getString(R.string.clean) + " " + StorageUtils.readableFileSize(history.getJunk())
        holder.itemHistoryBinding.tvApp.text =
            mContext.getString(R.string.app_optimized) + " " + history.getApp() + " " + mContext.getString(
                R.string.apps
            )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val itemHistoryBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_history, parent, false
            ) as ItemHistoryBinding
        return HistoryViewHolder(itemHistoryBinding)
    }

    interface ICheckDateOver30 {
        fun listener(history: History?)
    }
}
