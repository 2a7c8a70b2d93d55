/*
 * Shows a one-time preview of the large widget from the storage snapshot in
 * App.instance.widgetData. Nothing is observed or clicked, so the values stay as they were read
 * until the view is rebuilt.
 */
package com.valmevio.phonecleaner.bosster.ui.main.widgetlarge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentWidgetLargeBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.utils.StorageUtils

class WidgetLargeFragment : BaseBindingFragment<FragmentWidgetLargeBinding, WidgetLargeViewModel>() {
    override fun getViewModel(): Class<WidgetLargeViewModel> = WidgetLargeViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_widget_large

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initView()
    }


    override fun onClick(view: View?) {

    }

    override fun observerData() {

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The large layout nests the medium layout, which in turn nests the small progress block,
        // so the same four values are filled as in the medium preview.
        val layoutViewMedium = binding.layout.layoutMediumProgress
        layoutViewMedium.layoutSmallProgress.tvData.text =
            StorageUtils.readableFileSize(App.instance.widgetData.cleanFile)
        layoutViewMedium.layoutSmallProgress.circleProgressView.progress =
            App.instance.widgetData.usedSpacePercent
        // usedSpacePercent drives both the ring and the label, so a value of 42 sets progress 42
        // and shows the text "42%".
        layoutViewMedium.tvUsedSpaceData.text = "${App.instance.widgetData.usedSpacePercent}%"
        layoutViewMedium.tvFreeSpaceData.text = App.instance.widgetData.freeSpace
    }
}
