/*
 * Shows one step of a widget guide. The fragment reads a step index from its arguments and uses it
 * to pick the matching entries from the text and image lists supplied by MethodUtils.
 */
package com.valmevio.phonecleaner.bosster.ui.main.sliderguide

import android.os.Bundle
import android.view.View
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentSliderGuideBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainViewModel
import com.valmevio.phonecleaner.bosster.utils.MethodUtils

class SliderGuideFragment : BaseBindingFragment<FragmentSliderGuideBinding, MainViewModel>() {
    private var position = 0
    private var listText: ArrayList<String> = arrayListOf()
    private var listImg: ArrayList<Int> = arrayListOf()
    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_slider_guide

    override fun observerData() {}

    /**
     * Builds a fresh fragment with the index stored under GUIDE_SLIDER_ITEM, the key that
     * onCreatedView reads back. The receiver itself is not changed.
     */
    fun newInstance(position: Int): SliderGuideFragment {
        val fragment = SliderGuideFragment()
        val args = Bundle()
        args.putInt("GUIDE_SLIDER_ITEM", position)
        fragment.arguments = args
        return fragment
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            // Without arguments the index stays 0, so the first step is shown.
            position = args.getInt("GUIDE_SLIDER_ITEM")
        }
        listText = MethodUtils.getListTextWidgetGuide(requireContext())
        listImg = MethodUtils.getListImageWidgetGuide()
        // The index must fall within both lists, and the same index pairs each text with its
        // image.
        binding.tvStep.text = listText[position]
        binding.ivImage.setImageResource(listImg[position])

    }

    override fun onClick(v: View?) {
    }
}
