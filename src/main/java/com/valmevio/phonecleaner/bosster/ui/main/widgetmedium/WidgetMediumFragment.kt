/*
 * Shows a medium widget preview with values read once from App.instance.widgetData. These are the
 * readable cleaned size, used space as a ring and as a percentage, and free space. No clicks or
 * live data are handled.
 */
package com.valmevio.phonecleaner.bosster.ui.main.widgetmedium

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentWidgetMediumBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.utils.StorageUtils

class WidgetMediumFragment :
    BaseBindingFragment<FragmentWidgetMediumBinding, WidgetMediumViewModel>() {
    override fun getViewModel(): Class<WidgetMediumViewModel> = WidgetMediumViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_widget_medium

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initView()
    }


    override fun onClick(view: View?) {

    }

    override fun observerData() {

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val layoutViewMedium = binding.layout
        // StorageUtils turns the cleanFile number into readable size text, so the raw number never
        // reaches the screen.
        layoutViewMedium.layoutSmallProgress.tvData.text = StorageUtils.readableFileSize(App.instance.widgetData.cleanFile)
        layoutViewMedium.layoutSmallProgress.circleProgressView.progress = App.instance.widgetData.usedSpacePercent
        // The label is built by appending "%", so 73 shows as "73%". SetTextI18n is suppressed
        // because of this concatenation.
        layoutViewMedium.tvUsedSpaceData.text = "${App.instance.widgetData.usedSpacePercent}%"
        layoutViewMedium.tvFreeSpaceData.text = App.instance.widgetData.freeSpace
    }

}
