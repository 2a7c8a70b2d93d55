/*
 * The home screen of the app. It starts a background service, asks for storage info, and loads the
 * tool grid's colours, icons and names off the main thread before building the grid adapter.
 * Tapping a tool only records a destination in currentId and shows a full-screen ad;
 * nextAfterFullScreen then sets nextScreen, and its observer navigates to currentId and clears it.
 * On the first start it may ask for the notification permission, then checks the
 * battery-optimization exemption and the auto-start flag, and shows the permission popup while
 * either is missing. With storage and usage access granted, it runs a junk scan only once per
 * process and shows the total.
 */
package com.valmevio.phonecleaner.bosster.ui.main.home

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemJunkFile
import com.valmevio.phonecleaner.bosster.databinding.FragmentHomeBinding
import com.valmevio.phonecleaner.bosster.feature.ScanJunkFiles
import com.valmevio.phonecleaner.bosster.manager.AnalyticsManager
import com.valmevio.phonecleaner.bosster.service.AppService
import com.valmevio.phonecleaner.bosster.ui.adapter.HomePagerAdapter
import com.valmevio.phonecleaner.bosster.ui.adapter.HomeToolAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.AutoStartUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import com.valmevio.phonecleaner.bosster.utils.ViewUtils
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.invisible
import com.valmevio.phonecleaner.bosster.utils.visible
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Guards checkLoadAdsBanner so the pager setup and setLoadAds run once. onCreatedView resets
     * it to false, so each new view gets one more pass from onResume or closePopup.
     */
    private var checkLoad = false
    private var homePagerAdapter: HomePagerAdapter? = null
    /**
     * Destination waiting for the full-screen ad to finish. 0 means none, and the nextScreen
     * observer then skips navigation.
     */
    private var currentId = 0
    /**
     * True only when both usage access and storage access are granted, as computed in
     * checkPermission.
     */
    private var hasCleanPermission = false
    private lateinit var homeToolAdapter: HomeToolAdapter
    /**
     * Running sum of the apk and ad sizes reported by the scan in optimizeStorage. onResult copies
     * it to MainActivity.cleanFile.
     */
    internal var totalJunk: Long = 0
    /**
     * This list and the next two are replaced as a whole in initAdapterHome on the IO dispatcher.
     * initAdapter reads them only after that job has joined.
     */
    internal var listColorBackground: ArrayList<Int> = arrayListOf()
    internal var listIcon: ArrayList<Int> = arrayListOf()
    internal var listToolName: ArrayList<String> = arrayListOf()
    /**
     * Read from the "CHECK_RATE_APP" preference. A back press with any value other than 1 sets it
     * to 1 and shows the rate prompt; the next back press finishes the activity. Only the
     * in-memory copy changes here.
     */
    private var index = 0
    /**
     * Makes the permission flow in onStart run once per fragment instance, even though onStart
     * runs again after every return from the background.
     */
    private var requestPermission = true
    /**
     * True while the notification-permission dialog is pending. onResume skips the banner load
     * while it is set, and requestPermissionIgnoreBattery clears it.
     */
    private var isRequest = false

    /**
     * Enabled from creation. It is registered with viewLifecycleOwner in onCreatedView, so it is
     * removed when the view is destroyed.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While the permission popup is showing, back only dismisses it and neither the rate
            // prompt nor the exit runs.
            if (binding.layoutNeedPermission.root.visibility == View.VISIBLE)
                closePopup()
            else {
                if (index != 1) {
                    index = 1
                    (requireActivity() as MainActivity).showRateApp()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Launches asynchronously, so the tool grid appears only after the IO job below has
        // finished, possibly after the rest of this method.
        initAdapterHome()

        startService(Intent(requireContext(), AppService::class.java))
        viewModel.getStorageInformation(requireContext())

        // Loaded before the back callback is registered, so the first back press already sees the
        // stored value.
        index = App.instance.mPreferenceHelper.getInt("CHECK_RATE_APP")
        initView()

        animationTapCleaning()
        initViewPager()

        // Decides what the trash label shows and may start the one-time junk scan.
        checkPermission()

        onClickListener()
        resetDataDuplicate()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallback)
        showAdsNativeHomeClean()
        // initViewPager has already run above. Clearing the flag lets the next checkLoadAdsBanner
        // call attach the pager again and switch its ads on.
        checkLoad = false
    }

    private fun initView() {
        binding.layoutNeedPermission.ivTick1.setColorFilter(Color.WHITE)
        binding.layoutNeedPermission.ivTick2.setColorFilter(Color.WHITE)
    }

    /**
     * On API 33 and up, with notifications not granted, the request is made only if
     * App.firstAskNotifyPermission is still false. That flag is process-wide, so a second fragment
     * in the same process that still lacks the permission runs neither the request nor the battery
     * popup from here.
     */
    override fun onStart() {
        super.onStart()
        if (requestPermission) {
            requestPermission = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (!App.firstAskNotifyPermission) {
                        App.firstAskNotifyPermission = true

                        // Set before launching, because onResume runs when the dialog closes and
                        // must not load the banner before the launcher callback.
                        isRequest = true
                        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                } else {
                    requestPermissionIgnoreBattery()
                }

            } else {
                requestPermissionIgnoreBattery()
            }
        }
    }


    /**
     * Registered in a property initializer, before the fragment is created, as
     * registerForActivityResult requires. The result is ignored: whether it is granted or denied,
     * the battery and auto-start check follows.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),) {
        requestPermissionIgnoreBattery()
    }

    private fun checkLoadAdsBanner() {
        if (!checkLoad) {
            checkLoad = true
            initViewPager()
            homePagerAdapter?.let {
                if (it.getLoadAds() == false) {
                    it.setLoadAds(true)
                }
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope. The child job fills the three lists on the IO
     * dispatcher, and join() waits for it so initAdapter on Main never sees half-filled lists.
     */
    private fun initAdapterHome() {
        lifecycleScope.launch(Dispatchers.Main) {
            val job = launch(Dispatchers.IO) {
                listColorBackground = MethodUtils.listColorToolBackground()
                listIcon = MethodUtils.listDrawableTool()
                listToolName = MethodUtils.listNameTool(requireContext())
            }
            job.join()
            initAdapter()
        }
    }

    private fun initAdapter() {
        homeToolAdapter =
            HomeToolAdapter(requireContext(), ViewUtils.getScreenWidth(requireContext()), listColorBackground, listIcon, listToolName,
                object : HomeToolAdapter.HomeToolListener {
                    // Matches the tapped tool by its localized display name against the string
                    // resources. A name that matches none of them does nothing.
                    override fun onClickTool(name: String) {
                        if (name == requireContext().getString(R.string.toolBatteryInfo)) {
                            AnalyticsManager.getInstance().logEvent("click_informationBattery", null)
                            goToBatteryInfo()
                        } else if (name == requireContext().getString(R.string.toolCleanLargeFile)) {
                            AnalyticsManager.getInstance().logEvent("click_cleanLargeFile", null)
                            goToCleanLargeFile()
                        } else if (name == requireContext().getString(R.string.toolAutoClean)) {
                            AnalyticsManager.getInstance().logEvent("click_autoClean", null)
                            goToAutoCleaner()
                        } else if (name == requireContext().getString(R.string.toolCleanJunk)) {
                            AnalyticsManager.getInstance().logEvent("click_cleanJunk", null)
                            goToCleanJunk()
                        } else if (name == requireContext().getString(R.string.toolAppManager)) {
                            AnalyticsManager.getInstance().logEvent("click_app_manager", null)
                            goToAppManager()
                        } else if (name == requireContext().getString(R.string.toolDeleteDuplicates)) {
                            AnalyticsManager.getInstance().logEvent("click_delete_duplicate", null)
                            goToDeleteDuplicates()
                        } else if (name == requireContext().getString(R.string.toolMediaOverview)) {
                            AnalyticsManager.getInstance().logEvent("click_media_overview", null)
                            goToMediaOverview()
                        }
                    }
                })

        binding.rcvTool.adapter = homeToolAdapter
    }

    /**
     * Reuses one HomePagerAdapter across calls. The remote-config value "alternate_ads_home" must
     * be exactly 1 to show the dots and keep two offscreen pages; any other value, including an
     * unset 0, hides the dots.
     */
    private fun initViewPager() {
        if (homePagerAdapter == null) {
            homePagerAdapter = HomePagerAdapter(requireActivity())
        }
        binding.viewPagerHome.adapter = homePagerAdapter
        if (FirebaseRemoteConfig.getInstance().getLong("alternate_ads_home") == 1L) {
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.viewPagerHome.offscreenPageLimit = 2
            binding.dotsIndicator.attachTo(binding.viewPagerHome)
        } else {
            binding.dotsIndicator.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observerData() {
        viewModel.storageInfoLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Forwards the storage numbers to the pager adapter; a null emission is ignored.
                homePagerAdapter?.setData(it)
            }
        }

        // Every emission overwrites the label text set earlier by checkPermission or the scan.
        mainViewModel.junkFiles.observe(viewLifecycleOwner) { junkSize ->
            val formartSize = StorageUtils.readableFileSize(junkSize.toLong())
            binding.tvNumberTrashFound.text = "${getString(R.string.totalFileSize)} $formartSize"
        }

        viewModel.nextScreen.observe(viewLifecycleOwner) {
            if (it) {
                if (currentId != 0) {
                    navigateScreen(null, currentId)
                }
                // Resetting to false, and currentId to 0, keeps LiveData from replaying true to a
                // new observer after the view is recreated, which would navigate a second time.
                viewModel.nextScreen.value = false
                currentId = 0
            }
        }
    }

    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        // postValue lets the ad flow call this from any thread; the observer on the main thread
        // then does the navigation.
        viewModel.nextScreen.postValue(true)
    }

    /**
     * Each goTo method follows the same pattern: store the destination, then show a tagged
     * full-screen ad. Navigation waits for nextAfterFullScreen.
     */
    private fun goToCleanJunk() {
        currentId = R.id.nav_scan_file_junk
        showAdsFull(getString(R.string.tag_inter_navigate_clean_junk), false)
    }

    private fun goToBatteryInfo() {
        currentId = R.id.nav_battery_info
        showAdsFull(getString(R.string.tag_inter_navigate_battery_information), false)
    }

    private fun goToCleanLargeFile() {
        currentId = R.id.nav_scan_file_large
        showAdsFull(getString(R.string.tag_inter_navigate_large_file), false)
    }

    private fun goToAutoCleaner() {
        currentId = R.id.nav_auto_cleaner
        showAdsFull(getString(R.string.tag_inter_navigate_auto_clean), false)
    }

    private fun goToMediaOverview() {
        currentId = R.id.nav_media_overview_screen
        showAdsFull(getString(R.string.tag_inter_navigate_media_overview), false)
    }

    private fun goToDeleteDuplicates() {
        currentId = R.id.nav_duplicate_overview_screen
        showAdsFull(getString(R.string.tag_inter_navigate_delete_duplicate), false)
    }

    private fun goToAppManager() {
        currentId = R.id.nav_manager_app
        showAdsFull(getString(R.string.tag_inter_navigate_app_manager), false)
    }

    /**
     * Hides the popup first, then loads the banner, so ads start only once the popup is gone.
     */
    private fun closePopup() {
        binding.layoutNeedPermission.root.gone()
        checkShowAdsCenter()
        checkLoadAdsBanner()
    }

    private fun checkShowAdsCenter() {
    }

    private fun onClickListener() {
        binding.ivCloseAds.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.viewClickClean.setOnClickListener(this)
        with(binding.layoutNeedPermission) {
            ivClose.setOnClickListener(this@HomeFragment)
            btnAllow.setOnClickListener(this@HomeFragment)
            btnAllowAutoStart.setOnClickListener(this@HomeFragment)
            cs.setOnClickListener(this@HomeFragment)
            containerRq.setOnClickListener(this@HomeFragment)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.ivCloseAds) {
            // A static flag, so the centre ad stays dismissed for the rest of the process and not
            // only for this view.
            MainActivity.showAdsCenterHome = false
            checkShowAdsCenter()
        } else if (v == binding.ivSetting) {
            navigateScreen(null, R.id.settingFragment)
        } else if (v == binding.viewClickClean) {
            AnalyticsManager.getInstance().logEvent("click_viewClean", null)
            currentId = R.id.nav_clean
            showAdsFull(getString(R.string.tag_inter_navigate_phone_clean), false)
        } else if (v == binding.layoutNeedPermission.ivClose) {
            closePopup()
        } else if (v == binding.layoutNeedPermission.btnAllow) {
            // checkBatterySave clears this text once the app is exempt, so a tap at that point
            // opens nothing.
            if (binding.layoutNeedPermission.btnAllow.text.isNotEmpty()) {
                requestSaveBattery()
            }
        } else if (v == binding.layoutNeedPermission.btnAllowAutoStart) {

            // Storing false marks auto-start as done as soon as the settings screen opens.
            // onResume then reads false, shows the tick and lets the popup close.
            mPrefHelper.storeBoolean("AUTO_START", false)
            AutoStartUtils.goToXiaomiPermissionsAutoStart(requireContext())
        } else if (v == binding.layoutNeedPermission.cs) {
            // Clicks on the dialog content must not close the popup.
        } else if (v == binding.layoutNeedPermission.containerRq) {
            closePopup()
        }
    }

    /**
     * Runs again when the user comes back from a settings screen. With the popup showing, both
     * checks are redone and their ticks and buttons refreshed. For example, exempt true with
     * pending false closes the popup, while exempt true with pending true keeps it open.
     */
    override fun onResume() {
        super.onResume()
        if (binding.layoutNeedPermission.root.visibility == View.VISIBLE) {
            val needAutoStart = AutoStartUtils.needAutoStartup(requireContext())
            val autoStartPending = mPrefHelper.getBoolean(
                "AUTO_START", needAutoStart
            )
            val batteryExempt = checkBatterySave()
            val autoStartStillPending = checkAutoStart(autoStartPending)
            if (!needAutoStart) {
                binding.layoutNeedPermission.grAutoStart.visibility = View.GONE
                binding.layoutNeedPermission.ivTick2.visibility = View.GONE
            }
            if (batteryExempt && !autoStartStillPending) {
                closePopup()
            }
        } else {
            // Skips the banner while the notification dialog is pending; the launcher callback
            // clears isRequest first.
            if (!isRequest) checkLoadAdsBanner()
            checkShowAdsCenter()
        }
    }

    private fun showAdsNativeHomeClean() {
        showAdsNative(binding.viewAds, R.layout.native_home_clean, R.layout.native_home_clean_shimmer)
    }

    private fun resetDataDuplicate() {
        mainViewModel.duplicateMediaAllType.value = null
        mainViewModel.photoAnalysisData.value = null
    }

    /**
     * Flips every view in groupCenter from 0 to 90 degrees on Y over 1000 ms. Only the last
     * animator gets the end listener, because all of them share one duration. At that end the
     * group is hidden and its rotation reset, and the centre ad view turns from -90 to 0 degrees.
     * The close button appears only when that second turn ends.
     */
    private fun animationCenter() {
        binding.viewAdsCenter.rotationY = -90F
        val rotationAdsCenter: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.viewAdsCenter, "rotationY", -90F, 0F)
                .apply {
                    duration = 1000
                    repeatCount = 0;
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.ivCloseAds.visible()
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
        val list = ArrayList<ObjectAnimator>(binding.groupCenter.referencedIds.size)
        for (id in binding.groupCenter.referencedIds) {
            val rotation = ObjectAnimator.ofFloat(binding.root.findViewById<View>(id), "rotationY", 0F, 90F).apply {
                duration = 1000;
                repeatCount = 0;
            }
            list.add(rotation)
        }
        list.last().addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.groupCenter.invisible()
                val referencedIds = binding.groupCenter.referencedIds
                referencedIds.forEach { view ->
                    binding.root.findViewById<View>(view).rotationY = 0F
                }
                showAds(View.VISIBLE)
                rotationAdsCenter.start()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        list.forEach {
            it.start()
        }
    }

    /**
     * Animates from 0 to 0.5 and back, endlessly, every 800 ms. At 0.5 the label sits 50 px lower
     * at alpha 0.5. The animator is cancelled on the view's ON_DESTROY so it stops touching the
     * destroyed binding.
     */
    private fun animationTapCleaning() {
        val animator = ValueAnimator.ofFloat(0f, 0.5f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.tvTapForCleaning.translationY = 100 * value // 100 là khoảng cách di chuyển
                binding.tvTapForCleaning.alpha = 1 - value
                binding.tvTapForCleaning.invalidate()
            }
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) animator.cancel()
        })
        animator.start()
    }

    private fun showAds(visible: Int) {
        binding.viewAdsCenter.visibility = visible
    }

    @SuppressLint("SetTextI18n")
    private fun checkPermission() {
        // On API 30 and up, all-files access is what counts; below that, the
        // WRITE_EXTERNAL_STORAGE grant is checked.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val hasUsageAccess = MethodUtils.isAccessGranted(requireContext())
        hasCleanPermission = hasUsageAccess && permission

        if (hasCleanPermission) {
            // The static isFirstScanHome makes the scan run once per process. The clean button
            // stays disabled until the scan result re-enables it.
            if (MainActivity.isFirstScanHome) {
                binding.tvNumberTrashFound.text = getString(R.string.msgScanJunk)
                binding.viewClickClean.isEnabled = false
                binding.viewClickClean.isClickable = false
                // The scan runs on the IO dispatcher; its callbacks move label updates back
                // through a view post.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        optimizeStorage(requireContext())
                    }
                }
                // Cleared right after launching rather than on completion, so a view recreated
                // during the scan shows the stored cleanFile instead of starting a second scan.
                MainActivity.isFirstScanHome = false
            } else {
                // Before the first clean the label says how much junk was found; afterwards it
                // shows the total file size, both from MainActivity.cleanFile.
                if (!MainActivity.hadCleanFirstTime) {
                    binding.tvNumberTrashFound.text =
                        "${StorageUtils.readableFileSize(MainActivity.cleanFile)} ${getString(R.string.foundJunkFile)}"
                } else {
                    binding.tvNumberTrashFound.text =
                        "${getString(R.string.totalFileSize)} ${StorageUtils.readableFileSize(MainActivity.cleanFile)}"
                }
            }
        } else {
            setTextNoPermission()
        }
    }

    /**
     * Only API 26 and up check the exemption here. autoStartPending falls back to needAutoStart
     * when "AUTO_START" was never stored. The popup opens when the app is not exempt or auto-start
     * is still pending.
     */
    private fun requestPermissionIgnoreBattery() {
        isRequest = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val powerManager = App.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
            val needAutoStart = AutoStartUtils.needAutoStartup(requireContext())
            val autoStartPending = mPrefHelper.getBoolean(
                "AUTO_START", needAutoStart
            )
            if (!needAutoStart) {
                binding.layoutNeedPermission.grAutoStart.visibility = View.GONE
                binding.layoutNeedPermission.ivTick2.visibility = View.GONE
            }
            if (!powerManager.isIgnoringBatteryOptimizations(requireContext().packageName) || autoStartPending) {
                binding.layoutNeedPermission.root.visibility = View.VISIBLE

                // Both calls only refresh the ticks and button texts here; their return values are
                // not needed.
                checkBatterySave()
                checkAutoStart(autoStartPending)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkAutoStart(autoStartPending: Boolean): Boolean {
        // While auto-start is still pending, the button offers "allow". The value is returned
        // unchanged.
        if (autoStartPending) {
            binding.layoutNeedPermission.ivTick2.gone()
            binding.layoutNeedPermission.btnAllowAutoStart.text = getString(R.string.allow)
        } else {
            binding.layoutNeedPermission.ivTick2.visible()
            binding.layoutNeedPermission.btnAllowAutoStart.text = ""
        }
        return autoStartPending
    }

    @SuppressLint("SetTextI18n")
    private fun checkBatterySave(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val powerManager = App.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
            val batteryExempt = powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)
            if (batteryExempt) {
                binding.layoutNeedPermission.ivTick1.visible()
                binding.layoutNeedPermission.btnAllow.text = ""
            } else {
                binding.layoutNeedPermission.ivTick1.gone()
                binding.layoutNeedPermission.btnAllow.text = getString(R.string.allow)
            }
            return batteryExempt
        }
        return true
    }

    @SuppressLint("BatteryLife")
    private fun requestSaveBattery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as MainActivity).startActivity(
                Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:${requireContext().packageName}")
                )
            )
        }
    }

    private fun setTextNoPermission() {
        binding.tvNumberTrashFound.text = getString(R.string.txtCheckPermission)
    }

    /**
     * Only the apk and ad callbacks add to totalJunk; the download, system-cache and plain-file
     * results leave it unchanged.
     */
    internal fun optimizeStorage(context: Context) {
        ScanJunkFiles(context, object : ScanJunkFiles.IListenerScan {
            @SuppressLint("SetTextI18n")
            override fun onResult() {
                // The total is stored statically, also when the view is gone, so that later views
                // show it without scanning again.
                MainActivity.cleanFile = totalJunk
                if (isAdded) {
                    // Waits 1500 ms before showing the result. isAdded is checked both before
                    // posting and inside the runnable, because the fragment can detach during the
                    // delay.
                    binding.root.postDelayed({
                        if (isAdded) {
                            binding.tvNumberTrashFound.text =
                                "${StorageUtils.readableFileSize(totalJunk)} ${getString(R.string.foundJunkFile)}"
                            binding.viewClickClean.isEnabled = true
                            binding.viewClickClean.isClickable = true
                        }
                    }, 1500)
                }
            }

            override fun onResultDownload(itemJunk: ArrayList<ItemJunkFile>?, fileSize: Double) {}
            override fun onResultSystemCache(list: ArrayList<ItemChildFileJunk>?, fileSize: Double) {}
            override fun onResultApk(itemJunk: ArrayList<ItemJunkFile>?, fileSize: Double) {
                // Each size is cut to a Long before it is added. For example, 1,500,000.7 and
                // 230,000.9 add up to 1,730,000, not 1,730,001.
                totalJunk += fileSize.toLong()
            }

            override fun onResultAd(itemJunk: ArrayList<ItemJunkFile>?, fileSize: Double) {
                totalJunk += fileSize.toLong()
            }

            override fun onResultFile(itemJunk: ArrayList<ItemJunkFile>?, fileSize: Double) {

            }
        })
    }
}
