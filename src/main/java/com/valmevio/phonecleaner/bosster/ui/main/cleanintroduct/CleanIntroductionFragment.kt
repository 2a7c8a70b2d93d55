/*
 * Shows an intro screen that tracks which intro tasks the user has finished and, after a
 * full-screen ad, opens the cleaning, battery or large-file screen. Task names arrive through
 * mainViewModel.finishIntro and are collected without duplicates in listIntroFinish.
 * checkListFinish redraws the intro group or the task panel from that list, and a third finished
 * task plays a done animation that leads home. Tapping a task stores its ad tag in currentAdsInter
 * before the ad shows; nextAfterFullScreen then sets nextAfterAdsFull, whose observer picks the
 * destination from that tag and clears the flag.
 */
package com.valmevio.phonecleaner.bosster.ui.main.cleanintroduct

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.databinding.FragmentCleanIntroductionBinding
import com.valmevio.phonecleaner.bosster.interfaces.CompleteTaskListener
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCompleteTask

class CleanIntroductionFragment :
    BaseBindingFragment<FragmentCleanIntroductionBinding, CleanIntroductionViewModel>() {
    private var dialogCompleteTask: DialogCompleteTask? = null
    /**
     * Finished intro task names, kept unique; its size decides which panel shows and the remaining
     * count passed to the dialog.
     */
    private val listIntroFinish = ArrayList<String>()
    override fun getLayoutId(): Int = R.layout.fragment_clean_introduction

    override fun onClick(v: View?) {
    }

    override fun observerData() {
        mainViewModel.finishIntro.observe(viewLifecycleOwner) {
            it?.let {
                // Duplicates are skipped so a repeated emission cannot push the count toward three
                // or trigger the done animation twice.
                if (!listIntroFinish.contains(it)) {
                    listIntroFinish.add(it)
                    checkListFinish()
                }
            }
        }
        viewModel.nextAfterAdsFull.observe(viewLifecycleOwner) {
            if (it) {
                val bundle = Bundle()
                bundle.putBoolean("IS_FROM_INTRO", true)
                // The destination comes from the tag stored by showAdsFullScreen; for example
                // tapping tvBatteryGo stores the battery tag, so this opens the battery screen. A
                // tag matching none of the three navigates nowhere but still clears the flag.
                when (currentAdsInter) {
                    getString(R.string.tag_inter_intro_clean) -> navigateScreen(
                        bundle,
                        R.id.action_introFragment_to_cleanMainFragment
                    )

                    getString(R.string.tag_inter_intro_battery) -> navigateScreen(
                        bundle,
                        R.id.action_introFragment_to_batteryMainFragment
                    )

                    getString(R.string.tag_inter_intro_large_file) -> navigateScreen(
                        bundle,
                        R.id.action_introFragment_to_largeFilesMainFragment
                    )
                }
                // Clearing to false stops a later re-delivery of true, such as to a recreated
                // view, from navigating again.
                viewModel.nextAfterAdsFull.value = false
            }
        }
    }


    override fun getViewModel(): Class<CleanIntroductionViewModel> =
        CleanIntroductionViewModel::class.java

    /**
     * Set before every ad so the observer of nextAfterAdsFull knows which task was chosen.
     */
    private var currentAdsInter = ""

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        initView()
        // Run at creation so the layout matches the list held by this fragment instance; an empty
        // list shows the intro group.
        checkListFinish()
        checkLoadAdsNative()
    }

    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        // Navigation is routed through LiveData, so it runs through the observer bound to the view
        // lifecycle rather than directly from the ad callback.
        viewModel.nextAfterAdsFull.value = true
    }

    private fun checkListFinish() {
        // Zero finished tasks shows only the intro group; any other count hides it and shows the
        // task panel and the back label.
        when (listIntroFinish.size) {
            0 -> {
                binding.groupIntro.visibility = View.VISIBLE
                binding.icTaskClean.root.visibility = View.GONE
                binding.tvBack.visibility = View.GONE
            }

            else -> {
                binding.groupIntro.visibility = View.GONE
                binding.tvBack.visibility = View.VISIBLE
                binding.icTaskClean.root.visibility = View.VISIBLE
                binding.icTaskClean.tvNumber.text =
                    "${listIntroFinish.size} ${getString(R.string.task_done)}"
                // Rows of finished tasks are hidden; only battery and large-file rows exist in
                // this panel.
                if (listIntroFinish.contains("INTRO_INFORMATION_BATTERY")) {
                    binding.icTaskClean.cslBattery.visibility = View.GONE
                }
                if (listIntroFinish.contains("INTRO_CLEAN_LARGE_FILE")) {
                    binding.icTaskClean.cslLargeFile.visibility = View.GONE
                }
                // All three intro tasks are done
                if (listIntroFinish.size == 3) {
                    finishTask()
                }

            }
        }
    }

    private fun checkLoadAdsNative() {
        val layoutMediaNative = binding.icTaskClean.layoutMediaNative
        showAdsNative(layoutMediaNative, R.array.ads_native_intro, R.array.ads_native_shimmer_intro)
    }

    private fun initView() {
        // Bound to the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
        binding.tvBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tvClean.setOnClickListener {
            // checkTime gates only the clean button; the battery and large-file buttons show their
            // ads without it.
            if (checkTime()) {
                showAdsFullScreen(getString(R.string.tag_inter_intro_clean))
            }

        }
        binding.icTaskClean.tvBatteryGo.setOnClickListener {
            showAdsFullScreen(getString(R.string.tag_inter_intro_battery))
        }
        binding.icTaskClean.tvLargeFileGo.setOnClickListener {
            showAdsFullScreen(getString(R.string.tag_inter_intro_large_file))
        }
    }

    private fun finishTask() {
        binding.icTaskClean.lottieDone.visibility = View.VISIBLE
        binding.icTaskClean.lottieDone.playAnimation()
        // When the done animation ends, the screen goes home, the same exit the dialog's continue
        // action takes.
        binding.icTaskClean.lottieDone.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                enableShowOpenForeground()
                navigateScreen(null, R.id.action_global_homeFragment)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }

    private fun showAdsFullScreen(interTAG: String) {
        currentAdsInter = interTAG
        showAdsFull(interTAG, false)

    }


    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view.
        dismissCompleteDialog()
        super.onDestroyView()
    }

    private fun dismissCompleteDialog() {
        dialogCompleteTask?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.tvBack.isVisible) {
                    showCompleteDialog()
                }
            }
        }

    private fun showCompleteDialog() {
        // Created once and reused on later back presses.
        if (dialogCompleteTask == null) {
            dialogCompleteTask = DialogCompleteTask(requireContext(), object : CompleteTaskListener {
                override fun onContinue() {
                    enableShowOpenForeground()
                    navigateScreen(null, R.id.action_global_homeFragment)
                }

            })
        }
        dialogCompleteTask?.let { dialog ->
            run {
                // A dialog already showing is not shown again; with one finished task the count
                // passed is 2.
                if (!dialog.isShowing) {
                    // Remaining tasks out of three
                    dialog.setCountTask(3 - listIntroFinish.size)
                    dialog.show()
                }
            }
        }

    }
}
