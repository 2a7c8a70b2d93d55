/*
 * Shows an app-manager screen that splits the device's apps into a by-size group, a
 * not-used-for-three-months group and a hidden (locked) group. Each group is previewed as at most
 * five rows, beside counts of system and installed apps. Two observed LiveData feed it: the shared
 * main view model's manager list drives all three previews through setupData, while this
 * fragment's own view model list only refreshes the two counts. onResume checks usage access and
 * API level to choose between the permission panel and the lists, and asks the main view model to
 * fill in sizes when the cached first entry has none. Clicks navigate with a type string in the
 * arguments.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appmanager

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppManagerBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.AppsManagerUseSizeAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCheckSettingPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogNotSupportPermission
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.ManagerAppUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ViewUtils
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.invisible
import com.valmevio.phonecleaner.bosster.utils.visible
import com.ironman.trueads.common.Common

class AppManagerFragment :
    BaseBindingFragment<FragmentAppManagerBinding, AppManagerViewModel>() {

    override fun getViewModel(): Class<AppManagerViewModel> = AppManagerViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_app_manager

    /**
     * Read from the "OPEN_WIDGET" argument in onCreatedView; it decides which way backPress leaves
     * the screen.
     */
    private var fromWidget = false

    /**
     * Adapters are created once per fragment instance and reused when the view is recreated;
     * initAdapter reattaches them to the new RecyclerViews.
     */
    private var appSizeAdapter: AppsManagerUseSizeAdapter? = null
    private var appUseAdapter: AppsManagerUseSizeAdapter? = null
    private var appLockAdapter: AppsManagerUseSizeAdapter? = null

    /**
     * False after an onResume found no usage access, so that the next resume with access shows the
     * loading view instead of the lists; initView resets it to true.
     */
    private var hasPermission = true

    private var dialogCheckSettingPermission: DialogCheckSettingPermission? = null
    private var dialogNotSupportPermission: DialogNotSupportPermission? = null

    /**
     * Enabled from the start; onCreatedView registers it with viewLifecycleOwner, so it is removed
     * together with the view.
     */
    private val mBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    private fun backPress() {
        // When opened from the widget, the main screen is switched to homeFragment instead of
        // popping the back stack.
        if (fromWidget) {
            (requireActivity() as MainActivity).changeMainScreen(R.id.homeFragment, null)
        } else {
            // The callback is turned off before popping, so later back presses are no longer
            // routed through backPress.
            mBackPressedCallback.isEnabled = false
            popBackStack(R.id.homeFragment)
        }
    }

    /**
     * Only the size and not-used groups use this empty-state text; the lock group instead switches
     * between its tvMore and tvGoToLock buttons.
     */
    private fun checkNoData(list: List<AppUninstall>, textView: AppCompatTextView) {
        if (list.isEmpty()) {
            textView.visible()
        } else {
            textView.gone()
        }
    }

    /**
     * The null checks keep each adapter instance across calls, while the RecyclerView assignment
     * is repeated every time so a new binding still gets the existing adapter.
     */
    private fun initAdapter() {
        if (appSizeAdapter == null) {
            appSizeAdapter = AppsManagerUseSizeAdapter()
        }
        binding.listAppSize.rvApps.adapter = appSizeAdapter
        if (appUseAdapter == null) {
            appUseAdapter = AppsManagerUseSizeAdapter()
        }
        binding.listAppUse.rvApps.adapter = appUseAdapter
        if (appLockAdapter == null) {
            appLockAdapter = AppsManagerUseSizeAdapter()
        }
        binding.listAppLock.rvApps.adapter = appLockAdapter
    }

    /**
     * Built lazily with a listener that opens the general system settings screen; onClick uses it
     * only when launching the usage-access screen threw.
     */
    private fun initCheckSettingPermissionDialog() {
        if (dialogCheckSettingPermission == null) {
            dialogCheckSettingPermission = DialogCheckSettingPermission()
            dialogCheckSettingPermission?.setICheckSettingListener(object :
                DialogCheckSettingPermission.ICheckSettingListener {
                override fun check() {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)
                }
            })
        }
        // Showing a DialogFragment that is already added would throw from the FragmentManager, so
        // repeated failures reuse the open instance instead.
        if (!dialogCheckSettingPermission!!.isAdded && !dialogCheckSettingPermission!!.isVisible) {
            dialogCheckSettingPermission?.show(childFragmentManager, null)
        }
    }

    /**
     * Used when no activity can handle the usage-access intent; its OK button leaves the screen
     * through backPress.
     */
    private fun initNotSupportDialog() {
        if (dialogNotSupportPermission == null) {
            dialogNotSupportPermission = DialogNotSupportPermission()
            dialogNotSupportPermission?.setINotSupportListener(object :
                DialogNotSupportPermission.INotSupportListener {
                override fun ok() {
                    backPress()
                }
            })
        }
        if (!dialogNotSupportPermission!!.isAdded && !dialogNotSupportPermission!!.isVisible) {
            dialogNotSupportPermission?.show(childFragmentManager, null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        //khi back bấm lại vào có quyền
        hasPermission = true

        binding.layoutHeader.tvTitleBack.text = requireContext().getString(R.string.app_manager)
        val traded = requireContext().getString(R.string.top_10_size_apps)
        val notUse = requireContext().getString(R.string.not_use_for_over_3_months)
        // The permission panel stands in for both groups until access is granted, so its title
        // joins both group titles with " / ".
        binding.layoutPermission.tvText.text = "$traded / $notUse"
        binding.listAppSize.tvText.text = traded
        binding.listAppUse.tvText.text = notUse
        binding.listAppLock.tvText.text = getString(R.string.hidden)
    }

    private fun onClickListener() {
        binding.layoutHeader.ivBack.setOnClickListener(this)
        binding.tvSystemApp.setOnClickListener(this)
        binding.tvUserApp.setOnClickListener(this)
        binding.layoutPermission.btnCalculate.setOnClickListener(this)
        binding.listAppUse.tvMore.setOnClickListener(this)
        binding.listAppSize.tvMore.setOnClickListener(this)
        binding.listAppLock.tvMore.setOnClickListener(this)
        binding.listAppLock.tvGoToLock.setOnClickListener(this)
    }

    /**
     * Cloning the current layout keeps every other constraint and replaces only the lock list's
     * top anchor. That anchor is 25dp below the not-used list when it is visible, otherwise below
     * the permission panel. Because visiblePermission hides lists with invisible rather than gone,
     * they keep their space.
     */
    private fun setConstraintLockView() {
        if (binding.listAppUse.root.visibility == View.VISIBLE) {
            ConstraintSet().run {
                clone(binding.cslLayout)
                connect(
                    binding.listAppLock.root.id,
                    ConstraintSet.TOP,
                    binding.listAppUse.root.id,
                    ConstraintSet.BOTTOM,
                    ViewUtils.dpToPx(requireContext(), 25F).toInt()
                )
                applyTo(binding.cslLayout)
            }
        } else {
            ConstraintSet().run {
                clone(binding.cslLayout)
                connect(
                    binding.listAppLock.root.id,
                    ConstraintSet.TOP,
                    binding.layoutPermission.root.id,
                    ConstraintSet.BOTTOM,
                    ViewUtils.dpToPx(requireContext(), 25F).toInt()
                )
                applyTo(binding.cslLayout)
            }
        }
    }

    /**
     * Each group is filtered from the full list by a type string in ManagerAppUtils, and each
     * adapter receives only the first five entries of its group.
     */
    private fun setDataAdapter(it: List<AppUninstall>) {
        val listSizeUser =
            ManagerAppUtils.checkAppsByType(requireContext(), it, "TYPE_TOP_10_SIZE")
        val listNotUse = ManagerAppUtils.checkAppsByType(requireContext(), it, "TYPE_NOT_USE_OVER_3_MONTH")
        val listAppLock = ManagerAppUtils.checkAppsByType(requireContext(), it, "TYPE_APP_LOCK")
        appSizeAdapter?.setList(listSizeUser.subList5())
        appUseAdapter?.setList(listNotUse.subList5())
        appLockAdapter?.setList(listAppLock.subList5())

        //check nếu k có dữ liệu thì hiển thị k có dữ liệu
        checkNoData(listSizeUser, binding.listAppSize.tvNoData)
        checkNoData(listNotUse, binding.listAppUse.tvNoData)

        //nếu time quét dữ liệu được hiện 2 list thì hiển thị quảng cáo
        //nếu đã có quyền
        if ((MethodUtils.isAccessGranted(requireContext()) && Build.VERSION.SDK_INT >= 22) || Build.VERSION.SDK_INT < 22) {
            binding.listAppUse.root.visible()
            binding.listAppSize.root.visible()
            showAds(true)
        }

        //check list lock app
        if (listAppLock.isEmpty()) {
            binding.listAppLock.tvMore.gone()
            binding.listAppLock.tvGoToLock.visible()
        } else {
            binding.listAppLock.tvMore.visible()
            binding.listAppLock.tvGoToLock.gone()
        }
        // Hiding the loading view here ends the loading state that onResume shows right after
        // access is granted.
        binding.loading.gone()

        //check để set constraint cho listAppLock
        setConstraintLockView()
    }

    @SuppressLint("SetTextI18n")
    private fun setTextSystemUser(list: List<AppUninstall>) {
        val userApp = requireContext().getString(R.string.installed_app)
        val systemApp = requireContext().getString(R.string.system_app)
        // For example, 40 apps of which 12 are system give "12" over the system label and "28"
        // over the installed label.
        binding.tvSystemApp.text = "${list.filter { it.isSystemApp }.size}\n$systemApp"
        binding.tvUserApp.text = "${list.filter { !it.isSystemApp }.size}\n$userApp"
    }

    /**
     * initAdapter must run before setDataAdapter; otherwise the adapters could still be null and
     * the ?. calls would silently skip the data.
     */
    private fun setupData(it: List<AppUninstall>) {
        setTextSystemUser(it)
        initAdapter()

        setDataAdapter(it)
    }

    //nếu quảng cáo native không bị tắt thì mới hiển thị
    private fun showAds(isShow: Boolean) {
        // The ad view's tag, if any, is the id passed to Common.checkAdsIsDisable. When native ads
        // are disabled for it, the view's visibility is left untouched.
        val id = binding.viewAds.tag?.toString()
        if (!Common.checkAdsIsDisable(id, "native")) {
            if (isShow) {
                binding.viewAds.visible()
            } else {
                binding.viewAds.invisible()
            }
        }
    }

    /**
     * A list of 8 yields its first 5 entries; subList returns a view backed by the original list,
     * not a copy. Lists of 5 or fewer are returned unchanged.
     */
    private fun List<AppUninstall>.subList5(): List<AppUninstall> {
        return if (this.size > 5) this.subList(0, 5) else this
    }

    /**
     * true hides both lists and the ad and shows the panel; false does the reverse. Both paths
     * then re-anchor the lock list, whose anchor depends on listAppUse's visibility.
     */
    private fun visiblePermission(isShow: Boolean) {
        if (isShow) {
            binding.listAppSize.root.invisible()
            binding.listAppUse.root.invisible()
            showAds(false)
            binding.layoutPermission.root.visible()
        } else {
            binding.layoutPermission.root.invisible()
            binding.listAppSize.root.visible()
            binding.listAppUse.root.visible()
            showAds(true)
        }
        setConstraintLockView()
    }

    /**
     * Because of type erasure the safe cast only checks that the value is a List; any non-list
     * value is ignored.
     */
    override fun observerData() {
        mainViewModel.listManagerApp.observe(viewLifecycleOwner) {
            (it as? List<AppUninstall>)?.let { it2 ->
                setupData(it2)
            }
        }
        // This list only updates the system/installed counts, not the previews.
        viewModel.listApp.observe(viewLifecycleOwner) {
            (it as? List<AppUninstall>)?.let { list ->
                setTextSystemUser(list)
            }
        }
    }

    /**
     * Every branch runs only when checkClick() returns true, and a fresh Bundle is built for each
     * click.
     */
    override fun onClick(v: View?) {
        val options = Bundle()
        when {
            v == binding.layoutHeader.ivBack -> {
                if (checkClick()) backPress()
            }

            v == binding.tvSystemApp -> {
                if (checkClick()) {
                    // The type string is passed under the key "TYPE_APP_MANAGER" to the app list
                    // destination, which is reached by the same action from four buttons.
                    options.putString("TYPE_APP_MANAGER", "TYPE_SYSTEM")
                    navigateScreen(options, R.id.action_mainFragment_to_appListFragment)
                }
            }

            v == binding.tvUserApp -> {
                if (checkClick()) {
                    options.putString("TYPE_APP_MANAGER", "TYPE_INSTALLED")
                    navigateScreen(options, R.id.action_mainFragment_to_appListFragment)
                }
            }

            v == binding.listAppUse.tvMore -> {
                if (checkClick()) {
                    options.putString(
                        "TYPE_APP_MANAGER",
                        "TYPE_NOT_USE_OVER_3_MONTH"
                    )
                    navigateScreen(options, R.id.action_mainFragment_to_appListFragment)
                }
            }

            v == binding.listAppSize.tvMore -> {
                if (checkClick()) {
                    options.putString("TYPE_APP_MANAGER", "TYPE_TOP_10_SIZE")
                    navigateScreen(options, R.id.action_mainFragment_to_appListFragment)
                }
            }

            // Both lock buttons lead to the same destination with no arguments.
            v == binding.listAppLock.tvMore || v == binding.listAppLock.tvGoToLock -> {
                if (checkClick()) {
                    navigateScreen(null, R.id.action_mainFragment_to_appLockFragment)
                }
            }

            v == binding.layoutPermission.btnCalculate -> {
                if (checkClick()) {
                    // If no activity can handle the intent, the not-supported dialog is shown. If
                    // launching still throws, the fallback dialog points the user to general
                    // settings.
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    if (MethodUtils.canPerformIntent(requireContext(), intent)) {
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            initCheckSettingPermissionDialog()
                        }
                    } else {
                        initNotSupportDialog()
                    }
                }
            }
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        showAdsNative(binding.viewAds, R.layout.big_native_ads_layout, R.layout.medium_native_ads_layout)

        arguments?.let {
            // Without the argument the screen behaves as opened in-app, and back pops to
            // homeFragment.
            fromWidget = it.getBoolean("OPEN_WIDGET", false)
        }

        initView()
        // Starts loading this view model's list, which reaches setTextSystemUser through the
        // observer.
        viewModel.getListApp(requireContext())

        onClickListener()

        // Tying the callback to viewLifecycleOwner means it is not left registered after
        // onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both dialogs are dismissed with the view; they stay referenced and are reused if the
        // view is recreated.
        MethodUtils.dismissDialog(dialogCheckSettingPermission)
        MethodUtils.dismissDialog(dialogNotSupportPermission)
    }

    override fun onResume() {
        super.onResume()

        //nếu đã có quyền hoặc máy dưới API 22
        if (MethodUtils.isAccessGranted(requireContext()) || Build.VERSION.SDK_INT < 22) {

            // Flow: a resume without access sets hasPermission false and shows the panel. After
            // the user grants access and returns, this branch shows loading and hides the panel.
            // The lists reappear when setDataAdapter next runs and hides loading.
            if (!hasPermission) {//mới khững quyền
                binding.loading.visible()
                binding.layoutPermission.root.invisible()
                hasPermission = true
            } else {
                binding.loading.gone()
                visiblePermission(false)
            }

            if (Build.VERSION.SDK_INT >= 22) {
                val list = mainViewModel.listManagerApp.value as? List<AppUninstall>
                if (list != null) {
                    // A first entry with appSize 0 is taken to mean sizes were never computed, so
                    // the main view model is asked to compute them from this list. Its updated
                    // LiveData then reaches setupData through the observer.
                    if (list.isNotEmpty() && list[0].appSize == 0L) {
                        mainViewModel.setDataAppsManagerSizeUsed(requireContext(), list)
                    }
                }
            }
        } else {
            // Marks the denial so the next granted resume takes the loading path above.
            hasPermission = false
            visiblePermission(true)
        }
    }
}
