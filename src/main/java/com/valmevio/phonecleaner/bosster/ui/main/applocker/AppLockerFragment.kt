/*
 * Shows the installed apps as a list the user can mark for locking, and walks the user through
 * granting usage access, overlay and background permission before a security question and password
 * are set. Its mode depends on hadQuestion, the stored SET_ANSWER_SECURITY value. While it is
 * empty, picks are kept as a package list under the Hawk key APP_SUGGEST. Once it is set, picks go
 * to the lock store through the view models, and an EventLock is posted. The permission flags
 * isCheckOverlay, isCheckPermissionUsageData and isCheckPermissionBackground are shared by the
 * click handlers and the show* methods, which only read them, so each flag must be set before its
 * row is redrawn. The preference flags IN_APP_LOCKER and CLICK_SET_PASS carry the set-password
 * flow across trips to system settings, and onResume reads them to resume it.
 */
package com.valmevio.phonecleaner.bosster.ui.main.applocker

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppInfo
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.data.model.AppLock
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppLockerBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.AppLockerAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCheckSettingPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogNotSupportPermission
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.XiaomiUtilities
import com.orhanobut.hawk.Hawk
import java.util.Collections
import org.greenrobot.eventbus.EventBus

/**
 * Receives lock toggles from the adapter through chooseApp and unChooseApp. It also receives
 * clicks, because every clickable view is given this fragment as its listener and onClick tells
 * the views apart by identity.
 */
class AppLockerFragment : BaseBindingFragment<FragmentAppLockerBinding, AppLockerViewModel>(),
    AppLockerAdapter.IClickLockApp {
    /**
     * The same code is used for the overlay settings screen and for the background-lock settings
     * screen. onActivityResult therefore cannot tell which one returned, and it starts overlay
     * polling after either one whenever overlay is still missing.
     */
    private val OVERLAY_REQUEST_CODE = 11
    private var dialogCheckSettingPermission: DialogCheckSettingPermission? = null
    private var dialogNotSupportPermission: DialogNotSupportPermission? = null
    private lateinit var appLockerAdapter: AppLockerAdapter
    /**
     * True means overlay access counts as done. Below API 28, initPermission leaves it true
     * because overlay is not required there.
     */
    private var isCheckOverlay = false
    /**
     * True means usage access was granted at the last check. showViewSetPerUsageData reads it to
     * choose between the action button and the check mark.
     */
    private var isCheckPermissionUsageData = false
    /**
     * True means background running counts as done. checkPermissionBackground recomputes it, and
     * it is also set as soon as the background settings screen is launched.
     */
    private var isCheckPermissionBackground = false

    /**
     * A pending request to show the lock screen. It is set when the main screen pauses while a
     * security answer exists, or it is restored from saved state, and onResume consumes it once.
     */
    private var showLock = false
    /**
     * When true, onResume does not jump to the lock screen just because a security answer is
     * stored. It comes from the OPEN_LOCK argument or from saved state.
     */
    private var openLock = false

    /**
     * Ensures listManager is copied from the shared live data only once per view. This matters
     * because chooseApp and unChooseApp post their own edited copy back to that live data.
     */
    private var isInitManager = false
    /**
     * Enabled from the start and tied to viewLifecycleOwner in onCreatedView, so it is removed
     * together with the view.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }
    /**
     * Empty string means no security question exists yet, so the list works in suggestion mode
     * backed by APP_SUGGEST. Any other value switches the list to the stored-lock mode.
     */
    private var hadQuestion = ""
    /**
     * A local copy of the managed apps. It is edited in place on each toggle and then pushed back
     * into mainViewModel.listManagerApp.
     */
    private var listManager: ArrayList<AppUninstall> = arrayListOf()

    /**
     * Clears both preference flags so that the next entry starts a fresh flow instead of resuming
     * the set-password flow. It then returns to the home destination.
     */
    private fun backPress() {
        if (App.instance.mPreferenceHelper.getBoolean("CLICK_SET_PASS", false)){
            App.instance.mPreferenceHelper.storeBoolean("CLICK_SET_PASS", false)
        }
        if (App.instance.mPreferenceHelper.getBoolean("IN_APP_LOCKER", false)){
            App.instance.mPreferenceHelper.storeBoolean("IN_APP_LOCKER", false)
        }
        popBackStack(R.id.homeFragment)
    }

    override fun getViewModel() = AppLockerViewModel::class.java


    @SuppressLint("SetTextI18n")
    override fun observerData() {
        // Rebuilds the adapter every time the app list is emitted. The list is first sorted in
        // place with AppSortComparator(0).
        mainViewModel.appInfoMutableLiveData.observe(viewLifecycleOwner, Observer { data ->
            data as MutableList<AppInfo>?
            data?.let {
                // Enables the set-password button up front. checkEnableSetPass below may disable
                // it again, depending on how many apps end up locked.
                setEnableButtonPass(2131231090,true)
                Collections.sort(data, AppSortComparator(0))

                // Suggestion mode: the stored suggestions are narrowed to the packages that appear
                // in this app list.
                if (hadQuestion == ""){
                    binding.viewAppLocker.tvLocked.visibility = View.VISIBLE
                    binding.viewAppLocker.tvLocked.text = getString(2132017770)
                    val listAppSuggest : MutableList<String> = mutableListOf()
                    // Read without a null check. It relies on APP_SUGGEST having been written in
                    // onCreatedView or during an earlier visit.
                    val listAppLocked: List<String> = Hawk.get("APP_SUGGEST")
                    for (i in data.indices) {
                        if (listAppLocked.contains(data[i].appPackage)) {
                            listAppSuggest.add(data[i].appPackage!!)
                        }
                    }
                    // Rewrites the key only when it already exists. For example, stored [a, b, c]
                    // with only a and c present in the data becomes [a, c], and then a and c are
                    // marked as locked.
                    if (Hawk.get<MutableList<String>>("APP_SUGGEST") != null) {
                        Hawk.delete("APP_SUGGEST")
                        Hawk.put("APP_SUGGEST", listAppSuggest)
                    }
                    // Every app's isLocked is overwritten from the narrowed list, so a check left
                    // over from an earlier emission does not persist.
                    for (i in data.indices) {
                        if (listAppSuggest.contains(data[i].appPackage)) {
                            data[i].isLocked = true
                        } else {
                            data[i].isLocked = false
                        }
                    }
                    val listCheck = MethodUtils.sortSuggestListApp(data)
                    appLockerAdapter.setLockedApps(listCheck)
                    // The button stays enabled only while the adapter reports at least one locked
                    // app.
                    checkEnableSetPass(appLockerAdapter.sizeLocked > 0)
                }else{
                    binding.viewAppLocker.rcvListApp.visibility = View.VISIBLE
                    binding.lottieSplash.visibility = View.VISIBLE
                    binding.lottieSplash.playAnimation()
                    appLockerAdapter.setLockedApps(MethodUtils.sortLockApp(data))
                    checkEnableSetPass(appLockerAdapter.sizeLocked > 0)
                }
            }
        })
        // In stored-lock mode the header shows the count as a prefix string plus the size. For
        // example, three locked apps give the prefix followed by " 3".
        viewModel.getLockedApps().observe(viewLifecycleOwner, Observer { returnedLockedApps  ->
            returnedLockedApps as List<AppLock?>?
            returnedLockedApps?.let {
                if (hadQuestion != ""){
                    binding.viewAppLocker.tvLocked.text =
                        getString(2132017544) + " " + returnedLockedApps.size
                    binding.viewAppLocker.rcvListApp.visibility = View.VISIBLE
                    binding.lottieSplash.visibility = View.VISIBLE
                    binding.lottieSplash.playAnimation()
                }
            }

        })

        // Each pause of the main screen while a security answer is stored queues the lock screen
        // for the next onResume.
        mainViewModel.isPauseMain.observe(viewLifecycleOwner, Observer { returnedLockedApps ->
            if (App.instance.mPreferenceHelper.getStringWithDefault("SET_ANSWER_SECURITY", "") != ""){
                showLock = true
            }
        })

        // Only the first non-null emission fills listManager. Later emissions, including the
        // copies this fragment posts itself, leave the local list unchanged.
        mainViewModel.listManagerApp.observe(viewLifecycleOwner, Observer { data->
            data as List<AppUninstall>?
            data?.let {
                if (!isInitManager){
                    isInitManager = true
                listManager.clear()
                listManager.addAll(data)
                }
            }
        })
    }

    /**
     * Sets up state and views once per view. initView must run before the observers fire, because
     * it fills hadQuestion, and setAdapter must run before any emission reaches appLockerAdapter.
     */
    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        mainViewModel.currentIdScreen.postValue(MainActivity.currentDesId)
        binding.layoutTitle.tvTitleBack.text = getString(2132017254)
        // A fresh entry reseeds APP_SUGGEST with the default suggestions. Coming back while
        // IN_APP_LOCKER is set keeps the user's picks and clears the flag, so only that one return
        // skips the reseed.
        if (!App.instance.mPreferenceHelper.getBoolean("IN_APP_LOCKER", false)) {
            Hawk.put("APP_SUGGEST", MethodUtils.getListAppSuggestFirst())
        }else{
            App.instance.mPreferenceHelper.storeBoolean("IN_APP_LOCKER", false)
        }
        // The argument is removed after it is read, so that a later recreation does not read it
        // again. Values from savedInstanceState are read next and override both flags.
        arguments?.let {
            openLock  = requireArguments().getBoolean("OPEN_LOCK")
            requireArguments().remove("OPEN_LOCK")
        }
        savedInstanceState?.apply {
            showLock = savedInstanceState.getBoolean("LOCK_APP")
            openLock = savedInstanceState.getBoolean("OPEN_LOCK")
        }
        checkMiuiPermission()
        initView()
        setAdapter()
        eventClick()
        eventClickPermission()
        // Back presses go through backPress, so the preference flags are cleared before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
        showAdsNative(
            binding.layoutMediaNative,
            2130903044,
            2130903064
        )
    }


    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.viewAppLocker.rcvListApp.layoutManager = layoutManager
        appLockerAdapter = AppLockerAdapter(this, requireContext())
        binding.viewAppLocker.rcvListApp.adapter = appLockerAdapter
    }

    private fun eventClick() {
        binding.layoutTitle.ivBack.setOnClickListener(this)
        binding.tvSetPass.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.layoutPermission.frameLayout.setOnClickListener(null)
    }

    private fun eventClickPermission() {
        binding.layoutPermission.tvGrantNow.setOnClickListener(this)
        binding.layoutPermission.tvSetUsageDataAccess.setOnClickListener(this)
        binding.layoutPermission.tvSetOverlay.setOnClickListener(this)
        binding.layoutPermission.tvSetBackground.setOnClickListener(this)
    }

    /**
     * Polls every 50 ms for up to 15 s, which is at most 300 checks, because overlay access can be
     * granted after control has already returned here. On the first tick that sees it granted, the
     * panel is refreshed and polling stops. When the time runs out nothing happens, and the next
     * onResume rechecks.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(15000, 50) {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onTick(millisUntilFinished: Long) {
            if (Settings.canDrawOverlays(
                    requireContext()
                )
            ) {
                initPermission()
                cancel()
            }
        }

        override fun onFinish() {}
    }

    /**
     * Opens the system overlay permission screen scoped to this package through a package: URI.
     */
    private fun getOverlayPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${requireContext().packageName}"))
        startActivityForResult(intent, OVERLAY_REQUEST_CODE)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Polling is restarted only when overlay is still missing on return. Cancelling first
            // makes a restart begin a full 15-second window.
            OVERLAY_REQUEST_CODE -> if (!Settings.canDrawOverlays(requireContext())) {
                countDownTimer.cancel()
                countDownTimer.start()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.layoutTitle.ivBack -> {
                backPress()
            }
            // Records both flags before checking, so that if the user is sent to settings,
            // onResume continues the flow on return. API 28 and above needs usage access, overlay
            // and background running before the questions screen; lower levels need only usage
            // access.
            binding.tvSetPass -> {
                MethodUtils.checkClick(v)
                checkPermissionBackground()
                App.instance.mPreferenceHelper.storeBoolean("IN_APP_LOCKER", true)
                App.instance.mPreferenceHelper.storeBoolean("CLICK_SET_PASS", true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (MethodUtils.isAccessGranted(requireContext()) && Settings.canDrawOverlays(requireContext()) && isCheckPermissionBackground) {
                        navigateScreen(null, R.id.questionsFragment)
                    } else {
                        initPermission()
                    }
                } else {
                    if (!MethodUtils.isAccessGranted(requireContext())) {
                        initPermission()
                    } else {
                        navigateScreen(null, R.id.questionsFragment)
                    }
                }
            }
            binding.ivSetting -> {
                navigateScreen(null, R.id.action_appLockerFragment_to_settingLockAppFragment)
            }
            // On API 28 and above without overlay, usage access is requested first when missing,
            // and otherwise the overlay screen is opened. When overlay is already present, or
            // below API 28, hasOverlayPermission handles the remaining steps.
            binding.layoutPermission.tvGrantNow -> {
                MethodUtils.checkClick(v)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (!Settings.canDrawOverlays(requireContext())) {
                        isCheckOverlay = false
                        isCheckPermissionUsageData = MethodUtils.isAccessGranted(requireContext())
                        if (isCheckPermissionUsageData) {
                            getOverlayPermission()
                        } else {
                            // A resolvable intent can still fail to start. That failure shows the
                            // dialog that offers general settings, while an intent with no handler
                            // shows the not-supported dialog, which pops back on OK.
                            if (MethodUtils.canPerformIntent(requireContext(), Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))) {
                                try {
                                    startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                                } catch (e: Exception) {
                                    initCheckSettingPermissionDialog()
                                }
                            } else {
                                initNotSupportDialog()
                            }
                        }
                    } else {
                        hasOverlayPermission()
                    }
                } else {
                    hasOverlayPermission()
                }
            }
            binding.layoutPermission.tvSetUsageDataAccess -> {
                MethodUtils.checkClick(v)
                if (MethodUtils.canPerformIntent(requireContext(), Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))) {
                    try {
                        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    } catch (e: Exception) {
                        initCheckSettingPermissionDialog()
                    }
                } else {
                    initNotSupportDialog()
                }
            }
            binding.layoutPermission.tvSetOverlay -> {
                MethodUtils.checkClick(v)
                // Below API 28 this button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getOverlayPermission()
                }
            }
            binding.layoutPermission.tvSetBackground -> {
                MethodUtils.checkClick(v)
                setPermissionBackgroundOnXiaomi()
            }
        }
    }

    /**
     * Marks overlay as done and then moves to the next missing step: usage access first, then
     * background running if it is not yet counted. When both are present it does nothing.
     */
    private fun hasOverlayPermission() {
        isCheckOverlay = true
        if (!MethodUtils.isAccessGranted(requireContext())) {
            if (MethodUtils.canPerformIntent(requireContext(), Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))) {
                try {
                    startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                } catch (e: Exception) {
                    initCheckSettingPermissionDialog()
                }
            } else {
                initNotSupportDialog()
            }
        } else {
            if (!isCheckPermissionBackground) {
                setPermissionBackgroundOnXiaomi()
            }
        }
    }

    /**
     * Called when usage access and overlay are both satisfied. If background running also counts
     * as done, it goes straight to the questions screen and clears CLICK_SET_PASS. Otherwise it
     * shows the background row.
     */
    private fun hasOverlayPermissionFirst() {
        isCheckOverlay = true
        showViewSetPermissionOverlay()
        if (isCheckPermissionBackground) {
            navigateScreen(null, R.id.questionsFragment)
            App.instance.mPreferenceHelper.storeBoolean("CLICK_SET_PASS", false)
        } else {
            showViewSetPermissionBackground()
        }
    }

    /**
     * The order matters. The background flag is refreshed first, and setShowDeleteDialog resets
     * the layout and hides the permission panel. The checks that follow show the panel again
     * through initPermission only when something is missing.
     */
    override fun onResume() {
        super.onResume()
        checkPermissionBackground()
        setShowDeleteDialog()
        // IN_APP_LOCKER means the user pressed set password and then left, so the flow continues
        // here: it goes to the questions screen when everything required is granted, and otherwise
        // shows the panel.
        if (App.instance.mPreferenceHelper.getBoolean("IN_APP_LOCKER", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (MethodUtils.isAccessGranted(requireContext()) && Settings.canDrawOverlays(requireContext()) && isCheckPermissionBackground) {
                    navigateScreen(null, R.id.questionsFragment)
                } else {
                    initPermission()
                }
            } else {
                if (!MethodUtils.isAccessGranted(requireContext())) {
                    initPermission()
                } else {
                    navigateScreen(null, R.id.questionsFragment)
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!(MethodUtils.isAccessGranted(requireContext()) && Settings.canDrawOverlays(requireContext()) && isCheckPermissionBackground)) {
                initPermission()
            }
        } else {
            if (!MethodUtils.isAccessGranted(requireContext())) {
                initPermission()
            }
        }
        // While a security answer is stored and the screen was not opened with OPEN_LOCK, every
        // resume goes to the lock screen. Otherwise a pending showLock is consumed once.
        if (App.instance.mPreferenceHelper.getStringWithDefault("SET_ANSWER_SECURITY", "") != "" && !openLock){
            navigateScreen(null,R.id.lockAppFragment)
        }else if (showLock){
            showLock = false
            navigateScreen(null,R.id.lockAppFragment)
        }
    }

    /**
     * Makes the permission panel visible and sets each row from fresh checks. Without usage
     * access, every row is redrawn. With usage access, overlay decides whether to redraw only the
     * overlay row or to move on through hasOverlayPermissionFirst.
     */
    private fun initPermission() {
        binding.layoutPermission.root.visibility = View.VISIBLE
        checkPermissionBackground()
        if (!MethodUtils.isAccessGranted(requireContext())) {
            isCheckPermissionUsageData = false
            showViewSetPerUsageData()
            isCheckOverlay = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!Settings.canDrawOverlays(requireContext())) {
                    isCheckOverlay = false
                }
            }
            showViewSetPermissionOverlay()
            showViewSetPermissionBackground()
        } else {
            isCheckPermissionUsageData = true
            showViewSetPerUsageData()
            showViewSetPermissionBackground()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!Settings.canDrawOverlays(requireContext())) {
                    isCheckOverlay = false
                    showViewSetPermissionOverlay()
                } else {
                    hasOverlayPermissionFirst()
                }
            } else {
                hasOverlayPermissionFirst()
            }
        }
    }

    /**
     * Hides the settings icon while the panel is up. It then swaps the usage-access button for its
     * check mark according to isCheckPermissionUsageData.
     */
    private fun showViewSetPerUsageData() {
        binding.layoutPermission.root.visibility = View.VISIBLE
        binding.ivSetting.visibility = View.GONE
        if (isCheckPermissionUsageData) {
            binding.layoutPermission.tvSetUsageDataAccess.visibility = View.GONE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility = View.VISIBLE
        } else {
            binding.layoutPermission.tvSetUsageDataAccess.visibility = View.VISIBLE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility = View.GONE
        }
    }

    /**
     * Also hides the set-password button, so the user cannot start the flow again while the panel
     * is shown.
     */
    private fun showViewSetPermissionOverlay() {
        binding.layoutPermission.root.visibility = View.VISIBLE
        binding.ivSetting.visibility = View.GONE
        binding.tvSetPass.visibility = View.GONE
        if (isCheckOverlay) {
            binding.layoutPermission.tvSetOverlay.visibility = View.GONE
            binding.layoutPermission.imCheckDoneOverlay.visibility = View.VISIBLE
        } else {
            binding.layoutPermission.tvSetOverlay.visibility = View.VISIBLE
            binding.layoutPermission.imCheckDoneOverlay.visibility = View.GONE
        }
    }

    /**
     * Even when background running counts as done, its check mark appears only when
     * MethodUtils.isMIUI is true. On other devices the row stays hidden, as initDialog left it.
     */
    private fun showViewSetPermissionBackground() {
        binding.layoutPermission.root.visibility = View.VISIBLE
        binding.ivSetting.visibility = View.GONE
        binding.tvSetPass.visibility = View.GONE
        if (isCheckPermissionBackground) {
            binding.layoutPermission.tvSetBackground.visibility = View.GONE
            if (MethodUtils.isMIUI(requireContext())) {
                binding.layoutPermission.imCheckDoneBackground.visibility = View.VISIBLE
            } else {
                binding.layoutPermission.imCheckDoneBackground.visibility = View.GONE
            }
        } else {
            binding.layoutPermission.tvSetBackground.visibility = View.VISIBLE
            binding.layoutPermission.imCheckDoneBackground.visibility = View.GONE
        }
    }

    /**
     * Applies the given background resource and sets enabled and clickable together, so a disabled
     * button ignores taps.
     */
    private fun setEnableButtonPass(customeButtonColor: Int, enable: Boolean) {
        binding.tvSetPass.setBackgroundResource(customeButtonColor)
        binding.tvSetPass.isEnabled = enable
        binding.tvSetPass.isClickable = enable
    }

    /**
     * Stops the timer so that onTick cannot reach requireContext after the view is gone, and
     * dismisses both dialogs if they are showing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
        MethodUtils.dismissDialog(dialogCheckSettingPermission)
        MethodUtils.dismissDialog(dialogNotSupportPermission)
    }

    /**
     * The dialog is created once and reused. The isAdded and isVisible check prevents showing the
     * same dialog instance twice.
     */
    private fun initNotSupportDialog() {
        if (dialogNotSupportPermission == null) {
            dialogNotSupportPermission = DialogNotSupportPermission()
            dialogNotSupportPermission!!.setINotSupportListener(object : DialogNotSupportPermission.INotSupportListener {
                override fun ok() {
                    popBackStack()
                }
            })
        }
        if (!dialogNotSupportPermission!!.isAdded && !dialogNotSupportPermission!!.isVisible) {
            dialogNotSupportPermission!!.show(childFragmentManager, null)
        }
    }

    /**
     * Same lazy, reused pattern as the dialog above. Its callback opens the general system
     * settings screen.
     */
    private fun initCheckSettingPermissionDialog() {
        if (dialogCheckSettingPermission == null) {
            dialogCheckSettingPermission = DialogCheckSettingPermission()
            dialogCheckSettingPermission!!.setICheckSettingListener(object :
                DialogCheckSettingPermission.ICheckSettingListener {
                override fun check() {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            })
        }
        if (!dialogCheckSettingPermission!!.isAdded && !dialogCheckSettingPermission!!.isVisible) {
            dialogCheckSettingPermission!!.show(childFragmentManager, null)
        }
    }


    /**
     * When no security answer is stored, the stored pattern and passcode are cleared. This ensures
     * that neither remains without a question.
     */
    private fun initView() {
        initDialog()
        hadQuestion = App.instance.mPreferenceHelper.getStringWithDefault("SET_ANSWER_SECURITY", "").toString()
        if (hadQuestion == "") {
            App.instance.mPreferenceHelper.storeString("PATTERN_LOCK","")
            App.instance.mPreferenceHelper.storeString("PASS_CODE","")
        }
    }

    /**
     * The background-running rows are shown only when MethodUtils.isMIUI is true. Both branches
     * set the same overlay title.
     */
    private fun initDialog() {
        checkPermissionBackground()
        if (MethodUtils.isMIUI(requireContext())) {
            binding.layoutPermission.tvOverlay.text = getString(2132017739)
            visiblePermissionBackground(View.VISIBLE)
        } else {
            visiblePermissionBackground(View.GONE)
            binding.layoutPermission.tvOverlay.text = getString(2132017739)
        }
        binding.layoutPermission.tvContentOverlay.text = getString(2132017407)
        binding.layoutPermission.tvContentUsageDataAccess.text =
            getString(2132017896)
    }

    private fun visiblePermissionBackground(visible: Int) {
        binding.layoutPermission.tvSetBackground.visibility = visible
        binding.layoutPermission.tvRunBackground.visibility = visible
        binding.layoutPermission.tvContentRunBackground.visibility = visible
        binding.layoutPermission.imCheckDoneBackground.visibility = visible
    }

    /**
     * Counts background running as done, and persists MI_PERMISSION_BACKGROUND, before launching
     * the settings screen. When the permission check fails, checkPermissionBackground falls back
     * to this stored flag, so later checks treat the step as done whatever the user does there. If
     * the launch throws, the exception is only printed and the flag stays set.
     */
    private fun setPermissionBackgroundOnXiaomi() {
        try {
            MethodUtils.cancelNotification()
            App.instance.mPreferenceHelper.storeBoolean("MI_PERMISSION_BACKGROUND", true)
            isCheckPermissionBackground = true
            val settingLockActivity = MethodUtils.setMiuiBackgroundLockAccess(requireContext())
            startActivityForResult(settingLockActivity, OVERLAY_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When MethodUtils.isMIUI is false, the flag is always true. Otherwise the custom permission
     * check decides, with the MI_PERMISSION_BACKGROUND preference as the fallback.
     */
    private fun checkPermissionBackground() {
        if (!MethodUtils.isMIUI(requireContext())) {
            isCheckPermissionBackground = true
        } else {
            // MIUI custom permission op checked for running in the background
            if (!XiaomiUtilities.isCustomPermissionGranted(10021)) {
                isCheckPermissionBackground = App.instance.mPreferenceHelper.getBoolean("MI_PERMISSION_BACKGROUND", false)
            } else {
                isCheckPermissionBackground = true
            }
        }
    }

    private fun checkMiuiPermission() {
    }

    /**
     * True gives the stored-lock layout: the settings icon and list are shown and the set-password
     * button is hidden. False gives the reverse, with the list hidden.
     */
    private fun setVisibleListApp(isVisibleList : Boolean){
        binding.tvSetPass.visibility = if (isVisibleList) View.GONE else View.VISIBLE
        binding.ivSetting.visibility = if (isVisibleList) View.VISIBLE else View.GONE
        binding.viewAppLocker.rcvListApp.visibility = if (isVisibleList) View.VISIBLE else View.GONE
        if (!isVisible) binding.viewAppLocker.tvLocked.text = getString(2132017770)

    }

    /**
     * Pairs each resource with its state: 2131231090 with enabled, 2131231088 with disabled.
     */
    private fun checkEnableSetPass(enable : Boolean){
        if (enable) {
            setEnableButtonPass(2131231090,true)
        }else{
            setEnableButtonPass(2131231088,false)
        }
    }


    /**
     * Resets to the base layout for the current mode. The list is forced visible even in
     * suggestion mode, overriding setVisibleListApp, and the permission panel is hidden.
     */
    private fun setShowDeleteDialog() {
        if (hadQuestion != ""){
            setVisibleListApp(true)
        }else{
            setVisibleListApp(false)
        }
        binding.viewAppLocker.rcvListApp.visibility = View.VISIBLE
        binding.layoutPermission.root.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return 2131558512
    }

    /**
     * Stored-lock mode marks the app unlocked in listManager, republishes the list, deletes the
     * record and posts an EventLock. Suggestion mode removes the package from APP_SUGGEST; for
     * example, removing the only entry of [a] leaves size 0 and disables the button.
     */
    override fun unChooseApp(position: Int, appLock: AppLock) {
        if (hadQuestion != ""){
            val appUnlock = listManager.find { it.appPackage == appLock.appPackage!! }
            appUnlock?.isLocked = false
            mainViewModel.listManagerApp.value = listManager
            viewModel.deleteLockAppByName(appLock.appPackage!!)
            EventBus.getDefault().post(EventLock("LOCK_APP"))
        }else{
            if (Hawk.get<MutableList<String>>("APP_SUGGEST") != null) {
                val listAppLock: MutableList<String> = Hawk.get("APP_SUGGEST")
                listAppLock.remove(appLock.appPackage)
                if (listAppLock.size == 0) {
                    setEnableButtonPass(2131231088,false)
                }
                Hawk.delete("APP_SUGGEST")
                Hawk.put("APP_SUGGEST", listAppLock)
            }
        }
    }

    /**
     * Mirrors unChooseApp, except that in stored-lock mode the insert goes through mainViewModel,
     * while deletion goes through this fragment's viewModel. In suggestion mode the package is
     * appended to APP_SUGGEST and the button is enabled.
     */
    override fun chooseApp(position: Int, appLock: AppLock) {
        if (hadQuestion != ""){
            val appLockChoosed = listManager.find { it.appPackage == appLock.appPackage!! }
            appLockChoosed?.isLocked = true
            mainViewModel.listManagerApp.value = listManager
            mainViewModel.insertLockApp(appLock)
            EventBus.getDefault().post(EventLock("LOCK_APP"))
        }else{
            if (Hawk.get<MutableList<String>>("APP_SUGGEST") != null) {
                val listAppLock: MutableList<String> = Hawk.get("APP_SUGGEST")
                listAppLock.add(appLock.appPackage!!)
                if (listAppLock.size > 0) {
                    setEnableButtonPass(2131231090,true)
                }
                Hawk.delete("APP_SUGGEST")
                Hawk.put("APP_SUGGEST", listAppLock)
            }
        }
    }

    /**
     * Stores the two flags that onCreatedView reads back. They are written after clear, so the
     * clear does not remove them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
        outState.putBoolean("OPEN_LOCK", openLock)
        outState.putBoolean("LOCK_APP", showLock)
    }
}
