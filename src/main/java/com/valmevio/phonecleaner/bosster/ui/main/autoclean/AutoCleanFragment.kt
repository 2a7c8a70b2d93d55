/*
 * Lets the user manage a list of daily auto-clean times, each with an on/off alarm, and shows
 * junk, app and history totals that come from the view model. The time list arrives once from
 * timesLiveData into timeList, and from then on add, edit, delete and switch actions change
 * timeList, the database (through the view model) and AlarmUtils alarms together. A permission
 * panel blocks adding times until usage-data access and storage access are both granted, and
 * onResume checks both again every time the fragment comes back. A time picker layout with a list
 * touch blocker handles both adding and editing, and the edit-mode and picker-visible flags are
 * saved across recreation.
 */
package com.valmevio.phonecleaner.bosster.ui.main.autoclean

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.EventLock
import com.valmevio.phonecleaner.bosster.data.model.History
import com.valmevio.phonecleaner.bosster.data.model.Time
import com.valmevio.phonecleaner.bosster.databinding.FragmentAutoCleanBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.TimeAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCheckSettingPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogNotSupportPermission
import com.valmevio.phonecleaner.bosster.utils.AlarmUtils.cancelAlarm
import com.valmevio.phonecleaner.bosster.utils.AlarmUtils.checkStartTimeInDay
import com.valmevio.phonecleaner.bosster.utils.AlarmUtils.setupAlarm
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.canPerformIntent
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.checkAlarmPermission
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.checkClick
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.dismissDialog
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.getArrayList
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.isAccessGranted
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.saveArrayList
import com.valmevio.phonecleaner.bosster.utils.MethodUtils.showDialogNoRequestPermissions
import com.valmevio.phonecleaner.bosster.utils.StorageUtils.readableFileSize
import com.valmevio.phonecleaner.bosster.utils.TimeUtils.convertStartToHour
import com.valmevio.phonecleaner.bosster.utils.TimeUtils.convertStartToMinute
import com.valmevio.phonecleaner.bosster.utils.TimeUtils.daysBetween
import com.valmevio.phonecleaner.bosster.utils.TimeUtils.getTimeStart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

/**
 * Acts as the TimeAdapter.IAutoClean callback, so the adapter's switch, edit and delete actions
 * come back into this fragment.
 */
class AutoCleanFragment : BaseBindingFragment<FragmentAutoCleanBinding, AutoCleanViewModel>(),
    TimeAdapter.IAutoClean {

    /**
     * True while the adapter shows edit controls; btnAddTime stays hidden during that time.
     */
    private var isEditMode = false
    private lateinit var mTimeAdapter: TimeAdapter
    /**
     * In-memory copy of the times shown by the adapter. Every change made here is also sent to the
     * view model, so this list and the database stay in step.
     */
    private var timeList: MutableList<Time> = ArrayList()
    /**
     * History entries from the database, which checkTimeExpired scans for entries older than 30
     * days.
     */
    private var historyList: MutableList<History> = ArrayList()
    /**
     * Whether usage-data access was found granted; showViewSetPerUsageData reads it to pick the
     * done or pending state of that row.
     */
    private var isCheckPermissionUsageData = false
    /**
     * Whether storage access was found granted; on Android R and later this means all-files
     * access, otherwise WRITE_EXTERNAL_STORAGE.
     */
    private var isCheckStorage = false
    /**
     * True while the time picker layout is open; it is saved so the picker can be reopened after
     * recreation.
     */
    private var isShowTimeLayout = false
    /**
     * Dialogs are created on first need and then reused, so each listener is attached only once.
     */
    private var dialogCheckSettingPermission: DialogCheckSettingPermission? = null
    private var dialogNotSupportPermission: DialogNotSupportPermission? = null
    /**
     * One shared instance is kept so that removeOnItemTouchListener removes exactly the object
     * that addOnItemTouchListener added.
     */
    private val disabler = RecyclerViewDisabler()

    override fun getLayoutId(): Int = R.layout.fragment_auto_clean

    override fun getViewModel() = AutoCleanViewModel::class.java

    @SuppressLint("SetTextI18n")
    override fun observerData() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself lives on.
        viewModel.timesLiveData.observe(viewLifecycleOwner) {
            timeList.apply {
                if (it != null) {
                    timeList.clear()
                    timeList.addAll(it)
                    // An empty list hides the edit button and the divider and shows the
                    // empty-state text instead.
                    if (it.size == 0) {
                        binding.viewLineHorizontal.visibility = View.GONE
                        binding.btnEdit.visibility = View.INVISIBLE
                        binding.tvNoTime.visibility = View.VISIBLE
                    } else {
                        binding.viewLineHorizontal.visibility = View.VISIBLE
                        binding.btnEdit.visibility = View.VISIBLE
                        binding.tvNoTime.visibility = View.GONE
                    }
                    binding.tvTimeTitle.visibility = if (it.size != 0) {
                        View.VISIBLE
                    } else View.INVISIBLE
                    binding.rcvTime.visibility = if (it.size != 0) {
                        View.VISIBLE
                    } else View.INVISIBLE
                    // The list is reversed in place, so the adapter shows it in the opposite order
                    // to the LiveData value.
                    timeList.reverse()
                    mTimeAdapter.setUpData(timeList)
                    // Setting the value to null after use means a later observation gets null and
                    // skips this block, so timeList is not overwritten by the stale database
                    // snapshot.
                    viewModel.timesLiveData.postValue(null)
                }
            }
        }
        // The count shown is the number of history entries. Expired ones are pruned first, through
        // deleteHistory.
        viewModel.getListHistoryInDB().observe(viewLifecycleOwner) {
            if (it != null) {
                historyList.clear()
                historyList.addAll(it)
                checkTimeExpired()
                binding.tvCountTime.text =
                    getString(R.string.days) + " " + it.size + " " + getString(R.string.days_used)
            }
        }

        viewModel.getJunksInDB().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvCountJunk.text = getString(R.string.junks) + " " + readableFileSize(it)
                // The app count is the size of the list stored under the "SAVE_APP" preference
                // key.
                val list = getArrayList("SAVE_APP")
                binding.tvCountApp.text =
                    getString(R.string.apps) + " " + list.size + " " + getString(
                        R.string.apps_uppercase
                    )
            } else {
                binding.tvCountJunk.text =
                    getString(R.string.junks) + " " + "0 " + "B"
                // When nothing has been stored under "SAVE_APP" yet, an empty list is saved there
                // so later reads of that key find a list.
                if (App.instance.mPreferenceHelper.getStringWithDefault("SAVE_APP", "") == "") {
                    val list: ArrayList<String> = ArrayList()
                    saveArrayList(list, "SAVE_APP")
                }
                binding.tvCountApp.text =
                    getString(R.string.apps) + " " + "0 " + getString(
                        R.string.apps_uppercase
                    )
            }
        }
    }

    private fun initCheckSettingPermissionDialog() {
        // The dialog is built lazily on the first failure and kept for reuse.
        if (dialogCheckSettingPermission == null) {
            dialogCheckSettingPermission =
                DialogCheckSettingPermission().apply {
                    setICheckSettingListener(object :
                        DialogCheckSettingPermission.ICheckSettingListener {
                        // Falls back to the general system Settings screen when the usage-access
                        // screen could not be started.
                        override fun check() {
                            this@AutoCleanFragment.startActivity(Intent(Settings.ACTION_SETTINGS))
                        }
                    })
                }
        }
        // These checks stop a second show call while the dialog is already attached, which would
        // make the FragmentManager throw.
        if (!dialogCheckSettingPermission!!.isAdded) {
            if (!dialogCheckSettingPermission!!.isVisible) {
                dialogCheckSettingPermission!!.show(childFragmentManager, null)
            }
        }
    }

    private fun initNotSupportDialog() {
        if (dialogNotSupportPermission == null) {
            dialogNotSupportPermission = DialogNotSupportPermission()
                .apply {
                    setINotSupportListener(object :
                        DialogNotSupportPermission.INotSupportListener {
                        override fun ok() {
                            // Confirming the not-supported dialog leaves this screen, because
                            // auto-clean cannot run without usage access.
                            this@AutoCleanFragment.popBackStack()
                        }
                    })
                }
        }
        if (!dialogNotSupportPermission!!.isAdded) {
            if (!dialogNotSupportPermission!!.isVisible) {
                dialogNotSupportPermission!!.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Brings the permission panel in line with the current grants. It runs from onResume whenever
     * one of the two permissions is missing.
     */
    private fun initPermission() {
        // Without usage access the add and history buttons are disabled, and both rows are updated
        // so the panel shows which grant is still missing.
        if (!isAccessGranted(requireContext())) {
            enableAddTime(false)
            isCheckPermissionUsageData = false
            showViewSetPerUsageData()
            // On Android R and later, storage access means all-files access, because
            // WRITE_EXTERNAL_STORAGE no longer gives broad file access there.
            isCheckStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
            showViewSetPermissionStorage()
        } else {
            // With usage access granted, only the storage row can still be pending. If storage is
            // granted too, setShowDeleteDialog hides the panel.
            enableAddTime(true)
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
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    isCheckStorage = false
                    showViewSetPermissionStorage()
                } else {
                    setShowDeleteDialog()
                }
            }
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started. Only the path below Android R uses this launcher.
     */
    private val requestPermissionLauncherWriteStorage: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showViewSetPermissionStorage()
                // After storage is granted the panel is hidden only if usage access is also
                // granted; otherwise the usage row is shown as pending.
                if (!MethodUtils.isAccessGranted(requireContext())) {
                    isCheckPermissionUsageData = false
                    showViewSetPerUsageData()
                } else {
                    binding.layoutPermission.root.visibility = View.GONE
                }
            } else {
                // A denial shows the shared no-permission dialog instead of asking again.
                showDialogPermissionDeniedStorage(requireContext())
            }
        }

    private fun showDialogPermissionDeniedStorage(activity: Context) {
        showDialogNoRequestPermissions(activity)
    }

    /**
     * Runs once both permissions are granted: it hides the panel and the add-time hint and makes
     * the add and history buttons clickable.
     */
    private fun setShowDeleteDialog() {
        binding.layoutPermission.root.visibility = View.GONE
        binding.tvAddTime.visibility = View.GONE
        binding.btnAddTime.setClickable(true)
        binding.btnHistory.setClickable(true)
    }

    /**
     * Only the pending branch makes the panel root visible; the done branch leaves the root's
     * visibility as it is.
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

    private fun showViewSetPerUsageData() {
        if (isCheckPermissionUsageData) {
            binding.layoutPermission.tvSetUsageDataAccess.visibility =
                View.GONE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility =
                View.VISIBLE
        } else {
            binding.layoutPermission.root.visibility = View.VISIBLE
            binding.layoutPermission.tvSetUsageDataAccess.visibility =
                View.VISIBLE
            binding.layoutPermission.imCheckDoneUsageDataAccess.visibility =
                View.GONE
        }
    }

    /**
     * Wires the panel's three buttons. Each one first goes through checkClick before acting.
     */
    private fun eventClickPermission() {
        binding.layoutPermission.tvSetUsageDataAccess.setOnClickListener {
            checkClick(it)
            // canPerformIntent is checked first so that devices without a usage-access screen get
            // the not-supported dialog. A failed start is still caught below and falls back to the
            // general-settings dialog.
            if (canPerformIntent(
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
            checkClick(binding.layoutPermission.tvSetUsageStorage)
            requestPermissionWriteExternal()
        }

        // Grant-now asks for whichever permission is missing, storage first. If storage is already
        // granted and usage access is missing, it opens the usage-access screen; in every other
        // case it asks for storage.
        binding.layoutPermission.tvGrantNow.setOnClickListener {
            checkClick(it)
            if (!MethodUtils.isAccessGranted(requireContext())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Storage state is read again here instead of relying on isCheckStorage, which
                    // may be stale since the last onResume.
                    isCheckStorage = Environment.isExternalStorageManager()
                } else {
                    isCheckStorage =
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                }
                if (isCheckStorage) {
                    if (canPerformIntent(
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
            } else {
                requestPermissionWriteExternal()
            }
        }
    }


    /**
     * On Android R and later the user is sent to the system storage settings screen, because
     * all-files access cannot be asked for through a runtime dialog.
     */
    private fun requestPermissionWriteExternal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MethodUtils.goToStorageSetting(requireContext())
        } else {
            // When the system says a rationale should be shown, this shows the no-permission
            // dialog instead of launching the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showDialogPermissionDeniedStorage(requireContext())
            } else {
                requestPermissionLauncherWriteStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    }

    private fun initAdapter() {
        // The adapter gets the current isEditMode value here. A value restored later from
        // savedInstanceState is applied separately through setUpEditModeWhenSaveInstance.
        mTimeAdapter = TimeAdapter(requireContext(), this)
        mTimeAdapter.setEditMode(isEditMode)
        binding.rcvTime.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mTimeAdapter
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        binding.layoutTitle.tvTitleBack.text = getString(R.string.cleaner)
        // The check stops a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initAdapter()
        eventClickPermission()
        onClickListener()
        // Starts loading the times; the result arrives through timesLiveData in observerData.
        viewModel.getAllTime()
        checkTimeExpired()
        if (savedInstanceState != null) {
            isEditMode = savedInstanceState.getBoolean("AUTO_CLEAN_EDIT_MODE")
            isShowTimeLayout = savedInstanceState.getBoolean("AUTO_CLEAN_SHOW_CHOOSE_TIME")
            // After recreation an open picker is reopened as an add picker at the current time
            // when edit mode was off. In edit mode only the edit controls are restored.
            if (isShowTimeLayout) {
                if (isEditMode) {
                    setUpEditModeWhenSaveInstance()
                    setUpEditModeWhenSaveInstance()
                } else {
                    showChooseTimeLayout(getString(R.string.select_time), Calendar.getInstance(), true, null)
                }
            } else {
                if (isEditMode) {
                    setUpEditModeWhenSaveInstance()
                }
            }
        }
        showAdsNative(
            binding.layoutMediaNative,
            com.valmevio.phonecleaner.bosster.R.array.admob_media_view,
            com.valmevio.phonecleaner.bosster.R.array.admob_native_custom_background
        )
    }

    private fun setUpEditModeWhenSaveInstance() {
        mTimeAdapter.setEditMode(true)
        binding.btnEdit.text = getString(R.string.done)
        binding.btnAddTime.visibility = View.GONE
    }

    /**
     * Deletes history entries that are more than 30 days old, walking the list in order. It stops
     * at the first entry that is 30 days old or less, so only a leading run of expired entries is
     * removed on each call.
     */
    private fun checkTimeExpired() {
        if (historyList.size > 0) {
            val currentDate = Calendar.getInstance()
            val dateHistory = Calendar.getInstance()
            historyList.forEach { it ->
                dateHistory.timeInMillis = it.getDate()
                if (daysBetween(
                        dateHistory.timeInMillis,
                        currentDate.timeInMillis
                    ) > 30
                ) {
                    viewModel.deleteHistory(it)
                } else return
            }
        }
    }

    /**
     * Being sticky, the last posted EventLock reaches this fragment as soon as it registers in
     * onCreatedView, as well as on later posts.
     */
    @Subscribe(sticky = true)
    fun onEventLock(event: EventLock) {
        if (event.type == "EDIT_TIME") {
            checkTimeExpired()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering together with the view keeps EventBus from calling into a fragment whose
        // binding is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        dismissDialog(dialogCheckSettingPermission)
        dismissDialog(dialogNotSupportPermission)
    }

    /**
     * Runs on every resume so that returning from a Settings screen updates the panel right away.
     */
    override fun onResume() {
        super.onResume()
        Log.e("devlog", "onResume: checkAlarmPermission = ${checkAlarmPermission(requireContext())}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // When both grants are present the panel is hidden and adding is enabled without going
            // through initPermission.
            if (MethodUtils.isAccessGranted(requireContext()) && Environment.isExternalStorageManager()) {
                binding.layoutPermission.root.visibility = View.GONE
                enableAddTime(true)
            } else {
                initPermission()
            }
        } else {
            if (MethodUtils.isAccessGranted(requireContext()) && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.layoutPermission.root.visibility = View.GONE
                enableAddTime(true)
            } else {
                initPermission()
            }
        }
    }

    private fun onClickListener() {
        binding.layoutTitle.ivBack.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnAddTime.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        // A null listener still makes the panel container clickable, so taps on it are consumed
        // and do not reach the views underneath.
        binding.layoutPermission.frameLayout.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        if (v == binding.layoutTitle.ivBack) {
            popBackStack()
        } else if (v == binding.btnEdit) {
            checkClick(v)
            // Edit mode is a toggle: entering it switches the button to Done and hides add, and
            // leaving it reverses both.
            if (!isEditMode) {
                mTimeAdapter.setEditMode(true)
                binding.btnEdit.text = getString(R.string.done)
                isEditMode = true
                binding.btnAddTime.visibility = View.GONE
            } else {
                mTimeAdapter.setEditMode(false)
                binding.btnEdit.text = getString(R.string.edit)
                isEditMode = false
                binding.btnAddTime.visibility = View.VISIBLE
            }
        } else if (v == binding.btnAddTime) {
            checkClick(v)
            showChooseTimeLayout(getString(R.string.select_time), Calendar.getInstance(), true, null)
        } else if (v == binding.btnHistory) {
            checkClick(v)
            // Edit mode is turned off before going to history, so the list is not left in edit
            // state.
            mTimeAdapter.setEditMode(false)
            isEditMode = false
            navigateScreen(null, R.id.nav_history)
        }
    }

    /**
     * Called by the adapter when a row's switch flips. An alarm is set or cancelled, the matching
     * in-memory entry is updated, and the change is stored.
     */
    override fun onSwitchChange(isCheck: Boolean, start: Int) {
        if (isCheck) {
            // The fourth setupAlarm argument is false when checkStartTimeInDay(start) is true, and
            // true otherwise.
            if (checkStartTimeInDay(start)) {
                setupAlarm(requireContext(), start, true, false)
            } else {
                setupAlarm(requireContext(), start, true, true)
            }
        } else {
            cancelAlarm(requireContext(), start)
        }
        // Start values are matched, and only the first match is changed.
        for (i in timeList) {
            if (i.start == start) {
                i.isChecked = isCheck
                break
            }
        }
        viewModel.updateCheckTime(isCheck, start)
    }

    /**
     * Opens the picker for either adding (isAdd true, timeDb null) or editing timeDb. Both click
     * listeners are set again on each call, so they capture this call's isAdd and timeDb.
     */
    private fun showChooseTimeLayout(
        title: String,
        date: Calendar,
        isAdd: Boolean,
        timeDb: Time?
    ) {
        isShowTimeLayout = true
        binding.layoutChooseTime.root.visibility = View.VISIBLE
        setupViewWhenShowDialog(false)
        // Blocks touches on the list while the picker is open; both the clean and cancel paths
        // remove the blocker again.
        binding.rcvTime.addOnItemTouchListener(disabler)
        binding.layoutChooseTime.tvSelectTime.text = title
        binding.layoutChooseTime.pickerTime.selectDate(date)
        binding.layoutChooseTime.btnClean.setOnClickListener {
            checkClick(it)
            // getTimeStart turns the picker's date into the same start value that Time entries are
            // keyed by.
            val timeStart = getTimeStart(binding.layoutChooseTime.pickerTime.date)
            if (timeList.size > 0) {
                for (i in 0 until timeList.size) {
                    // A start value that already exists is rejected with a toast. The picker stays
                    // open so the user can pick a different time.
                    if (timeList[i].start == timeStart) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.time_alredy_added),
                            Toast.LENGTH_SHORT
                        ).show()
                        if (mTimeAdapter.listSize == 0) {
                            binding.tvNoTime.visibility = View.VISIBLE
                        } else {
                            binding.tvNoTime.visibility = View.GONE
                        }
                        return@setOnClickListener
                    }
                }
            }
            var isEnabled = true
            // On edit, the alarm for the old start is cancelled before the database row is moved
            // to the new start.
            if (!isAdd) {
                cancelAlarm(requireContext(), timeDb!!.start)
                viewModel.updateStartTime(timeStart, timeDb.start)
                // Falls back to the first entry when the edited time is not in the list
                var position = 0
                for (i in timeList.indices) {
                    if (timeList[i].start == timeDb.start) {
                        position = i
                        break
                    }
                }
                timeList[position].start = timeStart
                // An edited entry keeps its on/off state, so a disabled time gets no alarm after
                // the edit.
                isEnabled = timeList[position].isChecked
            } else {
                // New times start switched on and are put at the front of timeList.
                val timeAdd = Time(timeStart, true)
                viewModel.insertTimeToDb(timeAdd)
                binding.btnEdit.visibility = View.VISIBLE
                val listTime = ArrayList<Time>()
                listTime.add(timeAdd)
                listTime.addAll(timeList)
                timeList.clear()
                timeList.addAll(listTime)
                binding.viewLineHorizontal.visibility = View.VISIBLE
            }
            mTimeAdapter.setUpData(timeList)
            // An alarm is set only if the entry is enabled. The fourth argument follows
            // checkStartTimeInDay(timeStart), the same way as in onSwitchChange.
            if (isEnabled && checkStartTimeInDay(timeStart)) setupAlarm(
                requireContext(),
                timeStart,
                true,
                false
            ) else if (isEnabled) setupAlarm(requireContext(), timeStart, true, true)
            if (mTimeAdapter.listSize == 0) {
                binding.tvNoTime.visibility = View.VISIBLE
            } else {
                binding.tvNoTime.visibility = View.GONE
            }
            binding.tvTimeTitle.visibility = View.VISIBLE
            binding.rcvTime.visibility = View.VISIBLE
            // Closing undoes what opening did: the touch blocker is removed, the buttons are
            // enabled again, and the flag is cleared.
            binding.rcvTime.removeOnItemTouchListener(disabler)
            setupViewWhenShowDialog(true)
            isShowTimeLayout = false
            binding.layoutChooseTime.root.visibility = View.GONE
        }
        binding.layoutChooseTime.tvCancel.setOnClickListener {
            checkClick(it)
            binding.rcvTime.removeOnItemTouchListener(disabler)
            setupViewWhenShowDialog(true)
            isShowTimeLayout = false
            binding.layoutChooseTime.root.visibility = View.GONE
        }
    }

    override fun onClickEdit(time: Time) {
        // The stored start is split into hour and minute with the TimeUtils helpers. They are set
        // on today's Calendar so the picker opens at the existing time.
        val minute = convertStartToMinute(time.start)
        val hour = convertStartToHour(time.start, minute)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        showChooseTimeLayout(getString(R.string.edit_time), calendar, false, time)
    }

    /**
     * Deletes the entry from the database, its alarm and the in-memory list. Removal from timeList
     * depends on how Time defines equality.
     */
    override fun onClickDelete(time: Time) {
        viewModel.deleteTimeInDb(time)
        cancelAlarm(requireContext(), time.start)
        timeList.remove(time)
        mTimeAdapter.setUpData(timeList)
        // When the last time is deleted, edit mode is left and the screen goes back to its empty
        // state with add visible.
        if (timeList.size == 0) {
            isEditMode = false
            mTimeAdapter.setEditMode(false)
            binding.viewLineHorizontal.visibility = View.GONE
            binding.btnEdit.text = getString(R.string.edit)
            binding.btnEdit.visibility = View.GONE
            binding.tvTimeTitle.visibility = View.GONE
            binding.rcvTime.visibility = View.GONE
            binding.btnAddTime.visibility = View.VISIBLE
            binding.tvNoTime.visibility = View.VISIBLE
        }
    }

    /**
     * Disables the navigation and action buttons while the picker is open; true enables them
     * again.
     */
    private fun setupViewWhenShowDialog(isShow: Boolean) {
        binding.btnHistory.isEnabled = isShow
        binding.btnEdit.isEnabled = isShow
        binding.layoutTitle.ivBack.isEnabled = isShow
        binding.btnAddTime.isEnabled = isShow
    }

    /**
     * Only history and add are toggled here. The permission flow uses it, separately from the
     * picker's setupViewWhenShowDialog.
     */
    private fun enableAddTime(boolean: Boolean) {
        binding.btnHistory.isEnabled = boolean
        binding.btnAddTime.isEnabled = boolean
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super drops everything super wrote, so only the two flags
        // below remain.
        outState.clear()
        outState.putBoolean("AUTO_CLEAN_EDIT_MODE", isEditMode)
        outState.putBoolean("AUTO_CLEAN_SHOW_CHOOSE_TIME", isShowTimeLayout)
    }

    // Swallows all touches on the list while the time picker is shown
    class RecyclerViewDisabler : RecyclerView.OnItemTouchListener {
        /**
         * Returning true intercepts every gesture, and the empty onTouchEvent then drops it, so
         * list items never receive the touch.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
