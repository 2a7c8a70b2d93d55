/*
 * Shows a guide to the home-screen widget as a three-page slider with a dots indicator under a
 * title bar whose back arrow leaves the screen. The pager and indicator are built once the view
 * exists, and this class itself observes no data from MainViewModel.
 */
package com.valmevio.phonecleaner.bosster.ui.main.guidewidget

import android.os.Bundle
import android.view.View

import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentGuideWidgetBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.GuideSliderPagerAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel

class GuideWidgetFragment :
    BaseBindingFragment<FragmentGuideWidgetBinding, MainViewModel>() {
    private lateinit var adapter: GuideSliderPagerAdapter

    override fun onClick(v: View?) {
        // The back arrow is the only view registered with this listener, so any other click is
        // ignored.
        if (v == binding.layoutTitle.ivBack) {
            popBackStack()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_widget
    }

    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitleBack.text = requireContext().getString(R.string.text_guide_widget)
        binding.layoutTitle.ivBack.setOnClickListener(this)
        setUpPager()

    }

    private fun setUpPager() {
         // The page count is fixed at 3, and the adapter gets the child fragment manager, which
         // belongs to this fragment.
         adapter  =
            GuideSliderPagerAdapter(3, childFragmentManager)

        binding.pagerIntroSlider.adapter = adapter
        // The indicator is attached after the adapter is set, so it can read the page count from
        // the pager.
        binding.dotsIndicator.attachToPager(binding.pagerIntroSlider)

    }

    override fun observerData() {

    }

}
