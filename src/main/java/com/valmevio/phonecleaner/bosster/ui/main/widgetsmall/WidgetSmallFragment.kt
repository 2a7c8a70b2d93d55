/*
 * Shows the small widget preview: the readable cleaned file size and the used space percent as a
 * ring. Both are read once from App.instance.widgetData when the view is created.
 */
package com.valmevio.phonecleaner.bosster.ui.main.widgetsmall

import android.os.Bundle
import android.view.View
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentWidgetSmallBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.utils.StorageUtils

class WidgetSmallFragment : BaseBindingFragment<FragmentWidgetSmallBinding, WidgetSmallViewModel>() {
    override fun getViewModel(): Class<WidgetSmallViewModel> = WidgetSmallViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_widget_small

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initView()
    }


    override fun onClick(view: View?) {

    }

    override fun observerData() {

    }


    private fun initView() {
        // Unlike the medium and large previews, this one has no percent or free-space text, only
        // the progress block's two views.
        val layoutView = binding.layout
        layoutView.tvData.text = StorageUtils.readableFileSize(App.instance.widgetData.cleanFile)
        layoutView.circleProgressView.progress = App.instance.widgetData.usedSpacePercent
    }
}
