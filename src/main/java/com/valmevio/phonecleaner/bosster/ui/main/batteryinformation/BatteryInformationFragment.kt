/*
 * Shows battery readings by observing the shared main view model's batteryChanged stream, writing
 * each field of the latest reading into the bound views and then hiding the loading spinners.
 * During view setup the fragment reads an IS_FROM_INTRO argument, which picks both the header icon
 * and the tap handler that gets wired. Back presses are intercepted so that, when opened from the
 * intro, a finish notice is posted before the back stack is popped. A MainActivity flag is raised
 * while this fragment exists and lowered when it is destroyed.
 */
package com.valmevio.phonecleaner.bosster.ui.main.batteryinformation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentBatteryInformationBinding
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity

class BatteryInformationFragment :
    BaseBindingFragment<FragmentBatteryInformationBinding, BatteryInformationViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_battery_information
    override fun getViewModel(): Class<BatteryInformationViewModel> = BatteryInformationViewModel::class.java

    /**
     * Set from arguments in onCreatedView before onClickListener runs, so the handler choice and
     * the back callback see the final value.
     */
    private var isFromIntro = false

    @SuppressLint("SetTextI18n")
    @Override
    override fun observerData() {
        mainViewModel.batteryChanged.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so the spinners stay visible until a real reading
            // arrives.
            it?.let { batteryChangeData ->
                binding.tvCurrentResult.text =
                    "${batteryChangeData.percentage} ${getString(R.string.percent)}"
                binding.tvHealthyResult.text = batteryChangeData.batteryHealth
                binding.tvVoltageResult.text =
                    "${batteryChangeData.batteryVoltage} ${getString(R.string.mv)}"
                binding.tvBatteryTypeResult.text = batteryChangeData.batteryType
                // Index 0 of batteryStatus fills the battery status row and index 1 fills the
                // charging status row.
                binding.tvBatteryStatusResult.text = batteryChangeData.batteryStatus[0]
                binding.tvChargingStatusResult.text = batteryChangeData.batteryStatus[1]
                binding.tvTemperatureResult.text =
                    "${batteryChangeData.batteryTemperature} ${getString(R.string.degree_c)}"
                // Temperature shown as a percentage of a 70 degree scale
                binding.skTemperature.progress = batteryChangeData.batteryTemperature.times(100).div(70)
                // Index 0 of batteryCapacity fills the current-capacity row and index 1 fills the
                // total-capacity row.
                binding.tvCurrentCapacityResult.text =
                    "${batteryChangeData.batteryCapacity[0]} ${getString(R.string.mah)}"
                binding.tvBatteryCapacityResult.text =
                    "${batteryChangeData.batteryCapacity[1]} ${getString(R.string.mah)}"
                disableProgressBattery()
            }
        })
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Stays 1 for the fragment's lifetime and is reset to 0 in onDestroy.
        MainActivity.needToChangeBattery = 1
        binding.layoutTitle.tvTitleBack.text = getString(R.string.battery_info)
        binding.lottieDone.playAnimation()
        showAdsNative(
            binding.layoutMediaNative,
            R.array.row_native_ads_2_n_small,
            R.array.row_native_ads_2_n
        )
        // Bound to the view lifecycle, so the callback is removed with the view and does not stack
        // up when the view is re-created.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
        arguments?.let {
            isFromIntro = it.getBoolean("IS_FROM_INTRO", false)
        }
        // Intro mode swaps the back arrow for a close icon, and INVISIBLE keeps the arrow's space
        // in the header.
        if (isFromIntro) {
            binding.layoutTitle.ivCheck.visibility = View.VISIBLE
            binding.layoutTitle.ivBack.visibility = View.INVISIBLE
            binding.layoutTitle.ivCheck.setImageResource(R.drawable.ic_close)
        }
        onClickListener()
    }

    override fun onDestroy() {
        MainActivity.needToChangeBattery = 0
        super.onDestroy()
    }

    private fun onClickListener() {
        if (!isFromIntro) {
            binding.layoutTitle.ivBack.setOnClickListener {
                popBackStack()
            }
        } else {
            binding.layoutTitle.ivCheck.setOnClickListener {
                // Goes through the dispatcher rather than popBackStack, so mBackPressedCallback
                // runs and posts the intro finish notice.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

    }

    @Override
    override fun onClick(v: View?) {

    }

    /**
     * Enabled from construction, so it handles every back press while the view is active,
     * including the one sent by the close icon.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFromIntro) {
                mainViewModel.finishIntro.postValue("INTRO_INFORMATION_BATTERY")
            }
            popBackStack()
        }

    }

    internal fun disableProgressBattery() {
        binding.progressLoadCurrentBattery.visibility = View.GONE
        binding.progressLoadTvTemperatureBattery.visibility = View.GONE
        binding.progressLoadHealthyBattery.visibility = View.GONE
        binding.progressLoadVoltageBattery.visibility = View.GONE
        binding.progressLoadBatteryType.visibility = View.GONE
        binding.progressLoadBatteryStatus.visibility = View.GONE
        binding.progressLoadBatteryCharging.visibility = View.GONE
        binding.progressLoadBatteryCapacity.visibility = View.GONE
        binding.progressLoadBatteryCurrentCapacity.visibility = View.GONE
    }
}
