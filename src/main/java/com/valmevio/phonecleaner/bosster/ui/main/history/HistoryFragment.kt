/*
 * Lists the stored cleaning history, removes entries older than 30 days, and shows a current/total
 * memory figure in its header. Room-style LiveData from HistoryViewModel fills a local copy of the
 * list. Each emission triggers the age check and then refreshes the adapter and the empty-state
 * label. A sticky EventBus event of type "EDIT_TIME" runs the age check again. The bus
 * subscription lasts from view creation until the view is destroyed.
 */
package com.valmevio.phonecleaner.bosster.ui.main.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.databinding.FragmentHistoryBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.HistoryAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.TimeUtils

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HistoryFragment :
    BaseBindingFragment<FragmentHistoryBinding, HistoryViewModel>(),
    HistoryAdapter.ICheckDateOver30 {

    private lateinit var mAdapter: HistoryAdapter
    /**
     * Local copy of the latest emitted history list, which the age check walks. It is refilled on
     * every emission.
     */
    private val historyList: MutableList<History> = mutableListOf()

    /**
     * Walks the list from the start and deletes each entry whose age exceeds 30 days. It stops at
     * the first entry that is not that old, so no later entries are checked. For example, with
     * ages of 45, 40, 10 and 50 days, only the first two are deleted. A daysBetween result of
     * exactly 30 keeps the entry.
     */
    private fun checkTimeExpired() {
        if (historyList.size > 0) {
            val currentCalender = Calendar.getInstance()
            val dateTimeCalender = Calendar.getInstance()
            for (i in historyList.indices) {
                dateTimeCalender.timeInMillis = historyList[i].getDate()
                val timeIsBigToDate =
                    TimeUtils.daysBetween(dateTimeCalender.timeInMillis, currentCalender.timeInMillis) > 30
                if (timeIsBigToDate) {
                    // Deletion runs asynchronously in the view model, so the list shown right
                    // after this call can still contain the entry.
                    viewModel.deleteHistory(historyList[i])
                    MethodUtils.saveArrayList(null,"SAVE_APP")
                    continue
                } else {
                    break
                }
            }
        }
    }

    private fun initAdapter() {
        mAdapter = HistoryAdapter(this, requireContext())
        binding.rcvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvHistory.adapter = mAdapter
        binding.rcvHistory.isNestedScrollingEnabled = false
        binding.rcvHistory.setHasFixedSize(false)
    }

    private fun onClickListener() {
        binding.layoutTitle.ivBack.setOnClickListener(this)
    }

    private fun setupObserver() {
        mainViewModel.itemMemoryLiveData.observe(viewLifecycleOwner, Observer {
            // numberMemory is trimmed before it is joined, giving text such as "3/8".
            it?.let { item ->
                binding.tvTotal.text = item.numberCurrent + "/" + item.numberMemory?.trim()
            }
        })

        viewModel.getListHistoryInDB().observe(viewLifecycleOwner, Observer {
            it?.let { histories ->
                historyList.clear()
                historyList.addAll(histories)
                checkTimeExpired()
                // The adapter receives the emitted list exactly as it was before the expired
                // entries were queued for deletion.
                mAdapter.setListHistory(histories as MutableList<History>)
                if (histories.isEmpty()) {
                    binding.tvNoHistory.visibility = View.VISIBLE
                } else {
                    binding.tvNoHistory.visibility = View.GONE
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun getViewModel(): Class<HistoryViewModel> {
        return HistoryViewModel::class.java
    }

    override fun onClick(v: View?) {
        if (v == binding.layoutTitle.ivBack) {
            popBackStack()
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitleBack.text = getString(R.string.history)
        initAdapter()
        // The guard avoids registering twice, which EventBus rejects when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // When the local list is still empty, this call does nothing; the real check runs once the
        // history observer delivers data.
        checkTimeExpired()
        onClickListener()
        mainViewModel.getMemoryInfo(requireContext())
    }

    override fun observerData() {
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The event is sticky, so the last posted EventLock is delivered as soon as the fragment
     * registers. Only the "EDIT_TIME" type is handled; any other type is ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true)
    fun onEventLock(event: EventLock) {
        when (event.type) {
            "EDIT_TIME" -> {
                checkTimeExpired()
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun listener(item: History?) {

    }

}
