/*
 * Supplies a fixed set of three widget preview fragments to a ViewPager; FragmentPagerAdapter
 * reads the page total from getCount and calls getItem for a fragment the first time each page is
 * needed.
 */
package com.valmevio.phonecleaner.bosster.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valmevio.phonecleaner.bosster.ui.main.widgetlarge.WidgetLargeFragment
import com.valmevio.phonecleaner.bosster.ui.main.widgetmedium.WidgetMediumFragment
import com.valmevio.phonecleaner.bosster.ui.main.widgetsmall.WidgetSmallFragment

class AddWidgetViewPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val NUM_PAGE = 3

    override fun getCount(): Int {
        return NUM_PAGE
    }

    /**
     * Position 1 gives the medium widget and 2 gives the large one, while 0 or any other value
     * falls to the small one, so an out-of-range position still returns a fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 -> WidgetMediumFragment()
            2 -> WidgetLargeFragment()
            else -> WidgetSmallFragment()
        }
    }
}
