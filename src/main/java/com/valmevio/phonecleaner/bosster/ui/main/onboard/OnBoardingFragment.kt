/*
 * Drives the onboarding pager. On view creation it asks OnBoardViewModel for the page list and
 * shows two native ad views, and the observer builds the adapter and ViewPager2 when the list
 * arrives. Pages change only through the Next button, which advances until the last step, then
 * records onboarding as shown and navigates on. A page-change callback keeps currentPos in sync
 * and switches which ad view is visible.
 */
package com.valmevio.phonecleaner.bosster.ui.main.onboard

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentOnboardingBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.OnBoardAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment

class OnBoardingFragment :
    BaseBindingFragment<FragmentOnboardingBinding, OnBoardViewModel>() {
    var adapter: OnBoardAdapter? = null
    /**
     * Set only by the page-change callback; onClick reads it to choose between advancing and
     * finishing.
     */
    private var currentPos = 0

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        setOnClickListener()

        val context = requireContext()
        viewModel.getListOnBoard(context)

        showAdsNative(binding.viewAds, 2130903053, 2130903074)
        showAdsNative(
            binding.viewAdsApplovin,
            2130903054,
            2130903075
        )

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding
    }

    override fun getViewModel(): Class<OnBoardViewModel> {
        return OnBoardViewModel::class.java
    }

    override fun observerData() {
        viewModel.listOnBoard.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only the first non-null list builds the adapter and pager; later emissions are
                // ignored.
                if (adapter == null) {
                    adapter = OnBoardAdapter()
                    adapter!!.setData(it)
                    initViewPager()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v === binding.tvNext) {
            checkClick()
            // Positions 0, 1 and 2 advance one page; from position 3 on, a tap finishes
            // onboarding.
            if (currentPos < 3) {
                binding.viewPager.currentItem = currentPos + 1
            } else {
                move()
            }
        }
    }

    private fun move() {
        // The flag is stored before leaving, and popBackStack removes this screen so back
        // navigation does not return to it.
        App.instance.mPreferenceHelper.storeBoolean("FIRST_SHOW_ONBOARD", true)
        popBackStack()
        if (App.instance.mPreferenceHelper.getString("SPLASH_LANGUAGE") == "")
            navigateScreen(bundle = null, R.id.languageFragment)
        else
            navigateScreen(null, R.id.homeFragment)
    }

    private fun setOnClickListener() {
        binding.tvNext.setOnClickListener(this)
    }

    private fun checkShowAds(pos: Int, count: Int) {
        // With count 4, position 0 shows only viewAds, positions 1 and 2 hide both, and position 3
        // shows only viewAdsApplovin; the change is posted to run later on the UI thread.
        binding.viewAds.post {
            if (pos > 0 && pos < (count - 1)) {
                binding.viewAds.visibility = View.GONE
                binding.viewAdsApplovin.visibility = View.GONE
            } else if (pos == 0) {
                binding.viewAds.visibility = View.VISIBLE
                binding.viewAdsApplovin.visibility = View.GONE
            } else {
                binding.viewAds.visibility = View.GONE
                binding.viewAdsApplovin.visibility = View.VISIBLE
            }
        }
    }

    private fun checkTypeAds(type: Long) {
        if (type == 0L) {
            binding.viewAds.visibility = View.VISIBLE
            binding.viewAdsApplovin.visibility = View.GONE
        } else {
            binding.viewAds.visibility = View.INVISIBLE
            binding.viewAdsApplovin.visibility = View.VISIBLE
        }
    }

    fun initViewPager() {
        // Swiping is off, so the Next button is the only way to move between pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.attachTo(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPos = position
                val count = binding.viewPager.adapter!!.itemCount
                checkShowAds(position, count)
            }
        })
    }

}
