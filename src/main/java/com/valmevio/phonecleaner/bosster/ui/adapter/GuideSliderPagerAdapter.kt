package com.valmevio.phonecleaner.bosster.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valmevio.phonecleaner.bosster.ui.main.sliderguide.SliderGuideFragment

/**
 * The page count is fixed when the adapter is built.
 */
class GuideSliderPagerAdapter(private val mCount: Int, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    /**
     * The number of views available.
     */
    override fun getCount(): Int {
        return mCount
    }

    /**
     * Create the page for the given position.
     *
     * @param position Position index to create.
     */
    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter only calls this when no fragment exists yet for the position.
        return SliderGuideFragment().newInstance(position)
    }
}
