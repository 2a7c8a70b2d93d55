/*
 * Runs a junk scan and clean screen: each resume checks usage-access and storage permissions, and
 * once both are granted a ScanJunkFiles scan fills five categories held at fixed indices in
 * itemCategoryStorageList. Selections made through ExpandableStorageAdapter keep three byte totals
 * (cache, cacheSelected, cacheClear) and two lists in step: listPath holds file paths to delete,
 * and listCache holds package names whose cache is cleared one app at a time through the app
 * details screen and MyAccessibilityService. Cleaning runs boost, then either the per-app loop
 * that setShowDeleteDialog advances on each resume or deleteSelectedFile directly, then
 * runnableDelete, the broom animation, viewModel.deleteFileStorage, the done animation, a
 * full-screen ad and finally nextScreen. Scalar state survives recreation in the Bundle while the
 * lists go to Hawk as Gson JSON, and EventBus events posted elsewhere refresh or prune the system
 * cache list.
 */
package com.valmevio.phonecleaner.bosster.ui.main.phoneclean

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.Event
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemJunkFile
import com.valmevio.phonecleaner.bosster.data.model.ItemCategoryStorage
import com.valmevio.phonecleaner.bosster.databinding.FragmentPhoneCleanBinding
import com.valmevio.phonecleaner.bosster.feature.ScanJunkFiles
import com.valmevio.phonecleaner.bosster.interfaces.CompleteTaskListener
import com.valmevio.phonecleaner.bosster.manager.AnalyticsManager
import com.valmevio.phonecleaner.bosster.service.MyAccessibilityService
import com.valmevio.phonecleaner.bosster.ui.adapter.ExpandableStorageAdapter
import com.valmevio.phonecleaner.bosster.ui.adapter.PopupMoreAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogAddShortcut
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogAddWidget
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCheckSettingPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCompleteTask
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogDeleteSelectedFile
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogExit
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogNotSupportPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogPermissionAccessibility
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogRunningBackground
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogSmartCleaning
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogStartCleaning
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.DeviceUtils
import com.valmevio.phonecleaner.bosster.utils.FileUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils
import com.valmevio.phonecleaner.bosster.utils.visible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhoneCleanFragment : BaseBindingFragment<FragmentPhoneCleanBinding, PhoneCleanViewModel>() {
    override fun getViewModel(): Class<PhoneCleanViewModel> = PhoneCleanViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_phone_clean
    /**
     * Dialogs are created on first use and reused afterwards; onDestroyView dismisses every one of
     * them, and resetData drops some so they are rebuilt for the next scan.
     */
    private var dialogSmartClean: DialogSmartCleaning? = null
    private var dialogShortcut: DialogAddShortcut? = null
    private var dialogWidget: DialogAddWidget? = null
    private var popupMoreAdapter: PopupMoreAdapter? = null
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * File paths chosen for deletion. The APK and ad-cache scan callbacks seed it, selection
     * toggles add and remove entries, and onBroomAnimationEnd hands it to
     * viewModel.deleteFileStorage. It is written to Hawk under LIST_PATH on save and read back,
     * then deleted, on restore.
     */
    private var listPath: MutableList<String> = LinkedList()
    /**
     * Package names of apps whose cache is selected. showDialogStartClean and setShowDeleteDialog
     * walk it with positionApp, opening each app's details page in turn.
     */
    private var listCache: MutableList<String> = LinkedList()
    private val gson = Gson()
    /**
     * Becomes true when a rewarded ad finishes (finishLoadReward observer); it decides whether
     * Clean All goes straight to boost and whether system cache children can be toggled.
     */
    private var reward = false
    private var expandableStorageAdapter: ExpandableStorageAdapter? = null
    /**
     * Last accessibility-service state that checkAccessibility acted on, so the system cache rows
     * are refreshed only when that state changes.
     */
    private var isCheckAccessibility = false
    /**
     * True while the accessibility explainer layout is visible; backPress hides that layout before
     * doing anything else.
     */
    private var isGoToAccess = false
    /**
     * Categories at fixed indices set by initDataCategory: 0 system cache, 1 obsolete APKs, 2 ad
     * cache, 3 downloaded files, 4 big files. The scan callbacks, runDelete and onEvent index into
     * it directly, so the order must not change.
     */
    private var itemCategoryStorageList: MutableList<ItemCategoryStorage> = LinkedList()
    /**
     * Lazy because requireContext() cannot be called while the fragment instance is being
     * constructed.
     */
    private val dialogExit by lazy { DialogExit(requireContext()) }
    private var dialogDeleteSelectedFile: DialogDeleteSelectedFile? = null
    private var dialogCheckSettingPermission: DialogCheckSettingPermission? = null
    private var dialogNotSupportPermission: DialogNotSupportPermission? = null
    /**
     * These two flags choose between the action button and the done tick in the permission layout
     * for storage and usage access.
     */
    private var isCheckStorage = false
    private var isCheckPermissionUsageData = false
    /**
     * True once results are on screen or deletion has run; backPress goes straight home only when
     * this is set and no app-cache run is active.
     */
    private var isDone = false
    /**
     * Sum in bytes of every category size reported by the scan, selected or not; shown in the
     * header and saved as SIZE_TOTAL_FILE.
     */
    private var cache: Long = 0
    /**
     * Restored from CHECK_DONE_STORAGE; when true, restore shows the finished state and
     * showDialogExit skips the exit confirmation.
     */
    private var isDoneCleanFile = false
    /**
     * Main-looper handler that holds the pending runnableDelete, kept in a field so the exit paths
     * can cancel it.
     */
    private var handlerDelete: Handler? = null
    private var dialogStartCleaning: DialogStartCleaning? = null
    /**
     * Bytes currently selected in every category, system cache included; this is the figure shown
     * on the Clean All button.
     */
    private var cacheSelected: Long = 0
    /**
     * Bytes reported as freed. System cache selections are left out until the apps are actually
     * cleared; runDelete then adds the sizes of packages in App.instance.listAppClear.
     */
    private var cacheClear: Long = 0
    /**
     * Set once a scan has started or state was restored; it stops setShowDeleteDialog from
     * starting a second scan and switches it to advancing the app-cache run.
     */
    private var isOptimize = false
    private var dialogPermissionAccessibility: DialogPermissionAccessibility? = null
    /**
     * Index into listCache of the next app to open; -1 means no run has started, and
     * showDialogStartClean sets it to 0.
     */
    private var positionApp = -1
    private var isCheckLayoutParam = false
    private var isSaveInstance = false
    private var isCleaning = false
    private var dialogRunningBackground: DialogRunningBackground? = null
    /**
     * Set when the user taps allow in the background-running dialog; onSaveInstanceState then does
     * not save listCache.
     */
    private var isClickOverlay = false
    private var isHasSettingLock = false
    private var dialogCompleteTask: DialogCompleteTask? = null
    /**
     * Read from arguments under IS_FROM_INTRO; it routes completion to the complete dialog and to
     * finishIntro instead of straight home.
     */
    private var isFromIntro: Boolean = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered for the span from attach to detach so onEvent receives posts on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs again on every return from a settings or app-details screen, so initPermission both
     * refreshes the permission layout and, through setShowDeleteDialog, advances the per-app cache
     * clearing run.
     */
    override fun onResume() {
        super.onResume()
        initPermission()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!MethodUtils.isAccessGranted(requireContext()) || !Environment.isExternalStorageManager()) {
                initPermission()
            }
        } else {
            if (!MethodUtils.isAccessGranted(requireContext()) || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                initPermission()
            }
        }
    }

    /**
     * The full-screen ad shown after the done animation ends here; the nextScreen observer then
     * leaves the screen.
     */
    override fun nextAfterFullScreen() {
        super.nextAfterFullScreen()
        viewModel.nextScreen.postValue(true)
    }

    /**
     * A finished rewarded ad unlocks the deeper clean through the finishLoadReward observer.
     */
    override fun nextAfterReward(name: String) {
        super.nextAfterReward(name)
        viewModel.finishLoadReward.postValue(true)
    }

    override fun onRewardShowFail() {
        super.onRewardShowFail()
        showToast(getString(R.string.need_to_turn_on_the_network))
    }

    /**
     * The adapter and window are built once and then reconfigured and re-anchored on each call. A
     * tap on the add-shortcut string opens the shortcut dialog, any other item opens the widget
     * dialog, and either way the popup closes.
     */
    private fun initPopupMore() {
        if (popupMoreAdapter == null) {
            popupMoreAdapter = PopupMoreAdapter(object : PopupMoreAdapter.IClickString {
                override fun onClick(value: String) {
                    if (value == getString(R.string.az_add_shortcut)) {
                        showDialogAddShortcut()
                    } else {
                        showDialogAddWidget()
                    }
                    listPopupWindow?.dismiss()
                }
            })
            listPopupWindow = ListPopupWindow(requireContext())
        }
        listPopupWindow?.setDropDownGravity(Gravity.NO_GRAVITY)
        listPopupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow?.isModal = true
        listPopupWindow?.setAdapter(popupMoreAdapter)
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.bg_popup_more)
        listPopupWindow?.setBackgroundDrawable(drawable)
        // Anchored to viewPopup, so the list drops down from that view.
        listPopupWindow!!.anchorView = binding.viewPopup
    }

    private fun showDialogAddShortcut() {
        // Cached dialog; show() is skipped while it is already on screen so it is not shown twice.
        if (dialogShortcut == null) {
            dialogShortcut = DialogAddShortcut(requireContext(), requireActivity() as MainActivity)
        }
        if (!dialogShortcut!!.isShowing) {
            dialogShortcut!!.show()
        }
    }

    private fun showDialogAddWidget() {
        // Both listener callbacks fall back to the widget screen.
        if (dialogWidget == null) {
            dialogWidget = DialogAddWidget()
            dialogWidget?.setListener(object : DialogAddWidget.IAddWidgetListener {
                override fun onCannotAdd() {
                    navigateScreen(null, R.id.widgetFragment)
                }

                override fun checkXiaomi() {
                    navigateScreen(null, R.id.widgetFragment)
                }
            })
        }
        // A DialogFragment that is already added cannot be shown again, hence the isAdded and
        // isVisible check.
        if (dialogWidget?.isAdded == false && dialogWidget?.isVisible == false) {
            dialogWidget?.show(childFragmentManager, null)
        }
    }

    private fun onClickListener() {
        // Every listener here routes to onClick through this fragment.
        binding.layoutTitle.ivBack.setOnClickListener(this)
        binding.layoutTitle.ivCheck.setOnClickListener(this)
        binding.btnCleanAll.setOnClickListener(this)
        // setOnClickListener(null) still marks these overlay views clickable, so they swallow taps
        // instead of letting them reach the list underneath.
        binding.layoutAccess.cslDesAccess.setOnClickListener(null)
        binding.layoutAccess.ivBack.setOnClickListener(this)
        binding.layoutAccess.btnToSetting.setOnClickListener(this)
        binding.layoutPermission.frameLayout.setOnClickListener(null)
    }

    private fun changeMainScreen() {
        // When the screen came from the intro, completion shows the complete dialog, and its
        // continue button does the home navigation.
        if(isFromIntro) {
           showCompleteDialog()
        }else{
            (requireActivity() as MainActivity).changeMainScreen(R.id.homeFragment , null)
        }
    }

    private fun showCompleteDialog() {
        if (dialogCompleteTask == null) {
            // Built once; onContinue clears isFromIntro before navigating so later exits go home
            // directly.
            dialogCompleteTask = DialogCompleteTask(requireContext(), object : CompleteTaskListener {
                override fun onContinue() {
                    enableShowOpenForeground()
                    isFromIntro = false
                    (requireActivity() as MainActivity).changeMainScreen(R.id.homeFragment, null)
                }
            })
        }
        val dialog = dialogCompleteTask
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }

    private fun dismissCompleteDialog() {
        val dialog = dialogCompleteTask
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Grants the two permissions in order. If usage access is missing and storage is already
     * granted, it opens the usage-access settings screen. If storage is missing it asks for
     * storage first, and when usage access is already granted it also goes to storage.
     */
    private fun onGrantNowClick(v: View) {
        MethodUtils.checkClick(v)
        if (!MethodUtils.isAccessGranted(requireContext())) {
            val externalStorageManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
            isCheckStorage = externalStorageManager
            if (externalStorageManager) {
                // If no activity can handle the usage-access intent, the not-supported dialog is
                // shown, and its ok button leaves the screen; if starting the activity throws, the
                // dialog offering the general settings screen is shown instead.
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
                requestPermissionWriteExternal()
            }
        } else {
            requestPermissionWriteExternal()
        }
    }

    private fun onUsageAccessClick(v: View) {
        MethodUtils.checkClick(v)
        // Same fallback as onGrantNowClick: no handler leads to the not-supported dialog, a launch
        // failure to the settings dialog.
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

    private fun onRequestStorageClick(v: View) {
        MethodUtils.checkClick(v)
        requestPermissionWriteExternal()
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // The two numeric arguments are passed to the base class as they are.
        showAdsNative(binding.layoutMediaNative, 2130903055, 2130903078)
        binding.layoutTitle.tvTitleBack.text = getString(R.string.clean_all)
        binding.layoutTitle.ivCheck.setImageResource(R.drawable.ic_more)
        eventClickPermission()
        onClickListener()
        // Fields outlive the view when the fragment is kept on the back stack, so all scan state
        // is cleared before the view is rebuilt.
        resetData()
        // Restore picks one of four paths: a cleaning run still in progress, cleaning finished,
        // scan not finished, or scan finished but not cleaned.
        if (savedInstanceState != null) {
            isSaveInstance = true
            isDoneCleanFile = savedInstanceState.getBoolean(CHECK_DONE_STORAGE, isDoneCleanFile)
            isDone = savedInstanceState.getBoolean(IS_DONE_SCANNING)
            isCleaning = savedInstanceState.getBoolean(IS_CLEANING)
            // The saved package list is read once and then deleted from Hawk so a later entry does
            // not pick up a stale run.
            if (Hawk.get(LIST_CACHE_STRING, "") != "") {
                val json: String = Hawk.get(LIST_CACHE_STRING)
                if (json != "") {
                    val type: Type = object : TypeToken<MutableList<String>>() {}.type
                    listCache.addAll(gson.fromJson(json, type))
                } else {
                    listCache = ArrayList()
                }
                // Publishes how many apps the run covers to App.instance.
                App.instance.listCacheCount = listCache.size
                positionApp = savedInstanceState.getInt(POSITION_APP, positionApp)
                Hawk.delete(LIST_CACHE_STRING)
            }
            // onSaveInstanceState writes IS_CLEANING true and CHECK_DONE_STORAGE false whenever
            // App.instance.isStartClear is set, so an interrupted app-cache run lands here and
            // resumes straight into deletion.
            if (isCleaning && !isDoneCleanFile) {
                val json: String = Hawk.get(LIST_PATH, "")
                Hawk.delete(LIST_PATH)
                val type: Type = object : TypeToken<MutableList<String>>() {}.type
                // Restores the paths saved by onSaveInstanceState and removes the Hawk entry so it
                // is used only once.
                listPath = gson.fromJson(json, type)
                if (Hawk.get(ITEM_LIST, "") != "") {
                    val json: String = Hawk.get(ITEM_LIST)
                    itemCategoryStorageList.clear()
                    val type: Type = object : TypeToken<MutableList<ItemCategoryStorage>>() {}.type
                    itemCategoryStorageList.addAll(gson.fromJson(json, type))
                    Hawk.delete(ITEM_LIST)
                }
                // Recomputes the freed bytes for apps already cleared. For example, if
                // listAppClear holds one package whose system cache child has size 2,000,000,
                // cacheClear grows by 2,000,000. Index 0 must hold the restored system cache
                // category for this to work.
                val listAppClean: List<String> = App.instance.listAppClear
                for (path in listAppClean) {
                    for (itemChildFileJunk in itemCategoryStorageList[0].getItemChildFileJunkList()) {
                        if (itemChildFileJunk.packageName == path) {
                            cacheClear += itemChildFileJunk.size.toLong()
                        }
                    }
                }
                if (isAdded) {
                    hideListLoading()
                    showViewScan(false)
                    binding.layoutAccess.root.visibility = View.GONE
                    binding.viewLineHorizontal.visibility = View.GONE
                    handlerDelete?.removeCallbacks(runnableDelete)
                    // A one-second delay before the broom animation starts, with isAdded checked
                    // again because the fragment may have gone in the meantime.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) {
                            viewModel.animationDeleteFileMutableLiveData.postValue(true)
                        }
                    }, 1000L)
                }

                // Marks the scan as done so setShowDeleteDialog on resume does not start a new
                // one.
                isOptimize = true
            } else if (isDoneCleanFile) {
                cacheSelected = savedInstanceState.getLong(CACHE_SELECTED_STORAGE, cacheSelected)
                cacheClear = savedInstanceState.getLong(CACHE_CLEAR_STORAGE, cacheClear)
                binding.btnCleanAll.visibility = View.GONE
                hideListLoading()
                showViewScan(false)
                binding.lottieBroomClean.visibility = View.GONE
                isOptimize = true
            } else if (!isDone) {
                isOptimize = false
                initDataCategory()
            } else {
                // Scan finished but not cleaned: getSavedData restores totals and the list and
                // rebuilds the result view.
                getSavedData(savedInstanceState, true)
            }
        } else {
            initDataCategory()
        }
        // Arguments are read after restore, so this flag is the same however the view was
        // recreated.
        arguments?.let {
            isFromIntro =  it.getBoolean(IS_FROM_INTRO, false)
        }

        // Result arrives through storageInfoLiveData in observerData.
        viewModel.getStorageInformation(requireContext())

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not stack up across recreations.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        }
        initAnimation()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observerData() {

        // LiveData delivers its last value again to a new observer, so the flag is set back to
        // false after use to stop one reward being applied twice. When the accessibility service
        // is off, the explainer layout is shown so the user can turn it on.
        viewModel.finishLoadReward.observe(viewLifecycleOwner) {
            if(it) {
                if (!MethodUtils.isAccessibilitySettingsOn(requireContext())) {
                    showViewAccess(true)
                } else {
                    showViewAccess(false)
                }
                reward = true
                expandableStorageAdapter?.updateReward(true)
                viewModel.finishLoadReward.postValue(false)
            }
        }
        // Set back with value, not postValue, so the reset takes effect at once before any
        // observer sees true again.
        viewModel.nextScreen.observe(viewLifecycleOwner) {
            if(it) {
                if(!isFromIntro) {
                    backToHome()
                }else{
                    // In the intro flow the activity-level view model is told that this step
                    // ended, and the fragment pops itself instead of going home.
                    mainViewModel.finishIntro.postValue(INTRO_PHONE_CLEAN)
                    popBackStack()
                }
                viewModel.nextScreen.value = false
            }
        }

      // Starts the broom stage. Freed bytes are capped at the selected bytes, then split into a
      // number and a unit. The code expects readableFileSize to return the number, a space, then
      // the unit, such as "12.5 MB", giving a counter target of 12.5 and a tail of "MB"; if
      // parsing fails the counter target stays 0. Posting null afterwards consumes the event.
      viewModel.animationDeleteFileMutableLiveData.observe(viewLifecycleOwner) {
          if(it != null && it) {
              binding.layoutAccess.root.visibility = View.GONE
              binding.viewLineHorizontal.visibility = View.GONE
              binding.layoutTitle.ivCheck.visibility = View.INVISIBLE
             binding.layoutTitle.ivCheck.isClickable = false
              showLottieBroom(View.VISIBLE)
              if (cacheClear > cacheSelected)
                  cacheClear = cacheSelected
              val sizeBroom: String = StorageUtils.readableFileSize(cacheClear)
              binding.lottieBroomClean.playAnimation()
              var sizeBroomRam = 0f
              try {
                  sizeBroomRam = sizeBroom.split(' ')[0].toFloat()
              } catch (e: Exception) {
                  Log.e("", "animationDeleteFileMutableLiveData: " + e.message)
              }
              animationCacheBroom(sizeBroomRam)
              binding.tvTailBroom.text = sizeBroom.split(' ')[1]
              viewModel.animationDeleteFileMutableLiveData.postValue(null)
          }
      }

        // A successful delete logs the event, marks the first clean as done and publishes
        // cacheClear to MainActivity.
        viewModel.deleteFileStorageMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    AnalyticsManager.getInstance().logEvent("done_clean_phone", null);

                    MainActivity.hadCleanFirstTime = true
                    MainActivity.cleanFile = cacheClear
                }
            }
        }
        // Reset after use so the navigation is not replayed when a new observer attaches.
        viewModel.loadAd.observe(viewLifecycleOwner) {
            if (it != null && it) {
                navMoveScreenAfterAds()
                viewModel.loadAd.postValue(false)
            }
        }

        // Shows used over total storage, copies the percentage and the current figure into
        // App.instance.widgetData, and only then reveals the more-options button.
        viewModel.storageInfoLiveData.observe(viewLifecycleOwner){ data ->
            data?.let {
                binding.tvTotalStorage.text = "${data.numberCurrentStorage}/${data.numberStorage}"
                val widgetData = App.instance.widgetData
                widgetData.usedSpacePercent = it.percentStorage
                widgetData.freeSpace = data.numberCurrentStorage.toString()
                binding.layoutTitle.ivCheck.visible()
            }
        }
    }

    /**
     * The broom animation, its counter and its unit label always appear and disappear together.
     */
    private fun showLottieBroom(value: Int) {
        binding.lottieBroomClean.visibility = value
        binding.tvSizeCacheBroom.visibility = value
        binding.tvTailBroom.visibility = value
    }

    /**
     * Counts from 1 to 100 over the same duration as the broom animation, so the shown size
     * reaches its final value as the broom finishes.
     */
    private fun animationCacheBroom(sizeBroomRam: Float) {
        val animator = ValueAnimator.ofInt(1, 100)
        animator.addUpdateListener { animation -> onBroomAnimationUpdate(sizeBroomRam, animation) }
        animator.duration = binding.lottieBroomClean.duration
        animator.start()
    }

    /**
     * Shows the size scaled by the progress. For example, a target of 12.5 at value 40 gives 12.5
     * * 40 / 100 = 5.0, which DecimalFormat("#.#") shows as "5". At value 100 the broom is
     * stopped, and after one more second the end step runs.
     */
    private fun onBroomAnimationUpdate(sizeBroomRam: Float, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val text = DecimalFormat("#.#").format(sizeBroomRam * value / 100)
        binding.tvSizeCacheBroom.text = text
        binding.tvSizeCacheBroom.invalidate()
        if (value == 100) {
            binding.lottieBroomClean.cancelAnimation()
            Handler(Looper.getMainLooper()).postDelayed({ onBroomAnimationEnd() }, 1000L)
        }
    }

    /**
     * Files are deleted only here, after the animation; the done animation that follows triggers
     * the full-screen ad when it ends (initAnimation).
     */
    private fun onBroomAnimationEnd() {
        if (isAdded) {
            showLottieBroom(View.GONE)
            if (listPath.size > 0) {
                viewModel.deleteFileStorage(listPath, requireContext())
            }
            binding.lottieDone.visibility = View.VISIBLE
            binding.lottieDone.playAnimation()
        }
    }

    /**
     * The ad-cache category (index 2) starts out selected, so its size goes into all three totals
     * at once. Both the paths stored on each ItemJunkFile and the path of each built child are
     * added to listPath.
     */
    private fun initFileAd(listAdCache: ArrayList<ItemJunkFile>, value: Double) {
        cache += value.toLong()
        cacheSelected += value.toLong()
        cacheClear += value.toLong()
        itemCategoryStorageList[2].totalSize = value
        val totalSize: Double = itemCategoryStorageList[2].totalSize
        binding.tvTotalAdCache.text = StorageUtils.readableFileSize(totalSize.toLong())
        binding.progressLoadAdCache.visibility = View.GONE
        binding.imLoadingAdCache.visibility = View.VISIBLE
        showSizeTotalFile(cache)
        // The last argument is true here and for obsolete APKs, the two categories that start out
        // selected, and false for downloads and big files.
        val listChildFileAd: MutableList<ItemChildFileJunk> = LinkedList(FileUtils.getListChildFile(listAdCache, requireContext(), getString(R.string.ad_cache), true))
        for (file in listAdCache) {
            if (file.paths != null) {
                listPath.addAll(file.paths!!)
            }
        }
        for (junk in listChildFileAd) {
            if (junk.path != null) {
                listPath.add(junk.path)
            }
        }
        itemCategoryStorageList[2].setItemChildFileJunkList(listChildFileAd)
    }

    /**
     * Obsolete APKs (index 1) also start out selected: their size goes into every total and each
     * child path goes into listPath.
     */
    private fun initFileApk(listOldApk: ArrayList<ItemJunkFile>, value: Double) {
        cache += value.toLong()
        cacheSelected += value.toLong()
        cacheClear += value.toLong()
        itemCategoryStorageList[1].totalSize = value
        val totalSize: Double = itemCategoryStorageList[1].totalSize
        binding.tvTotalObsoleteApk.text = StorageUtils.readableFileSize(totalSize.toLong())
        binding.progressLoadObsoleteApk.visibility = View.GONE
        binding.imLoadingObsoleteApk.visibility = View.VISIBLE
        showSizeTotalFile(cache)
        val listChildFileApk: MutableList<ItemChildFileJunk> = LinkedList(FileUtils.getListChildFile(listOldApk, requireContext(), getString(R.string.obsolete_apks), true))
        for (junk in listChildFileApk) {
            if (junk.path != null) {
                listPath.add(junk.path)
            }
        }
        itemCategoryStorageList[1].setItemChildFileJunkList(listChildFileApk)
    }

    /**
     * Handles downloads (index 3) and big files (index 4), which start out unselected: only the
     * overall total grows, and nothing is added to cacheSelected, cacheClear or listPath until the
     * user ticks items.
     */
    private fun initFile(listLargeFile: ArrayList<ItemJunkFile>, value: Double, index: Int, textView: TextView, progressBar: ProgressBar, imageView: ImageView, categoryType: String) {
        cache += value.toLong()
        itemCategoryStorageList[index].totalSize = value
        val totalSize: Double = itemCategoryStorageList[index].totalSize
        textView.text = StorageUtils.readableFileSize(totalSize.toLong())
        progressBar.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        showSizeTotalFile(cache)
        itemCategoryStorageList[index].setItemChildFileJunkList(FileUtils.getListChildFile(listLargeFile, requireContext(), categoryType, false).toMutableList())
    }

    /**
     * System cache (index 0) adds only to the overall total. Its children are sorted with
     * MethodUtils.sortByCache and stored as they come, and no package joins listCache until the
     * user selects it.
     */
    private fun initFileSystemCache(listSystemCache: ArrayList<ItemChildFileJunk>, value: Double) {
        cache += value.toLong()
        itemCategoryStorageList[0].totalSize = value
        val totalSize: Double = itemCategoryStorageList[0].totalSize
        binding.tvTotalSystemCache.text = StorageUtils.readableFileSize(totalSize.toLong())
        binding.progressLoadSystemCache.visibility = View.GONE
        binding.imLoadingSystemCache.visibility = View.VISIBLE
        showSizeTotalFile(cache)
        MethodUtils.sortByCache(listSystemCache)
        itemCategoryStorageList[0].setItemChildFileJunkList(listSystemCache)
    }

    /**
     * The number and its unit are shown in two separate views.
     */
    private fun showSizeTotalFile(size: Long) {
        binding.tvTotalFile.text = StorageUtils.formatSizeNot(size)
        binding.tvMbFile.text = StorageUtils.getUnit(size)
    }

    /**
     * The insertion order fixes the indices that the rest of the fragment relies on. The third
     * argument is true only for obsolete APKs and ad cache, the two categories whose sizes
     * initFileApk and initFileAd add to cacheSelected.
     */
    private fun initDataCategory() {
        itemCategoryStorageList.add(ItemCategoryStorage(getString(R.string.system_cache), 0.0, false, null))
        itemCategoryStorageList.add(ItemCategoryStorage(getString(R.string.obsolete_apks), 0.0, true, null))
        itemCategoryStorageList.add(ItemCategoryStorage(getString(R.string.ad_cache), 0.0, true, null))
        itemCategoryStorageList.add(ItemCategoryStorage(getString(R.string.downloaded_files), 0.0, false, null))
        itemCategoryStorageList.add(ItemCategoryStorage(getString(R.string.big_files), 0.0, false, null))
    }

    private fun initAnimation() {
        // When the done animation ends, the full-screen ad is requested; its completion comes back
        // through nextAfterFullScreen.
        binding.lottieDone.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                showAdsFull(getString(R.string.tag_inter_finish_phone_clean), false)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Each callback checks that the list has an entry at its index, so a result that arrives after
     * resetData emptied the list is ignored. The callbacks assume the scanner passes non-null
     * lists. When onResult reports completion, the result view is built and the view model's
     * second scan starts.
     */
    private fun optimizeStorage() {
        isDone = false
        ScanJunkFiles(requireActivity(), requireContext(), object : ScanJunkFiles.IListenerScan {
            override fun onResultSystemCache(listSystemCache: ArrayList<ItemChildFileJunk>?, value: Double) {
                if (itemCategoryStorageList.size > 0) {
                    initFileSystemCache(listSystemCache!!, value)
                }
            }

            override fun onResultDownload(listDownload: ArrayList<ItemJunkFile>?, value: Double) {
                if (itemCategoryStorageList.size > 3) {
                    initFile(listDownload!!, value, 3, binding.tvTotalDownloadFile, binding.progressLoadDownloadFile, binding.imLoadingDownloadFile, getString(R.string.downloaded_files))
                }
            }

            override fun onResultApk(listOldApk: ArrayList<ItemJunkFile>?, value: Double) {
                if (itemCategoryStorageList.size > 1) {
                    initFileApk(listOldApk!!, value)
                }
            }

            override fun onResultAd(listAdCache: ArrayList<ItemJunkFile>?, value: Double) {
                if (itemCategoryStorageList.size > 2) {
                    initFileAd(listAdCache!!, value)
                }
            }

            override fun onResultFile(listFile: ArrayList<ItemJunkFile>?, size: Double) {
                if (itemCategoryStorageList.size > 4) {
                    initFile(listFile!!, size, 4, binding.tvTotalBigFile, binding.progressLoadBigFile, binding.imLoadingBigFile, getString(R.string.big_files))
                }
            }

            override fun onResult() {
                // The scan can finish after the fragment has left, and requireContext would then
                // throw.
                if (!isAdded) return
                initViewAfterScan()
                viewModel.scanStorage(requireContext(), requireActivity())
            }
        })
    }

    @SuppressLint("")
    private fun initViewAfterScan() {
        // Builds the list, enables Clean All labelled with the selected size, publishes cacheClear
        // and marks this run as not yet cleaned.
        initStorageAdapter()
        enableViewBackground(binding.btnCleanAll, true)
        binding.btnCleanAll.visibility = View.VISIBLE
        binding.btnCleanAll.text = getString(R.string.clean_all) + " " + StorageUtils.readableFileSize(cacheSelected)
        MainActivity.cleanFile = cacheClear
        MainActivity.hadCleanFirstTime = false
        hideListLoading()
        isDone = true
    }

    override fun onDestroyView() {
        // The popup is dismissed before super so its window does not outlive the view, and every
        // dialog is closed so none is left showing over a destroyed view.
        listPopupWindow?.dismiss()
        super.onDestroyView()
        dismissCompleteDialog()
        dismissDialog(dialogDeleteSelectedFile)
        dismissDialog(dialogSmartClean)
        dismissDialog(dialogShortcut)
        dismissDialog(dialogWidget)
        dismissDialog(dialogExit)
        dismissDialog(dialogCheckSettingPermission)
        dismissDialog(dialogNotSupportPermission)
        dismissDialog(dialogRunningBackground)
        dismissDialog(dialogStartCleaning)
        dismissDialog(dialogPermissionAccessibility)
    }

    /**
     * Clears everything tied to one scan run. The lists are cleared in place, dialogs that hold
     * old data are dropped so they are rebuilt, and positionApp goes back to -1.
     */
    private fun resetData() {
        expandableStorageAdapter = null
        itemCategoryStorageList.clear()
        dialogStartCleaning = null
        dialogDeleteSelectedFile = null
        dialogCheckSettingPermission = null
        dialogNotSupportPermission = null
        handlerDelete = null
        positionApp = -1
        listPath.clear()
        listCache.clear()
        cache = 0
        isDone = false
        isDoneCleanFile = false
        cacheSelected = 0
        cacheClear = 0
        isCheckAccessibility = false
        isGoToAccess = false
        isCheckStorage = false
        isCheckPermissionUsageData = false
        isOptimize = false
        isCheckLayoutParam = false
        isSaveInstance = false
        isCleaning = false
        isClickOverlay = false
        isHasSettingLock = false
    }

    /**
     * Usage access is checked with MethodUtils.isAccessGranted. Storage means all-files access on
     * Android R and later, or WRITE_EXTERNAL_STORAGE before that. Only when both are granted does
     * setShowDeleteDialog run; otherwise the permission layout stays up with the right ticks.
     */
    private fun initPermission() {
        if (!MethodUtils.isAccessGranted(requireContext())) {
            isCheckPermissionUsageData = false
            showViewSetPerUsageData()
            isCheckStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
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
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    isCheckStorage = false
                    showViewSetPermissionStorage()
                } else {
                    setShowDeleteDialog()
                }
            }
        }
    }

    /**
     * On the first call with both permissions granted it hides the permission layout and starts
     * the scan. Later calls, made from onResume, advance an active app-cache run and then re-check
     * the accessibility state.
     */
    private fun setShowDeleteDialog() {
        binding.layoutPermission.root.visibility = View.GONE
        if (!isOptimize) {
            isOptimize = true
            App.instance.isStartClear = false
            optimizeStorage()
        } else {
            // Per-app loop: with listCache ["a","b"], showDialogStartClean opens "a" and sets
            // positionApp to 1. On return with isClearCache set, "b" opens and positionApp becomes
            // 2. On the next return 2 is out of range 0..1, so the run stops and file deletion
            // begins. If isClearCache is not set, the run stops and deletion begins at once.
            if (App.instance.isStartClear) {
                if (App.instance.isClearCache) {
                    App.instance.isClearCache = false
                    if (listCache.size > 0) {
                        if (positionApp in 0..listCache.size - 1) {
                            DeviceUtils.showInstalledAppDetails(requireContext(), listCache[positionApp])
                            App.instance.packageNameClear = listCache[positionApp]
                            MyAccessibilityService.instance?.setEventType(true, false, false)
                            positionApp++
                        } else {
                            App.instance.isStartClear = false
                            MainActivity.hadCleanFirstTime = true
                            MyAccessibilityService.instance?.setEventType(false, true, false)
                            deleteSelectedFile(listPath.size)
                            App.instance.packageNameClear = ""
                        }
                    }
                } else {
                    App.instance.isStartClear = false
                    MyAccessibilityService.instance?.setEventType(false, true, false)
                    MainActivity.hadCleanFirstTime = true
                    deleteSelectedFile(listPath.size)
                    App.instance.packageNameClear = ""
                }
            }
            checkAccessibility()
        }
    }

    // Re-checks the system cache category when the accessibility service is turned on or off.
    private fun checkAccessibility() {
        // Runs only on a change of state: turning the service on or off updates the checked flag
        // of the system cache category from whether listCache has entries. Each child index is
        // then notified with the child as payload.
        if (MethodUtils.isAccessibilitySettingsOn(requireContext())) {
            if (!isCheckAccessibility && itemCategoryStorageList.size > 0) {
                itemCategoryStorageList[0].isChecked = listCache.size > 0
                val size = itemCategoryStorageList[0].getItemChildFileJunkList().size
                for (i in 0 until size) {
                    if (expandableStorageAdapter != null) {
                        val junk = itemCategoryStorageList[0].getItemChildFileJunkList()[i]
                        expandableStorageAdapter!!.notifyItemChanged(i, junk)
                    }
                }
                isCheckAccessibility = true
            }
        } else if (isCheckAccessibility && itemCategoryStorageList.size > 0) {
            itemCategoryStorageList[0].isChecked = listCache.size > 0
            val size = itemCategoryStorageList[0].getItemChildFileJunkList().size
            for (i in 0 until size) {
                if (expandableStorageAdapter != null) {
                    val junk = itemCategoryStorageList[0].getItemChildFileJunkList()[i]
                    expandableStorageAdapter!!.notifyItemChanged(i, junk)
                }
            }
            isCheckAccessibility = false
        }
    }

    private fun showViewSetPerUsageData() {
        // Shows the done tick when usage access is granted, otherwise makes the permission layout
        // visible with the action button.
        if (isCheckPermissionUsageData) {
            binding.layoutPermission.tvSetUsageDataAccess.visibility = View.GONE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility = View.VISIBLE
        } else {
            binding.layoutPermission.root.visibility = View.VISIBLE
            binding.layoutPermission.tvSetUsageDataAccess.visibility = View.VISIBLE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility = View.GONE
        }
    }

    private fun showViewSetPermissionStorage() {
        // Same pattern for storage. The layout is only ever made visible here; it is hidden in
        // setShowDeleteDialog or in the permission result.
        if (isCheckStorage) {
            binding.layoutPermission.tvSetUsageStorage.visibility = View.GONE
            binding.layoutPermission.imCheckDoneStorage.visibility = View.VISIBLE
        } else {
            binding.layoutPermission.root.visibility = View.VISIBLE
            binding.layoutPermission.tvSetUsageStorage.visibility = View.VISIBLE
            binding.layoutPermission.imCheckDoneStorage.visibility = View.GONE
        }
    }

    private fun requestPermissionWriteExternal() {
        // Android R and later need the all-files access settings screen. Below that, a permission
        // the user already declined gets the explanation dialog, and otherwise the runtime prompt
        // is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MethodUtils.goToStorageSetting(requireContext())
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showDialogPermissionDeniedStorage(requireContext())
        } else {
            requestPermissionLauncherWriteStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Registration happens at field initialization because an activity-result launcher must be
     * registered before the fragment is started.
     */
    private val requestPermissionLauncherWriteStorage: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            showDialogPermissionDeniedStorage(requireContext())
        } else {
            // Once storage is granted, the usage-access button is shown if that permission is
            // still missing; otherwise the layout is hidden and isDone is cleared, and the scan
            // starts on the next resume.
            showViewSetPermissionStorage()
            if (!MethodUtils.isAccessGranted(requireContext())) {
                isCheckPermissionUsageData = false
                showViewSetPerUsageData()
            } else {
                isDone = false
                binding.layoutPermission.root.visibility = View.GONE
            }
        }
    }

    private fun showDialogPermissionDeniedStorage(context: Context) {
        MethodUtils.showDialogNoRequestPermissions(context)
    }

    private fun showDialogAccess() {
        // A new dialog is created on each call; its button hides the accessibility explainer
        // layout.
        dialogPermissionAccessibility = DialogPermissionAccessibility()
        dialogPermissionAccessibility?.setIAccessListener(object : DialogPermissionAccessibility.IAccessListener {
            override fun click() {
                showViewAccess(false)
            }
        })
        if (dialogPermissionAccessibility?.isAdded == false && dialogPermissionAccessibility?.isVisible == false) {
            dialogPermissionAccessibility?.show(childFragmentManager, null)
        }
    }

    /**
     * Toggles the header totals, the list and the Clean All button together.
     */
    private fun showViewScan(isShow: Boolean) {
        binding.tvMbFile.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvTotalFile.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvTotalStorage.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.rcvFileRam.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.btnCleanAll.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * isGoToAccess mirrors the explainer's visibility so backPress can close it first.
     */
    private fun showViewAccess(isShow: Boolean) {
        if (isShow) {
            isGoToAccess = true
            binding.layoutAccess.root.visibility = View.VISIBLE
        } else {
            isGoToAccess = false
            binding.layoutAccess.root.visibility = View.GONE
        }
    }

    /**
     * Priority: close the accessibility explainer, then go home if results are shown and no app
     * run is active, otherwise ask through the exit dialog.
     */
    private fun backPress() {
        when {
            isGoToAccess -> {
                showViewAccess(false)
            }
            isDone && !App.instance.isStartClear -> {
                backToHome()
            }
            else -> {
                showDialogExit(false)
            }
        }
    }

    private fun backToHome() {
        // The Hawk entries are removed so a later visit does not restore this run's data.
        clearHawk()
        binding.lottieDone.pauseAnimation()
        changeMainScreen()
    }

    private fun showDialogExit(isBtnCancel: Boolean) {
        // While nothing has been cleaned and the permission layout is not showing, leaving asks
        // for confirmation. Confirming clears the activity-level disposables, cancels a pending
        // delete and goes home. Otherwise the fragment leaves at once after publishing cacheClear.
        if (!isDoneCleanFile && !binding.layoutPermission.root.isShown) {
            MainActivity.hadCleanFirstTime = false
            MainActivity.cleanFile = cacheClear
            dialogExit.setIExitListener(object : DialogExit.IExitListener {
                override fun exit() {
                    mainViewModel.compositeDisposable.clear()
                    if (handlerDelete != null) {
                        handlerDelete!!.removeCallbacks(runnableDelete)
                    }
                    backToHome()
                    showViewScan(true)
                    showLottieBroom(View.GONE)
                    binding.lottieDone.visibility = View.VISIBLE
                }
            })
            if (!dialogExit.isShowing) {
                dialogExit.show()
            }
        } else {
            clearHawk()
            if (StorageUtils.readableFileSize(cacheSelected) != "") {
                MainActivity.cleanFile = cacheClear
            }
            handlerDelete?.removeCallbacks(runnableDelete)
            changeMainScreen()
        }
    }

    private fun initStorageAdapter() {
        // The list always starts locked, with reward false; the finishLoadReward observer unlocks
        // it later through updateReward.
        reward = false
        binding.tvObsoleteApk.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unknown_source_close, 0, 0, 0)
        binding.tvDownloadFile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_big_file_close, 0, 0, 0)
        binding.tvBigFile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_big_file_close, 0, 0, 0)
        binding.tvAdCache.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unknown_source_close, 0, 0, 0)
        if (!reward) {
            binding.tvSystemCache.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_system_cache_close, 0, 0, 0)
        } else {
            binding.tvSystemCache.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_widget, 0, 0, 0)
        }
        expandableStorageAdapter = ExpandableStorageAdapter(itemCategoryStorageList).also {
            it.setUpReward(reward)
        }
        // Category toggles send system cache to listCache and everything else to listPath. The
        // big_files title passed for the others only serves as the not-system-cache marker in
        // clickCategory.
        expandableStorageAdapter?.setIStorageClean(object : ExpandableStorageAdapter.IStorageClean {
            override fun selectCategory(position: Int, expandableGroup: ExpandableGroup<*>?, value: Double, isCheck: Boolean, imageView: ImageView?, sizeRemove: Long) {
                if (expandableGroup!!.title == getString(R.string.system_cache)) {
                    clickCategory(expandableGroup, isCheck, value, sizeRemove, getString(R.string.system_cache), listCache)
                    if (!isCheck) {
                        listCache.clear()
                    }
                } else {
                    clickCategory(expandableGroup, isCheck, value, sizeRemove, getString(R.string.big_files), listPath)
                }
            }

            override fun selectAccessibility(position: Int) {
                checkShowReward()
            }

            override fun clickItemCategory(position: Int, listView: RecyclerView?, imageView: ImageView?) {}
            override fun selectChildFile(header: String?, position: Int, size: Double, isCheck: Boolean, img: ImageView?, path: String?, packageName: String?, isAll: Boolean, expandableGroup: ExpandableGroup<*>?) {
                // System cache children can be toggled only while the accessibility service is on;
                // otherwise the reward and accessibility flow starts.
                if (expandableGroup!!.title == getString(R.string.system_cache)) {
                    if (MethodUtils.isAccessibilitySettingsOn(requireContext())) {
                        clickChildFile(header!!, expandableGroup, isCheck, size, null, packageName, listCache)
                    } else {
                        checkShowReward()
                    }
                } else {
                    clickChildFile(header!!, expandableGroup, isCheck, size, path, null, listPath)
                }
            }
        })

        // The list takes its height from vBehindRcvFileRam, which must already have been laid out,
        // before the adapter is attached.
        val params: ViewGroup.LayoutParams = binding.rcvFileRam.layoutParams
        (params as ConstraintLayout.LayoutParams).height = binding.vBehindRcvFileRam.height
        binding.rcvFileRam.requestLayout()
        binding.rcvFileRam.adapter = expandableStorageAdapter
        binding.rcvFileRam.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvFileRam.visibility = View.VISIBLE

    }

    /**
     * Without a reward, a rewarded ad is offered. With one, the accessibility explainer is shown
     * only if the service is still off.
     */
    private fun checkShowReward() {
        if (!reward) {
            showAdsReward(getString(R.string.tag_reward_clear_cache))
        } else {
            if (!MethodUtils.isAccessibilitySettingsOn(requireContext())) {
                showViewAccess(true)
            } else {
                showViewAccess(false)
            }
        }
    }

    @SuppressLint("")
    private fun clickCategory(expandableGroup: ExpandableGroup<*>, isCheck: Boolean, value: Double, sizeRemove: Long, typePerSearch: String, listPathString: MutableList<String>) {
        if (isCheck) {
            cacheSelected = cacheSelected - sizeRemove + value.toLong()
            if (typePerSearch != getString(R.string.system_cache)) {
                cacheClear += value.toLong()
            }
            if (expandableGroup.items != null) {
                for (itemChildFileJunk in (expandableGroup as ItemCategoryStorage).items) {
                    if (typePerSearch == getString(R.string.system_cache)) {
                        listPathString.add(itemChildFileJunk!!.packageName)
                    } else {
                        listPathString.add(itemChildFileJunk!!.path)
                    }
                }
            }
        } else {
            cacheSelected -= sizeRemove
            if (typePerSearch != getString(R.string.system_cache)) {
                cacheClear -= sizeRemove
            }
            if (expandableGroup.items != null) {
                // Matching entries are removed while looping over a copy, so the list being
                // changed is never the one being iterated.
                val copy: List<String> = LinkedList(listPathString)
                for (s in copy) {
                    for (itemChildFileJunk in (expandableGroup as ItemCategoryStorage).items) {
                        if (typePerSearch == getString(R.string.system_cache)) {
                            if (itemChildFileJunk != null && itemChildFileJunk.packageName == s) {
                                listPathString.remove(s)
                            }
                        } else {
                            if (itemChildFileJunk != null && itemChildFileJunk.path == s) {
                                listPathString.remove(s)
                            }
                        }
                    }
                }
            }
        }
        binding.btnCleanAll.text = getString(R.string.clean_all) + " " + StorageUtils.readableFileSize(cacheSelected)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.layoutTitle.ivBack -> {
                backPress()
            }
            // The popup is created on demand and each tap toggles it.
            binding.layoutTitle.ivCheck -> {
                MethodUtils.checkClick(v)
                initPopupMore()
                listPopupWindow?.apply {
                    if (isShowing) {
                        dismiss()
                    } else {
                        show()
                    }
                }

            }
            binding.btnCleanAll -> {
                MethodUtils.checkClick(v)
                // Before a reward, the smart cleaning dialog offers a plain clean or a deeper
                // clean that needs the reward.
                if (!reward) {
                    showDialogSmartCleaning()
                } else {
                    boost()
                }
            }
            binding.layoutAccess.ivBack -> {
                showViewAccess(false)
            }
            binding.layoutAccess.btnToSetting -> {
                MethodUtils.checkClick(v)
                showDialogAccess()
            }
        }
    }

    /**
     * The dialog is built once, but the selected size and reward state are pushed into it on every
     * call so it always shows current values.
     */
    private fun showDialogSmartCleaning() {
        if (dialogSmartClean == null) {
            dialogSmartClean = DialogSmartCleaning(requireContext())
            dialogSmartClean?.setListener(object : DialogSmartCleaning.IClean {
                override fun onClean() {
                    boost()
                }

                override fun onDeeperClean() {
                    checkShowReward()
                }
            })
        }
        dialogSmartClean!!.setCacheSelected(cacheSelected)
        dialogSmartClean!!.setReward(reward)
        if (!dialogSmartClean!!.isShowing) {
            dialogSmartClean!!.show()
        }
    }


    /**
     * With nothing selected, a toast is shown. With apps in listCache, the accessibility service
     * is required. On devices where MethodUtils.isMiUi() is true and the popup permission is
     * missing, the background-running dialog comes first; otherwise the start dialog opens. With
     * no apps, the delete confirmation for listPath opens.
     */
    private fun boost() {
        isSaveInstance = false
        if (cacheSelected > 0) {
            if (listCache.size > 0) {
                App.instance.listCacheCount = listCache.size
                if (MethodUtils.isAccessibilitySettingsOn(requireContext())) {
                    if (isHasSettingLock) {
                        showToast(getString(2132017260))
                    }
                    if ((MethodUtils.isMiUi()) && !MethodUtils.isPopupPermissionXiaomi(requireContext())) {
                        dialogRunningBackground = DialogRunningBackground()
                        dialogRunningBackground?.setICLickToOverlay(object : DialogRunningBackground.IClickToOverlay {
                            override fun onClickAllow() {
                                isClickOverlay = true
                            }
                        })
                        if (dialogRunningBackground?.isAdded == false && dialogRunningBackground?.isVisible == false) {
                            dialogRunningBackground?.show(childFragmentManager, "")
                        }

                    } else {
                        showDialogStartClean()
                    }
                } else {
                    checkShowReward()
                }
            } else {
                if (dialogDeleteSelectedFile == null) {
                    // The dialog is built once and given the listPath reference at creation time.
                    dialogDeleteSelectedFile = DialogDeleteSelectedFile(requireContext())
                    dialogDeleteSelectedFile?.setPaths(listPath)
                    dialogDeleteSelectedFile?.setIDeleteFile(object : DialogDeleteSelectedFile.IDeleteFile {
                        override fun onDeleteFile(paths: List<String>) {
                            deleteSelectedFile(paths.size)
                        }
                    })
                }
                if (!dialogDeleteSelectedFile!!.isShowing) {
                    dialogDeleteSelectedFile!!.show()
                }
            }
        } else {
            showToast(getString(2132017702))
        }
    }

    /**
     * Kept as a single instance so removeCallbacks can cancel exactly what was posted.
     */
    private val runnableDelete = Runnable {
        runDelete()
    }

    /**
     * Hides the leftover views, adds each cleared app's system cache size to cacheClear and starts
     * the broom stage. isAdded guards against the delayed post running after the fragment has
     * left.
     */
    private fun runDelete() {
        if (isAdded) {
            showLottieBroom(View.GONE)
            binding.tvMbFileAfterClean.visibility = View.GONE
            binding.tvTotalFileAfterClean.visibility = View.GONE
            binding.viewLineHorizontal.visibility = View.GONE
            isDone = true
            val listAppClean: List<String> = App.instance.listAppClear
            for (path in listAppClean) {
                for (itemChildFileJunk in itemCategoryStorageList[0].getItemChildFileJunkList()) {
                    if (itemChildFileJunk.packageName == path) {
                        cacheClear += itemChildFileJunk.size.toLong()
                    }
                }
            }
            viewModel.animationDeleteFileMutableLiveData.postValue(true)
            if(dialogExit != null) {
                dialogExit.dismiss()
            }
        }
    }

    /**
     * Every path posts runnableDelete after 100 ms. Only when MethodUtils.isMiUi() is false and
     * not every app in listCache has been cleared does it first reset the service's event type and
     * post Event(102).
     */
    private fun deleteSelectedFile(listPathSize: Int) {
        isDone = false
        showViewScan(false)
        handlerDelete = Handler(Looper.getMainLooper())
        if (MethodUtils.isMiUi()) {
            handlerDelete?.removeCallbacks(runnableDelete)
            handlerDelete?.postDelayed(runnableDelete, 100L)
        } else {
            if (listCache.size > 0) {
                if (App.instance.listAppClear.size == listCache.size) {
                    handlerDelete?.postDelayed(runnableDelete, 100L)
                } else {
                    MyAccessibilityService.instance?.setEventType(false, false, false)
                    EventBus.getDefault().post(Event(102))
                    handlerDelete?.postDelayed(runnableDelete, 100L)
                }
            } else {
                handlerDelete?.postDelayed(runnableDelete, 100L)
            }
        }
    }

    /**
     * Starts the app-cache run with the first package. Confirming marks the run active, empties
     * the list of cleared apps, opens that app's details page and moves positionApp to 1;
     * setShowDeleteDialog handles the rest on each resume.
     */
    private fun showDialogStartClean() {
        positionApp = 0
        dialogStartCleaning = DialogStartCleaning()
        dialogStartCleaning?.setPackageName(listCache[positionApp])
        dialogStartCleaning?.setClearCache(object : DialogStartCleaning.IClearCache {
            override fun cleanCache(packageName: String) {
                App.instance.isStartClear = true
                App.instance.listAppClear.clear()
                App.instance.packageNameClear = packageName
                binding.viewLineHorizontal.visibility = View.GONE
                DeviceUtils.showInstalledAppDetails(requireContext(), packageName)
                MyAccessibilityService.instance?.setEventType(true, false, false)
                positionApp++
            }
        })
        if (dialogStartCleaning?.isAdded == false && dialogStartCleaning?.isVisible == false) {
            dialogStartCleaning?.show(childFragmentManager, "")
        }
    }

    /**
     * Built once; its button opens the general settings screen.
     */
    private fun initCheckSettingPermissionDialog() {
        if (dialogCheckSettingPermission == null) {
            dialogCheckSettingPermission = DialogCheckSettingPermission()
            dialogCheckSettingPermission?.setICheckSettingListener(object : DialogCheckSettingPermission.ICheckSettingListener {
                override fun check() {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            })
        }
        if (dialogCheckSettingPermission?.isAdded == false && dialogCheckSettingPermission?.isVisible == false) {
            dialogCheckSettingPermission?.show(childFragmentManager, null)
        }
    }

    /**
     * Built once; its ok button leaves the screen the same way completion does.
     */
    private fun initNotSupportDialog() {
        if (dialogNotSupportPermission == null) {
            dialogNotSupportPermission = DialogNotSupportPermission()
            dialogNotSupportPermission?.setINotSupportListener(object : DialogNotSupportPermission.INotSupportListener {
                override fun ok() {
                    changeMainScreen()
                }
            })
        }
        if (dialogNotSupportPermission?.isAdded == false && dialogNotSupportPermission?.isVisible == false) {
            dialogNotSupportPermission?.show(childFragmentManager, null)
        }
    }

    /**
     * Restores a finished scan. Numbers come from the Bundle, while listPath and the categories
     * come from Hawk JSON, and each Hawk entry is deleted after reading. If the category JSON
     * fails to parse, the error is swallowed and the list stays empty. With isInitView, the result
     * view is rebuilt on the UI thread.
     */
    private fun getSavedData(savedInstanceState: Bundle, isInitView: Boolean) {
        isOptimize = true
        val totalFile: Long = savedInstanceState.getLong(SIZE_TOTAL_FILE)
        showSizeTotalFile(totalFile)
        val listPathData = Hawk.get(LIST_PATH, "")
        Hawk.delete(LIST_PATH)
        val totalTransfer = savedInstanceState.getString(SIZE_TOTAL)
        val totalCapacity = savedInstanceState.getString(SIZE_TOTAL_CAPACITY)
        val totalSystemCache = savedInstanceState.getString(SIZE_TOTAL_SYSTEM_CACHE)
        binding.tvTotalStorage.text = "${totalTransfer}/${totalCapacity}"
        binding.tvTotalSystemCache.text = totalSystemCache
        val type: Type = object : TypeToken<MutableList<String>>() {}.type
        listPath = gson.fromJson(listPathData, type)
        cacheSelected = savedInstanceState.getLong(CACHE_SELECTED_STORAGE, cacheSelected)
        cacheClear = savedInstanceState.getLong(CACHE_CLEAR_STORAGE, cacheClear)
        cache = totalFile
        if (Hawk.get(ITEM_LIST, "") != "") {
            val json: String = Hawk.get(ITEM_LIST, "")
            try {
                itemCategoryStorageList.clear()
                val type: Type = object : TypeToken<MutableList<ItemCategoryStorage>>() {}.type
                itemCategoryStorageList.addAll(gson.fromJson(json, type))
                Hawk.delete(ITEM_LIST)
            } catch (e: Exception) {
            }
        }
        if (isInitView) {
            requireActivity().runOnUiThread(Runnable { initViewAfterScan() })
        }
    }

    /**
     * Each permission row gets its own handler, because onGrantNowClick checks both permissions
     * while the other two ask for one each.
     */
    private fun eventClickPermission() {
        binding.layoutPermission.tvGrantNow.setOnClickListener { v -> onGrantNowClick(v) }
        binding.layoutPermission.tvSetUsageDataAccess.setOnClickListener { v -> onUsageAccessClick(v) }
        binding.layoutPermission.tvSetUsageStorage.setOnClickListener { v -> onRequestStorageClick(v) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops any entries the base class added, so the Bundle holds only
        // the keys written below.
        outState.clear()
        // An active app run is saved as still cleaning and not done, which sends restore into the
        // delete branch of onCreatedView.
        if (App.instance.isStartClear) {
            outState.putBoolean(IS_CLEANING, true)
            outState.putBoolean(CHECK_DONE_STORAGE, false)
        } else {
            outState.putBoolean(CHECK_DONE_STORAGE, isDoneCleanFile)
            outState.putBoolean(IS_CLEANING, isCleaning)
        }
        outState.putLong(CACHE_SELECTED_STORAGE, cacheSelected)
        outState.putLong(CACHE_CLEAR_STORAGE, cacheClear)
        outState.putBoolean(IS_DONE_SCANNING, isDone)
        MethodUtils.dismissDialog(dialogExit)
        MethodUtils.dismissDialog(dialogWidget)
        // Lists go to Hawk as JSON while scalars go into the Bundle; onCreatedView and
        // getSavedData read from both.
        if (itemCategoryStorageList.size > 0) {
            Hawk.put(ITEM_LIST, gson.toJson(itemCategoryStorageList))
        }
        if (listCache.size > 0) {
            // listCache and the position are kept only when the accessibility service is on and
            // the user did not tap allow in the background-running dialog.
            if (MethodUtils.isAccessibilitySettingsOn(requireContext())) {
                if (!isClickOverlay) {
                    Hawk.put(LIST_CACHE_STRING, gson.toJson(listCache))
                    outState.putInt(POSITION_APP, positionApp)
                }
            }
        }
        Hawk.put(LIST_PATH, gson.toJson(listPath))
        outState.putLong(SIZE_TOTAL_FILE, cache)
        // Text is read from the views only while attached, because binding is tied to the view.
        if (isAdded) {
            outState.putString(SIZE_TOTAL, binding.tvTotalStorage.text.toString())
            outState.putString(SIZE_TOTAL_SYSTEM_CACHE, binding.tvTotalSystemCache.text.toString())
        }
    }

    /**
     * Hides every per-category row and loading indicator used while scanning, once results or the
     * cleaning stages take over.
     */
    private fun hideListLoading() {
        binding.tvObsoleteApk.visibility = View.GONE
        binding.tvTotalObsoleteApk.visibility = View.GONE
        binding.tvSystemCache.visibility = View.GONE
        binding.tvTotalSystemCache.visibility = View.GONE
        binding.tvAdCache.visibility = View.GONE
        binding.tvTotalAdCache.visibility = View.GONE
        binding.tvDownloadFile.visibility = View.GONE
        binding.tvTotalDownloadFile.visibility = View.GONE
        binding.tvBigFile.visibility = View.GONE
        binding.tvTotalBigFile.visibility = View.GONE
        binding.imLoadingAdCache.visibility = View.GONE
        binding.imLoadingSystemCache.visibility = View.GONE
        binding.imLoadingBigFile.visibility = View.GONE
        binding.imLoadingDownloadFile.visibility = View.GONE
        binding.imLoadingObsoleteApk.visibility = View.GONE
    }

    private fun clearHawk() {
        // LIST_PATH is not removed here because the restore paths read and delete it themselves.
        Hawk.delete(ITEM_LIST)
        Hawk.delete(LIST_CACHE_STRING)
    }

    /**
     * A package name goes to listCache and affects only cacheSelected. A path goes to listPath and
     * affects both totals. For example, ticking a 5 MB file raises both totals by 5 MB, and
     * ticking an app's cache raises only cacheSelected. Unticking removes every equal entry
     * through the iterator.
     */
    private fun clickChildFile(logo: String, expandableGroup: ExpandableGroup<*>, isCheck: Boolean, value: Double, path: String?, packageName: String?, listPathString: MutableList<String>) {
        if (isCheck) {
            cacheSelected += value.toLong()
            if (packageName != null) {
                listPathString.add(packageName)
            } else {
                if (path != null) {
                    cacheClear += value.toLong()
                    listPathString.add(path)
                } else {
                    cacheClear += value.toLong()
                }
            }
        } else {
            cacheSelected -= value.toLong()
            if (packageName == null) cacheClear -= value.toLong()
            if (expandableGroup.items != null) {
                val listIterator = listPathString.iterator()
                while (listIterator.hasNext()) {
                    val s = listIterator.next()
                    if (packageName != null) {
                        if (packageName == s) {
                            listIterator.remove()
                        }
                    } else {
                        if (path != null) {
                            if (path == s) {
                                listIterator.remove()
                            }
                        }
                    }
                }
            }
        }
        binding.btnCleanAll.text = getString(R.string.clean_all) + " " + StorageUtils.readableFileSize(cacheSelected)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event.typeEvent) {
            1999 -> {
                // Redraws every row.
                expandableStorageAdapter?.notifyDataSetChanged()
            }
            // Asks for the background popup permission on Xiaomi devices.
            104 -> {
                if (!MethodUtils.isPopupPermissionXiaomi(requireContext())) {
                    val dialogRunningBackground = DialogRunningBackground()
                    dialogRunningBackground.show(childFragmentManager, "null")
                }
            }
            // Removes the cleared app from the system cache list.
            100 -> {
                // Works on a copy, removes the first child whose package matches event.name,
                // stores the copy back, closes an open delete dialog and redraws the list; break
                // stops the loop at the first match.
                if (itemCategoryStorageList[0] == null) return
                val listItemChild = ArrayList<ItemChildFileJunk>()
                listItemChild.addAll(itemCategoryStorageList[0].getItemChildFileJunkList())
                for (i in listItemChild.indices) {
                    if (event.name == listItemChild[i].packageName) {
                        listItemChild.remove(listItemChild[i])
                        itemCategoryStorageList[0].setItemChildFileJunkList(listItemChild)
                        if (dialogDeleteSelectedFile != null) {
                            if (dialogDeleteSelectedFile!!.isShowing) {
                                dialogDeleteSelectedFile!!.dismiss()
                            }
                        }
                        expandableStorageAdapter!!.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    /**
     * Keys for the Bundle, for Hawk storage and for arguments; INTRO_PHONE_CLEAN is the value
     * posted to finishIntro.
     */
    companion object {
        private const val IS_CLEANING = "IS_CLEANING"
        private const val IS_DONE_SCANNING = "IS_DONE_SCANNING"
        private const val POSITION_APP = "POSITION_APP"
        private const val LIST_CACHE_STRING = "LIST_CACHE_STRING"
        private const val SIZE_TOTAL_FILE = "SIZE_TOTAL_FILE"
        private const val ITEM_LIST = "ITEM_LIST"
        private const val LIST_PATH = "LIST_PATH"
        private const val CHECK_DONE_STORAGE = "CHECK_DONE_STORAGE"
        private const val SIZE_TOTAL = "SIZE_TOTAL"
        private const val SIZE_TOTAL_CAPACITY = "SIZE_TOTAL_CAPACITY"
        private const val SIZE_TOTAL_SYSTEM_CACHE = "SIZE_TOTAL_SYSTEM_CACHE"
        private const val CACHE_SELECTED_STORAGE = "CACHE_SELECTED_STORAGE"
        private const val CACHE_CLEAR_STORAGE = "CACHE_CLEAR_STORAGE"
        private const val IS_FROM_INTRO = "IS_FROM_INTRO"
        private const val INTRO_PHONE_CLEAN = "INTRO_PHONE_CLEAN"
    }
}
