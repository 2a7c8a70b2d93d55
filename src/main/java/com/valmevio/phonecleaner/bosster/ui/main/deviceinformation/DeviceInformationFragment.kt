/*
 * Screen that shows device, storage and memory details, each row with its own loading spinner.
 * onCreatedView sets the title, starts three independent loads (device and storage on this
 * screen's view model, memory on the shared mainViewModel) and wires the back button. observerData
 * binds each LiveData to its text views and hides that section's spinners once a non-null value
 * arrives. A load that fails posts nothing, so its spinners stay visible.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deviceinformation

import android.os.Bundle
import android.view.View
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.databinding.FragmentDeviceInformationBinding

class DeviceInformationFragment :
    BaseBindingFragment<FragmentDeviceInformationBinding, DeviceInformationViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_device_information
    override fun getViewModel(): Class<DeviceInformationViewModel> =
        DeviceInformationViewModel::class.java

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and receive the
     * latest value again when a new view is created.
     */
    override fun observerData() {
        viewModel.itemDeviceInfoLiveData.observe(viewLifecycleOwner) { infoDevice ->
            infoDevice?.run {
                binding.apply {
                    tvModelResult.text = model
                    tvScreenSizeResult.text = screenSize
                    tvAndroidVersionResult.text = androidVersion
                    tvScreenResolutionResult.text = screenResolution
                    tvFrontCameraResult.text = frontCamera
                    tvRearCameraResult.text = rearCamera
                }
                // All six device spinners are hidden together because a single ItemDeviceInfo
                // fills all six rows at once.
                disableProgressDevice()
            }
        }
        // Storage has its own spinner and source, so it can finish before or after the device
        // rows.
        viewModel.itemStorageMutableLiveData.observe(viewLifecycleOwner) { itemStorage ->
            itemStorage?.run {
                binding.apply {
                    tvStorageResult.text = numberStorage
                    progressLoadStorage.visibility = View.GONE
                }
            }
        }
        // Memory comes from mainViewModel rather than this screen's view model, so a value it
        // already holds is delivered as soon as this observer registers.
        mainViewModel.itemMemoryLiveData.observe(viewLifecycleOwner) { itemMemory ->
            itemMemory?.run {
                binding.apply {
                    tvMemoryResult.text = numberMemory
                    progressLoadMemory.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Compares by reference against the back icon. Any other view passed in is ignored.
        when (v) {
            binding.layoutTitle.ivBack -> {
                popBackStack()
            }
        }
    }

    private fun disableProgressDevice() {
        binding.apply {
            progressLoadModel.visibility = View.GONE
            progressLoadAndroidVersion.visibility = View.GONE
            progressLoadScreenSize.visibility = View.GONE
            progressLoadScreenResolution.visibility = View.GONE
            progressLoadFrontCamera.visibility = View.GONE
            progressLoadRearCamera.visibility = View.GONE
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitleBack.text = requireContext().getString(R.string.device_info_)
        // The device load takes the Activity, while the storage and memory loads only need a
        // Context.
        viewModel.getDeviceInfo(requireActivity())
        viewModel.getStorageInfo(requireContext())
        mainViewModel.getMemoryInfo(requireContext())
        // The back icon routes to onClick through this fragment as its listener.
        onClickListener()
    }

    private fun onClickListener() {
        binding.layoutTitle.ivBack.setOnClickListener(this)
    }
}
