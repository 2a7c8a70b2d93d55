/*
 * Shows the installed apps of one category, picked by the "TYPE_APP_MANAGER" argument, and lets
 * the user enter a selection mode to uninstall several apps at once. Data comes from two LiveData
 * sources. The shared mainViewModel.listManagerApp is copied into listManager, then filtered by
 * viewModel.getListAppsByType, and the result lands in listApps and the adapter. typeSelect holds
 * the mode: an empty string means plain browsing, and the uninstall label means selection mode,
 * with chosen package names kept in listPackageSelect. Removals reported through sticky EventBus
 * events update both lists, and listManager is pushed back to the shared LiveData when the view is
 * destroyed.
 */
package com.valmevio.phonecleaner.bosster.ui.main.appdevice

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.AppUninstall
import com.valmevio.phonecleaner.bosster.common.model.Event
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppDeviceBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.ManagerAppsAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.AppUninstallUtils
import com.valmevio.phonecleaner.bosster.utils.DeviceUtils
import com.valmevio.phonecleaner.bosster.utils.TypeSelectApp
import com.valmevio.phonecleaner.bosster.utils.disable
import com.valmevio.phonecleaner.bosster.utils.enable
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.invisible
import com.valmevio.phonecleaner.bosster.utils.visible
import com.ironman.trueads.common.Common
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AppDeviceFragment :
    BaseBindingFragment<FragmentAppDeviceBinding, AppDeviceViewModel>() {

    /**
     * Apps currently shown, filtered for this category; rebuilt from viewModel.listApps and
     * trimmed one entry at a time by checkUninstalledApp.
     */
    private val listApps = ArrayList<AppUninstall>()
    /**
     * Package names the user has checked; changeBtnPerformSize reads its size for the button and
     * title text.
     */
    private val listPackageSelect = ArrayList<String>()
    /**
     * Deduplicated clones of the shared manager list; onDestroyView writes it back to
     * mainViewModel.
     */
    private val listManager = ArrayList<AppUninstall>()
    /**
     * Snapshot of the selection at the moment the perform button is pressed, later handed to
     * AppUninstallUtils.onActivityResult.
     */
    private val listPackageUninstall = ArrayList<String>()
    /**
     * Category key from the arguments; initTitle and showTextSelect branch on its exact string
     * values.
     */
    private var typeApp = "TYPE_APP_MANAGER"
    private var adapter: ManagerAppsAdapter? = null
    /**
     * Set once the shared list has been observed, so onDestroyView never posts an empty
     * listManager that was never filled.
     */
    private var isInit: Boolean = false
    private var typeSelect = ""
    /**
     * Registered against viewLifecycleOwner in onCreatedView, so it is removed with the view;
     * clickBack disables it to let the system back action through.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clickBack()
            }
        }

    @SuppressLint("SetTextI18n")
    private fun changeBtnPerformSize() {
        // Singular strings are the default and are swapped for plural ones only when more than one
        // app is selected.
        var title = requireContext().getString(R.string.selected_item)
        var sizeTitle = requireContext().getString(R.string.item)
        val listAppSelect = adapter?.getListSelect()

        // Pushes the fragment's selection into the adapter when the two counts disagree; with no
        // adapter yet the call does nothing.
        if (adapter == null || listAppSelect?.size != listPackageSelect.size) {
            adapter?.selectList(listPackageSelect)
        }

        if (listPackageSelect.size > 0) {
            binding.btnPerform.setBackgroundResource(R.drawable.bg_button_select_app)
            binding.btnPerform.enable()
            if (listPackageSelect.size > 1) {
                title = requireContext().getString(R.string.selected_items)
                sizeTitle = requireContext().getString(R.string.items)
            }
        } else {
            binding.btnPerform.disable()
            binding.btnPerform.setBackgroundResource(R.drawable.bg_button_uninstall)
        }
        // For example, with two apps selected in uninstall mode the button reads the uninstall
        // label followed by "(2 " plus the plural selected-items text and ")".
        binding.btnPerform.text =
            "$typeSelect (${listPackageSelect.size} $title)"
        // Outside selection mode the category title is restored instead of showing a count.
        if (typeSelect != "") {
            binding.tvTitle.text = "${listPackageSelect.size} $sizeTitle"
        } else {
            initTitle()
        }
        checkTextSelect()
    }

    private fun checkEmptyData() {
        // An empty list also forces the header out of selection mode and resets typeSelect, so the
        // screen cannot stay in a mode with nothing to pick.
        if (listApps.isEmpty()) {
            binding.tvNoData.visible()
            selectHeader(false)
            showTextSelect(false)
            typeSelect = ""

        } else {
            binding.tvNoData.gone()
            showTextSelect(true)
        }
    }

    private fun checkEnableTextSelect() {
        // The select action is greyed and disabled while nothing is loaded, and turns blue and
        // clickable once apps exist.
        if (listApps.isEmpty()) {
            binding.tvSelect.disable()
            binding.tvSelect.setTextColor(
                requireContext().resources.getColor(
                    R.color.colorTextGray
                )
            )
        } else {
            binding.tvSelect.enable()
            binding.tvSelect.setTextColor(
                requireContext().resources.getColor(
                    R.color.colorBlueSky
                )
            )
        }

    }

    /**
     * Only the uninstall label switches the adapter into TYPE_UNINSTALL; any other string leaves
     * the adapter untouched.
     */
    private fun checkSelect(select: String) {
        when (select) {
            requireContext().getString(R.string.uninstall) -> {
                adapter?.setList(listApps, TypeSelectApp.TYPE_UNINSTALL)
            }
        }
    }

    private fun checkSelectAllSize() {
        // Rebuilds the selection from scratch after a select-all, taking every non-null package in
        // the adapter list; in any adapter mode other than TYPE_UNINSTALL it stays empty.
        listPackageSelect.clear()
        val typeSelect = adapter?.typeSelect
        when (typeSelect) {
            TypeSelectApp.TYPE_UNINSTALL -> {
                listPackageSelect.addAll(adapter!!.list.mapNotNull { it.appPackage })
            }
            else -> {}
        }
        changeBtnPerformSize()
    }

    private fun checkTextSelect() {
        // Keeps the toggle label in step with manual checking, so checking entries one by one can
        // flip it to unselect-all.
        val typeSelect = adapter?.typeSelect
        when (typeSelect) {
            TypeSelectApp.TYPE_UNINSTALL -> {
                val listSelectUninstall = adapter!!.list
                val selectAll =
                    listSelectUninstall.filter { it.appPackage != null && it.isCheck }
                // All selectable entries are checked when only one entry is left out
                if (selectAll.size == listSelectUninstall.size - 1) {
                    setTextSelect(requireContext().getString(R.string.unselect_all))
                } else {
                    setTextSelect(requireContext().getString(R.string.select_all))
                }
            }
            else -> {}
        }
    }

    /**
     * Runs after a package is reported removed: it drops the package from the selection, removes
     * the matching entry from listApps, and gives the adapter fresh clones with surviving
     * selections re-checked.
     */
    private fun checkUninstalledApp(packageName: String) {
        // With nothing loaded there is nothing to remove, and no toast is shown.
        if (listApps.isEmpty()) {
            return
        }
        val text = getString(R.string.uninstalled_apps)
        showToast(text)
        listPackageSelect.remove(packageName)
        changeBtnPerformSize()

        val listAppNew = mutableListOf<AppUninstall>()
        for (app in listApps) {
            if (app.appPackage != null) {
                if (app.appPackage.equals(packageName)) {
                    val item = listApps.find { c ->
                        c.appPackage == packageName
                    }
                    listApps.remove(item)
                    listAppNew.addAll(listApps.map { item -> item.clone() })
                    listAppNew.forEach { c ->
                        if (listPackageSelect.contains(c.appPackage)) {
                            c.isCheck = true
                        }
                    }
                    adapter?.setList(listAppNew)
                    // listApps was modified, so iteration must stop here
                    break
                }
            }
        }
        checkEmptyData()
    }

    private fun clickBack() {
        // In browsing mode back leaves the screen; in selection mode it only exits the mode,
        // clears every check flag and returns the adapter to TYPE_NONE.
        if (typeSelect == "") {
            mBackPressedCallback.isEnabled = false
            requireActivity().onBackPressed()
        } else {
            typeSelect = ""
            selectHeader(false)
            listPackageSelect.clear()
            listManager.forEach { it.isCheck = false }
            listApps.forEach { it.isCheck = false }
            adapter?.setList(listApps, TypeSelectApp.TYPE_NONE)
        }
    }

    private fun clickPerform() {
        // Only the uninstall mode has an action; the selection is copied so later checks or
        // unchecks do not change the list that onActivityResult processes.
        when (typeSelect) {
            requireContext().getString(R.string.uninstall) -> {
                listPackageUninstall.clear()
                listPackageUninstall.addAll(listPackageSelect)
                AppUninstallUtils.uninstallApps(this, listPackageUninstall)
            }
        }
    }

    private fun clickSelect() {
        // The visible label doubles as a three-state switch: select enters uninstall mode, select
        // all checks everything, and unselect all clears everything.
        val select = binding.tvSelect.text
        if (select == requireContext().getString(R.string.select)) {
            typeSelect = requireContext().getString(R.string.uninstall)
            listPackageSelect.clear()
            changeBtnPerformSize()
            val selectType = requireContext().getString(R.string.uninstall)
            checkSelect(selectType)
            selectHeader(true)
            checkEmptyData()
        } else if (select == requireContext().getString(R.string.select_all)) {
            adapter?.selectAll(true)
            checkSelectAllSize()
            setTextSelect(requireContext().getString(R.string.unselect_all))
            checkEmptyData()
        } else if (select == requireContext().getString(R.string.unselect_all)) {
            adapter?.selectAll(false)
            listPackageSelect.clear()
            changeBtnPerformSize()
            setTextSelect(requireContext().getString(R.string.select_all))
            checkEmptyData()
        }
    }

    private fun initAdapter() {
        // The adapter is built once per fragment instance; its callbacks keep listPackageSelect in
        // step with the rows the user checks.
        if (adapter == null) {
            val iClick = object : ManagerAppsAdapter.IClickApp {
                override fun onClickInfo(appUninstall: AppUninstall) {
                    appUninstall.appPackage?.let {
                        DeviceUtils.showInstalledAppDetails(
                            requireContext(),
                            it
                        )
                    }
                }

                override fun onClickUninstall(appUninstall: AppUninstall) {
                    // Single-row uninstall goes straight to AppUninstallUtils and does not touch
                    // listPackageSelect or listPackageUninstall.
                    appUninstall.appPackage?.let { AppUninstallUtils.uninstallApp(this@AppDeviceFragment, it) }
                }

                override fun onChoose(appUninstall: AppUninstall) {
                    appUninstall.appPackage?.let {
                        listPackageSelect.add(it)
                    }
                    changeBtnPerformSize()
                }

                override fun onUnChoose(appUninstall: AppUninstall) {
                    appUninstall.appPackage?.let {
                        listPackageSelect.remove(it)
                    }
                    changeBtnPerformSize()
                }
            }
            adapter = ManagerAppsAdapter(iClick, (requireActivity() as AppCompatActivity))
            binding.rvApps.adapter = adapter

        }

    }

    private fun initTitle() {
        // A category key that matches none of these leaves the title as it is.
        when (typeApp) {
            "TYPE_INSTALLED" ->
                binding.tvTitle.text = requireContext().getString(R.string.lb_installed)

            "TYPE_SYSTEM" ->
                binding.tvTitle.text = requireContext().getString(R.string.lb_system)

            "TYPE_NOT_USE_OVER_3_MONTH" ->
                binding.tvTitle.text = requireContext().getString(R.string.lb_not_use_over_3_month)

            "TYPE_TOP_10_SIZE" ->
                binding.tvTitle.text = requireContext().getString(R.string.lb_top_10_size)

            else -> {}
        }
    }

    private fun initView() {
        // Starts disabled until checkEnableTextSelect sees loaded apps.
        binding.tvSelect.disable()
        if (typeApp == "TYPE_SYSTEM") {
            showTextSelect(false)
        } else {
            showTextSelect(true)
        }
        initTitle()
    }

    private fun onClickListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSelect.setOnClickListener(this)
        binding.btnPerform.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun selectHeader(isSelect: Boolean) {
        if (isSelect) {
            binding.btnPerform.visible()
            binding.ivBack.setImageResource(R.drawable.ic_close_white)
            binding.tvTitle.text =
                "0 ${requireContext().getString(R.string.item)}"
            setTextSelect(requireContext().getString(R.string.select_all))
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_white)
            binding.btnPerform.gone()
            initTitle()
            setTextSelect(requireContext().getString(R.string.select))
        }
    }

    /**
     * Both labels always receive the same text.
     */
    private fun setTextSelect(
        text: String
    ) {
        binding.tvSelect.text = text
        binding.tvSelectLeft.text = text
    }

    private fun showTextSelect(isEnable: Boolean) {
        // The system category never shows the select action, and tvSelectLeft is set invisible in
        // both branches.
        if (isEnable && typeApp != "TYPE_SYSTEM") {
            binding.tvSelect.visible()
            binding.tvSelectLeft.invisible()
        } else {
            binding.tvSelect.invisible()
            binding.tvSelectLeft.invisible()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_app_device

    override fun getViewModel() = AppDeviceViewModel::class.java

    override fun observerData() {
        // Reacts only while MainActivity.isChangeAppManager is true; onEvent clears that flag
        // before assigning the shared value, so its own update does not trigger a rebuild here.
        mainViewModel.listManagerApp.observe(viewLifecycleOwner) { apps ->
            if (apps != null && MainActivity.isChangeAppManager) {
                isInit = true
                // The adapter's current rows supply the check state to carry over into the new
                // emission.
                val listAppTmp = if (adapter != null) {
                    adapter!!.list as ArrayList<AppUninstall>
                } else {
                    ArrayList()
                }
                listManager.clear()
                listManager.addAll(apps.distinctBy { it.appPackage }
                    .map { (it.clone()) })
                apps.distinctBy { it.appPackage }.apply {
                    // Keep the check state the adapter already shows
                    if (listAppTmp.isNotEmpty()) {
                        forEach {
                            it.isCheck = listAppTmp.find { c ->
                                it.appPackage == c.appPackage
                            }?.isCheck ?: false
                        }
                    }
                    // Selections the fragment still holds override the carried-over state, so they
                    // survive a reload.
                    forEach {
                        if (listPackageSelect.contains(it.appPackage)) {
                            it.isCheck = true
                        }
                    }
                    // The filtered result comes back through viewModel.listApps below.
                    viewModel.getListAppsByType(requireContext(), this, typeApp)

                }
            }
        }
        viewModel.listApps.observe(viewLifecycleOwner) { apps ->
            if (apps != null) {
                listApps.clear()
                listApps.addAll(apps)
                initAdapter()
                val listAppAdapter = adapter!!.list
                // The adapter is reset only when it is empty or its rows differ from listApps in
                // either direction, so a re-emission with the same entries keeps the current
                // adapter rows.
                if (listAppAdapter.isEmpty() || (!(listAppAdapter.containsAll(listApps)) || !listApps.containsAll(
                        listAppAdapter
                    ))) {
                    adapter!!.setList(listApps)
                }
                checkEnableTextSelect()
                binding.pbLoading.gone()
                checkEmptyData()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request and result codes are not checked here; AppUninstallUtils receives the
        // request code and the saved package list.
        AppUninstallUtils.onActivityResult(
            requestCode,
            this,
            listPackageUninstall
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> {
                clickBack()
            }
            binding.tvSelect -> {
                clickSelect()
            }
            binding.btnPerform -> {
                // checkClick gates the perform action before any uninstall starts.
                if (checkClick()) {
                    clickPerform()
                }
            }
        }

    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // A missing key yields the empty default, which matches no category in initTitle.
            typeApp = arguments?.getString("TYPE_APP_MANAGER", "").toString()
        }
        initView()
        // Raised before loading so the observer in observerData accepts the next shared list.
        MainActivity.isChangeAppManager = true
        viewModel.getListSelect(requireContext(), typeApp)
        onClickListener()
        // The guard keeps a second register call from reaching EventBus, which rejects duplicate
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallback)
        loadAdsBanner(
            binding.adViewContainer,
            resources.getResourceEntryName(R.string.id_admob_banner_list_app),
            resources.getResourceEntryName(R.string.applovin_banner_list_app),
            Common.enableAdsBannerCollapsible()
        )
    }

    override fun onDestroyView() {
        // Writes back only when sizes differ, and only if the shared list was ever observed.
        if (mainViewModel.listManagerApp.value == null || mainViewModel.listManagerApp.value!!.size != listManager.size) {
            if (isInit) {
                mainViewModel.listManagerApp.postValue(listManager)
            }
        }
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * Sticky delivery hands over the last posted Event on registration, so an event posted while
     * this fragment was not registered is still handled.
     */
    @Subscribe(sticky = true)
    fun onEvent(eventBus: Event) {
        when (eventBus.typeEvent) {
            // For this event type the name is treated as a package: it is removed from
            // listManager, assigned to the shared LiveData with the change flag cleared, and
            // removed from the visible list.
            100 -> {
                val name = eventBus.name
                if (name != null) {
                    if (listManager.isNotEmpty()) {
                        val item =
                            listManager.find { it.appPackage == name }
                        if (item != null) {
                            listManager.remove(item)
                        }
                    }
                    MainActivity.isChangeAppManager = false
                    mainViewModel.listManagerApp.value = listManager
                    checkUninstalledApp(name)
                }
            }

        }
    }

}
