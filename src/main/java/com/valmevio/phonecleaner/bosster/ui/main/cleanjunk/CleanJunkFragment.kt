/*
 * Runs a clean-junk screen that is gated by two permissions, usage access and storage. On every
 * resume, initPermission checks both and shows a permission panel with one row per missing grant.
 * Once both are held, it asks mainViewModel for the app list, which arrives through observerData
 * and fills the adapter. Tapping the clean button hands that list to mainViewModel.killFileRam
 * while a black-hole Lottie plays, then a done animation, and the screen returns home. The flags
 * isCleaning and isDone, plus the SAVE_BOOST and SAVE_CHECK_PERMISSION preferences, decide what
 * back does and whether the list stays visible.
 */
package com.valmevio.phonecleaner.bosster.ui.main.cleanjunk

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemApp
import com.valmevio.phonecleaner.bosster.common.model.ItemMemory
import com.valmevio.phonecleaner.bosster.databinding.FragmentCleanJunkBinding
import com.valmevio.phonecleaner.bosster.manager.AnalyticsManager
import com.valmevio.phonecleaner.bosster.ui.adapter.CleanJunkAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCheckSettingPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogExit
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogNotSupportPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogPermissionFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import timber.log.Timber
import java.util.ArrayList
import java.util.LinkedList

class CleanJunkFragment :
    BaseBindingFragment<FragmentCleanJunkBinding, CleanJunkViewModel>() {
    private lateinit var mCleanJunkAdapter: CleanJunkAdapter
    /**
     * The same list is given to the adapter and to killFileRam. observerData refills it in place,
     * and in the single-item case replaces it with a new empty list.
     */
    private var itemAppList: MutableList<ItemApp> = LinkedList()
    private var isCheckLayoutParam = false
    /**
     * Set once the list is loaded into the adapter. While true, showDialogExit goes straight home
     * without asking.
     */
    private var isDone = false
    /**
     * Set when cleaning starts. From then on, back routes through showDialogExit instead of
     * leaving directly.
     */
    private var isCleaning = false
    /**
     * Both permission dialogs are built on first use and reused, so their listeners are attached
     * only once.
     */
    private var dialogCheckSettingPermission: DialogCheckSettingPermission? = null
    private var dialogNotSupportPermission: DialogNotSupportPermission? = null

    private val dialogExit: DialogExit by lazy { DialogExit(requireContext()) }
    private var dialogPermissionFragment: DialogPermissionFragment? =
        null

    /**
     * Mirrors the storage grant and drives whether the storage row shows its button or its check
     * mark.
     */
    private var isCheckStorage = false
    /**
     * Mirrors the usage-access grant for the usage-data row in the same way.
     */
    private var isCheckPermissionUsageData = false
    private var runAgain = false

    /**
     * Posts runnableDot every 200 ms while the cleaning label animates. Removing its callbacks is
     * the only way the loop stops.
     */
    private var handlerDot: Handler? = null

    /**
     * Restarts the dot loop. indexDot is reset to 3, so the first highlight falls on the first
     * dot.
     */
    private fun animationCleaning() {
        indexDot = 3
        // Replaces the last character of the label with " ...". For example, "Cleaning." becomes
        // "Cleaning ...". This guarantees the three trailing characters that runnableDot colours.
        textDot = binding.tvCleaning.text.toString().dropLast(1) + " ..."
        // Clears any loop still running on the previous handler, so two loops never update the
        // label at once.
        handlerDot?.removeCallbacks(runnableDot)
        handlerDot = Handler()
        handlerDot?.postDelayed(runnableDot, 0)
    }

    /**
     * When no clean is in progress, both the toolbar arrow and the system back lead home.
     */
    private fun backPress(isViewClick: Boolean) {
        if (isCleaning) {
            showDialogExit()
        } else if (isViewClick) {
            backToHome()
        } else {
            backToHome()
        }
    }

    private fun backToHome() {
        (requireActivity() as MainActivity).changeMainScreen(R.id.homeFragment, null)
    }


    private fun eventClickPermission() {
        // Clears the click listener on the panel's frame.
        binding.layoutPermission.frameLayout.setOnClickListener(null)
        binding.layoutPermission.tvGrantNow.setOnClickListener {
            MethodUtils.checkClick(binding.layoutPermission.tvGrantNow)
            // Storing SAVE_BOOST false and SAVE_CHECK_PERMISSION true makes a later initAdapter
            // keep the list visible.
            App.instance.mPreferenceHelper.storeBoolean(
                "SAVE_BOOST",
                false
            )
            App.instance.mPreferenceHelper.storeBoolean(
                "SAVE_CHECK_PERMISSION",
                true
            )
            // If usage access is already granted, this handler goes straight to the storage
            // request and returns. Otherwise it reads the current storage grant: all-files access
            // on Android 11 and above, WRITE_EXTERNAL_STORAGE below that.
            isCheckStorage = if (!MethodUtils.isAccessGranted(requireContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ==
                            PackageManager.PERMISSION_GRANTED
                }
            } else {
                requestPermissionWriteExternal()
                return@setOnClickListener
            }
            // Usage access is only sent to settings once storage is held. Without storage, the
            // storage request runs first.
            if (isCheckStorage) {
                // If no activity resolves the usage-access intent, the not-supported dialog is
                // shown. If starting it throws, the dialog pointing to general settings is shown
                // instead.
                if (MethodUtils.canPerformIntent(
                        requireContext(),
                        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    )
                ) {
                    try {
                        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    } catch (e: Exception) {
                        initCheckSettingPermissionDialog()
                    }
                } else {
                    initNotSupportDialog()
                }
            } else {
                requestPermissionWriteExternal()
            }
        }
        binding.layoutPermission.tvSetUsageDataAccess.setOnClickListener {
            MethodUtils.checkClick(binding.layoutPermission.tvSetUsageDataAccess)
            App.instance.mPreferenceHelper.storeBoolean(
                "SAVE_CHECK_PERMISSION",
                true
            )
            if (MethodUtils.canPerformIntent(
                    requireContext(),
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                )
            ) {
                try {
                    startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                } catch (e: Exception) {
                    initCheckSettingPermissionDialog()
                }
            } else {
                initNotSupportDialog()
            }
        }
        binding.layoutPermission.tvSetUsageStorage.setOnClickListener {
            MethodUtils.checkClick(binding.layoutPermission.tvSetUsageStorage)
            App.instance.mPreferenceHelper.storeBoolean(
                "SAVE_CHECK_PERMISSION",
                true
            )
            requestPermissionWriteExternal()
        }
    }

    /**
     * Shows the list and clean button unless SAVE_CHECK_PERMISSION is false and SAVE_BOOST is
     * true. That is the state onClick leaves after a clean, and in it both views are hidden.
     */
    private fun initAdapter() {
        binding.rcvFileRam.visibility = View.VISIBLE
        val isBoost = App.instance.mPreferenceHelper.getBoolean("SAVE_BOOST", false)
        if (App.instance.mPreferenceHelper.getBoolean("SAVE_CHECK_PERMISSION", false)) {
            binding.rcvFileRam.visibility = View.VISIBLE
        } else if (!isBoost) {
            binding.rcvFileRam.visibility = View.VISIBLE
        } else {
            binding.tvCleanJunk.visibility = View.GONE
            binding.rcvFileRam.visibility = View.GONE
        }

        mCleanJunkAdapter.setData(itemAppList)
        // Marking the list as loaded changes back handling in showDialogExit.
        isDone = true
    }

    private fun initCheckSettingPermissionDialog() {
        if (dialogCheckSettingPermission == null) {
            dialogCheckSettingPermission =
                DialogCheckSettingPermission()
            dialogCheckSettingPermission!!.setICheckSettingListener(object :
                DialogCheckSettingPermission.ICheckSettingListener {
                override fun check() {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            })
        }
        // Shows the dialog only if it is not already attached, because showing the same fragment
        // instance twice would add it to the manager again.
        if (!dialogCheckSettingPermission!!.isAdded && !dialogCheckSettingPermission!!.isVisible) {
            dialogCheckSettingPermission!!.show(childFragmentManager, null)
        }
    }

    private fun initNotSupportDialog() {
        if (dialogNotSupportPermission == null) {
            dialogNotSupportPermission =
                DialogNotSupportPermission()
            dialogNotSupportPermission!!.setINotSupportListener(object :
                DialogNotSupportPermission.INotSupportListener {
                override fun ok() {
                    // Confirming this dialog leaves the screen, since usage access cannot be
                    // granted on this device.
                    backToHome()
                }
            })
        }
        if (!dialogNotSupportPermission!!.isAdded && !dialogNotSupportPermission!!.isVisible) {
            dialogNotSupportPermission!!.show(childFragmentManager, null)
        }
    }

    /**
     * Called from onResume, so grants made in system settings are picked up when the user comes
     * back. The app list is only requested once both usage access and storage are held.
     */
    private fun initPermission() {
        if (!MethodUtils.isAccessGranted(requireContext())) {
            isCheckPermissionUsageData = false
            // With usage access missing, this call makes the panel visible. The storage row is
            // then refreshed as well so both rows reflect the current state.
            showViewSetPerUsageData()

            isCheckStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                        PackageManager.PERMISSION_GRANTED
            }
            showViewSetPermissionStorage()
        } else {
            isCheckPermissionUsageData = true
            showViewSetPerUsageData()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    isCheckStorage = false
                    showViewSetPermissionStorage()
                } else {
                    setShowDeleteDialog()
                }
            } else {
                val permission = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (permission == PackageManager.PERMISSION_DENIED) {
                    isCheckStorage = false
                    showViewSetPermissionStorage()
                } else {
                    setShowDeleteDialog()
                }
            }
        }
    }

    private fun onClickListener() {
        binding.layoutTitle.ivBack.setOnClickListener(this)
        binding.layoutTitle.ivCheck.setOnClickListener(this)
        binding.tvCleanJunk.setOnClickListener(this)
    }

    /**
     * On Android 11 and above, storage means all-files access, which can only be granted on a
     * settings page, opened here through MethodUtils.
     */
    private fun requestPermissionWriteExternal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MethodUtils.goToStorageSetting(
                requireContext()
            )
        } else {
            // The rationale flag is true after an earlier denial. In that case the denied dialog
            // offering app settings is shown instead of asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showDialogPermissionDeniedStorage(requireContext(), R.string.permission_denied)
            } else {
                requestPermissionLauncherWriteStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val requestPermissionLauncherWriteStorage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrantedStorage ->
            if (!isGrantedStorage) {
                showDialogPermissionDeniedStorage(requireContext(), R.string.permission_denied)
            } else {
                showViewSetPermissionStorage()
                // After a grant, the panel stays only if usage access is still missing. The list
                // itself is loaded by initPermission on a later resume.
                if (!MethodUtils.isAccessGranted(requireContext())) {
                    isCheckPermissionUsageData = false
                    showViewSetPerUsageData()
                } else {
                    binding.layoutPermission.root.visibility = View.GONE
                }
            }
        }

    /**
     * Despite the name, this hides the permission panel and requests the app list. The result
     * comes back through itemAppMutableLiveData in observerData.
     */
    private fun setShowDeleteDialog() {
        binding.layoutPermission.root.visibility = View.GONE
        mainViewModel.getListAppOptimize(requireContext())
    }

    /**
     * Hides the list views and starts the black-hole animation together with the dot loop on the
     * cleaning label. When the black hole ends, the done animation plays, and when that ends the
     * screen goes home.
     */
    private fun showAnimationTornado() {
        binding.tvCleanJunk.visibility = View.GONE
        binding.viewLineHorizontal.visibility = View.INVISIBLE
        binding.tvTotal.visibility = View.INVISIBLE
        binding.lottieRocket.visibility = View.INVISIBLE
        binding.rcvFileRam.visibility = View.INVISIBLE
        binding.lottieBlackHole.visibility = View.VISIBLE

        animationCleaning()
        binding.tvCleaning.visibility = View.VISIBLE


        binding.lottieBlackHole.playAnimation()
        // Listeners are added on every call and are never removed in this class.
        binding.lottieBlackHole.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                Timber.e("checkAnimation: onAnimationStart")

            }

            override fun onAnimationEnd(p0: Animator) {
                Timber.e("checkAnimation: onAnimationEnd")
                binding.lottieBlackHole.pauseAnimation()
                binding.lottieBlackHole.visibility = View.INVISIBLE

                binding.tvCleaning.visibility = View.INVISIBLE

                // Stops the dot loop when the black hole ends, so the hidden label no longer keeps
                // the handler busy.
                handlerDot?.removeCallbacks(runnableDot)
                binding.lottieDone.visibility = View.VISIBLE
                binding.lottieDone.playAnimation()
                // Logs the completed clean once the black-hole animation finishes.
                AnalyticsManager.getInstance().logEvent("done_clean_junk", null)
            }

            override fun onAnimationCancel(p0: Animator) {
                Timber.e("checkAnimation: onAnimationCancel")

            }

            override fun onAnimationRepeat(p0: Animator) {
                Timber.e("checkAnimation: onAnimationRepeat")

            }

        })

        binding.lottieDone.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                binding.lottieDone.pauseAnimation()
                // The end of the done animation is where the clean flow leaves the screen.
                backToHome()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
    }

    /**
     * Enabled from creation and registered with viewLifecycleOwner in onCreatedView, so it is
     * removed along with the view.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress(false)
            }
        }

    private fun showDialogExit() {

        // A loaded list or a visible permission panel means nothing is in progress, so back leaves
        // without confirmation. onClick clears isDone at the start of a clean, which makes the
        // dialog appear during cleaning.
        if (isDone || binding.layoutPermission.root.isShown) {
            backToHome()
            return
        }


        dialogExit.setIExitListener(object :
            DialogExit.IExitListener {
            override fun exit() {
                backToHome()
                // Clearing the CompositeDisposable disposes mainViewModel's pending Rx work, so
                // the clean stops when the user confirms leaving.
                mainViewModel.compositeDisposable.clear()
            }
        })
        if (!dialogExit.isShowing) dialogExit.show()

    }

    private fun showDialogPermissionDeniedStorage(context: Context, keyPermission: Int) {
        // Returns early without a dialog whenever checkTime() reports false.
        if (!checkTime()) return
        if (dialogPermissionFragment == null) {
            dialogPermissionFragment =
                DialogPermissionFragment()
        }
        // Texts and listener are reapplied on every call. Only the fragment instance itself is
        // reused.
        dialogPermissionFragment!!.setTextContent(context.resources.getString(keyPermission))
        dialogPermissionFragment!!.setTextGotoSetting(context.resources.getString(R.string.go_to_setting))
        dialogPermissionFragment!!.setTextGoBack(context.resources.getString(R.string.go_back))
        dialogPermissionFragment!!.setIClickPermission(object : DialogPermissionFragment.IClickPermission {
                override fun clickGoBack() {
                    dialogPermissionFragment!!.dismiss()
                }

                override fun clickGotoSetting() {
                    // Opens the app's detail settings, where a permission that can no longer be
                    // requested at runtime can be granted by hand.
                    MethodUtils.goToDetailSetting(requireContext())
                    dialogPermissionFragment!!.dismiss()
                }

            })
        if (!dialogPermissionFragment!!.isAdded && !dialogPermissionFragment!!.isVisible) {
            dialogPermissionFragment!!.show(childFragmentManager, null)
        }

    }

    /**
     * Toggles the total label, the list and the clean button together.
     */
    private fun showViewListApp(isShow: Boolean) {
        binding.tvTotal.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rcvFileRam.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvCleanJunk.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only ever shows the panel, never hides it. Hiding happens in setShowDeleteDialog and in the
     * permission launcher callback.
     */
    private fun showViewSetPerUsageData() {
        if (isCheckPermissionUsageData) {
            binding.layoutPermission.tvSetUsageDataAccess.visibility = View.GONE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility = View.VISIBLE
        } else {
            binding.layoutPermission.root.visibility = View.VISIBLE
            binding.layoutPermission.tvSetUsageDataAccess.visibility = View.VISIBLE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility = View.GONE
        }
    }

    /**
     * Follows the same pattern as showViewSetPerUsageData, but for the storage row and
     * isCheckStorage.
     */
    private fun showViewSetPermissionStorage() {
        if (isCheckStorage) {
            binding.layoutPermission.tvSetUsageStorage.visibility = View.GONE
            binding.layoutPermission.imCheckDoneStorage.visibility = View.VISIBLE
        } else {
            binding.layoutPermission.root.visibility = View.VISIBLE
            binding.layoutPermission.tvSetUsageStorage.visibility = View.VISIBLE
            binding.layoutPermission.imCheckDoneStorage.visibility = View.GONE
        }
    }

    private var indexDot = 3
    private var textDot = ""
    /**
     * Colours the last three characters with the default colour and one of them white, then
     * reposts itself after 200 ms. For textDot "Cleaning ..." (lastIndex 11), indexDot 3 whitens
     * index 9, 2 whitens 10, and 1 whitens 11, after which it wraps back to 3.
     */
    val runnableDot: Runnable = object : Runnable {
        override fun run() {
            val builder = SpannableString(textDot)
            val colorActive = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.view_color_white
                )
            )
            val colorDefault = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_button_default_boost_ram
                )
            )
            // The span end is exclusive, so lastIndex + 1 covers the final dot.
            builder.setSpan(colorDefault, textDot.lastIndex - 2, textDot.lastIndex + 1, 33)
            builder.setSpan(
                colorActive,
                (textDot.lastIndex - (indexDot - 1)),
                (textDot.lastIndex - (indexDot - 2)),
                33
            )
            binding.tvCleaning.text = builder
            indexDot--
            if (indexDot == 0) {
                indexDot = 3
            }
            // Reposts through handlerDot. Once onDestroyView or the animation end removes the
            // callbacks, the loop stops.
            handlerDot?.postDelayed(this, 200)
        }

    }


    /**
     * Searches for the first '.' at or after dotIndex - 1 and colours the character just after it.
     * For "a.b.c" with dotIndex 1, it finds index 1 and colours index 2. If no '.' is found,
     * indexOf gives -1 and the span falls on the first character.
     */
    fun changeDotColor(dotIndex: Int, color: Int) {
        val textView = binding.tvCleaning
        val builder: Spannable = SpannableString(textView.text)
        val index: Int = textView.text.indexOf('.', dotIndex - 1)
        builder.setSpan(ForegroundColorSpan(color), index + 1, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clean_junk
    }

    override fun getViewModel(): Class<CleanJunkViewModel> {
        return CleanJunkViewModel::class.java
    }

    /**
     * postValue lets this run off the main thread. The nextScreen observer in onCreatedView
     * performs the navigation.
     */
    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        viewModel.nextScreen.postValue(true)
    }

    @SuppressLint("SetTextI18n")
    override fun observerData() {
        // A non-null list is handled once and then consumed by posting null back, so a re-observed
        // LiveData does not replay it. The null check skips that reset value.
        mainViewModel.itemAppMutableLiveData.observe(viewLifecycleOwner) { listApp: List<ItemApp>? ->
            if (listApp != null) {
                binding.rcvFileRam.visibility = View.VISIBLE
                itemAppList.clear()
                itemAppList.addAll(listApp)
                // Only more than one item enables cleaning. With zero or one item, the empty-state
                // text is shown and the clean button is hidden.
                if (itemAppList.isNotEmpty() && itemAppList.size > 1) {
                    binding.tvNoData.visibility = View.GONE
                    binding.tvCleanJunk.visibility = View.VISIBLE
                    initAdapter()
                } else {
                    // A single entry that is this app's own package is dropped, so a later clean
                    // receives an empty list.
                    if (itemAppList.size == 1 && itemAppList[0].appPackage == "com.valmevio.phonecleaner.bosster") {
                        itemAppList = ArrayList()
                    }
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvCleanJunk.visibility = View.GONE
                }
                mainViewModel.itemAppMutableLiveData.postValue(null)
            }
        }
        mainViewModel.itemMemoryLiveData.observe(viewLifecycleOwner) { memory: ItemMemory? ->
            if (memory != null) {
                // Shows the used and total counts, for example numberCurrent 3 and numberMemory 8
                // gives "3/8".
                binding.tvTotal.text =
                    memory.numberCurrent.toString() + "/" + memory.numberMemory
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.layoutTitle.ivBack) {
            MethodUtils.checkClick(v!!)
            backPress(true)
        } else if (v == binding.tvCleanJunk) {
            MethodUtils.checkClick(v!!)
            // Cleaning is ignored while any permission is still missing, because the panel is
            // shown then.
            if (binding.layoutPermission.root.visibility == View.VISIBLE) {
                return
            }

            isCleaning = true
            // These preference values make any later initAdapter hide the list and clean button.
            App.instance.mPreferenceHelper.storeBoolean(
                "SAVE_CHECK_PERMISSION",
                false
            )

            App.instance.mPreferenceHelper.storeBoolean(
                "SAVE_BOOST",
                true
            )
            App.instance.allowSetRandom = true
            // Clearing isDone makes back show the exit dialog until the clean finishes.
            isDone = false
            showViewListApp(false)
            showAnimationTornado()
            // The animation starts before the kill request, and both run on the current
            // itemAppList.
            mainViewModel.killFileRam(itemAppList, requireContext())
        }
    }

    /**
     * Resets both preferences so a newly created screen starts with the list visible in
     * initAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.instance.mPreferenceHelper.storeBoolean(
            "SAVE_BOOST",
            false
        )
        App.instance.mPreferenceHelper.storeBoolean(
            "SAVE_CHECK_PERMISSION",
            false
        )
    }

    /**
     * Sets up the views and listeners. mCleanJunkAdapter is lateinit and must be assigned here
     * before initAdapter uses it.
     */
    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {

        // native ad resource ids
        showAdsNative(binding.flAds, 2130903048, 2130903068)

        binding.layoutTitle.tvTitleBack.text = getString(R.string.clean_junk)
        runAgain = false
        eventClickPermission()
        onClickListener()
        mCleanJunkAdapter = CleanJunkAdapter()
        binding.rcvFileRam.adapter = mCleanJunkAdapter
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
        // After navigating, the value is set back to false so a later re-observation does not
        // navigate again.
        viewModel.nextScreen.observe(viewLifecycleOwner) {
            if (it) {
                backToHome()
                viewModel.nextScreen.setValue(false)
            }
        }
    }

    /**
     * Refreshes the memory counts and re-checks permissions on every resume, including returns
     * from system settings pages.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.getMemoryInfo(requireContext())
        initPermission()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the dot loop so runnableDot cannot touch binding after the view is gone.
        handlerDot?.removeCallbacks(runnableDot)
        MethodUtils.dismissDialog(dialogCheckSettingPermission)
        MethodUtils.dismissDialog(dialogNotSupportPermission)
        // Reading the lazy dialogExit here builds it if it was never used before.
        MethodUtils.dismissDialog(dialogExit)
        MethodUtils.dismissDialog(dialogPermissionFragment)
    }
}
