/*
 * Shows a screen that scans for large files, lets the user pick some, and deletes them through
 * CleanLargeFileViewModel. On every resume it checks usage-data access and storage access and
 * shows a permission panel until both are granted. Only then does it ask the view model for the
 * file list. Each list arriving on itemLargeFileLiveData is merged into largeFileList, keeping
 * earlier selections, then sorted by the active column and pushed to LargeFileAdapter. The
 * adapter's row callbacks keep listPathDelete and totalSizeChoose in step with largeFileList.
 * Confirming deletion removes the chosen rows locally, starts the broom animation and calls the
 * view model; deleteFinishLiveData then chains BroomAnimatorListener and DoneAnimatorListener to
 * restore the screen.
 */
package com.valmevio.phonecleaner.bosster.ui.main.largefile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemLargeFile
import com.valmevio.phonecleaner.bosster.databinding.FragmentCleanLargeFileBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.LargeFileAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogCheckSettingPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogDeleteLargeFile
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogNotSupportPermission
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogPermissionFragment
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.StorageUtils

/**
 * Acts as View.OnClickListener for the back button, the three sort labels and the delete button,
 * and as LargeFileAdapter.ILargeFile for choosing and opening rows.
 */
class CleanLargeFileFragment :
    BaseBindingFragment<FragmentCleanLargeFileBinding, CleanLargeFileViewModel>(),
    View.OnClickListener, LargeFileAdapter.ILargeFile {
    /**
     * Set from the OPEN_WIDGET argument; makes back() switch MainActivity to the home screen
     * instead of popping the back stack.
     */
    private var fromWidget: Boolean = false
    /**
     * Raised when a file is opened from a row, so that the next setShowDeleteDialog() call skips
     * the rescan once and lowers the flag.
     */
    private var clickChooseFile: Boolean = false
    /**
     * Set once a deletion started from the intro finishes; onResume() then stops calling
     * initPermission().
     */
    private var finishedByIntro: Boolean = false
    /**
     * Last known state of usage-data access; showViewSetPerUsageData() reads it to choose between
     * the grant button and the done tick.
     */
    private var isCheckPermissionUsageData: Boolean = false
    /**
     * Last known state of storage access; showViewSetPermissionStorage() reads it the same way.
     */
    private var isCheckStorage: Boolean = false
    /**
     * Sort label that is currently highlighted. It is null after resetTextDrawable(), so the next
     * sort tap treats its label as newly selected.
     */
    private var currentTextViewSort: TextView? = null
    /**
     * Direction of the active sort: true is big-to-small with a down arrow, false is small-to-big
     * with an up arrow.
     */
    private var isSortFromBig: Boolean = true
    /**
     * Each of the four dialogs is created lazily, reused, and dismissed in onDestroyView().
     */
    private var dialogCheckSettingPermission: DialogCheckSettingPermission? = null
    private var dialogNotSupportPermission: DialogNotSupportPermission? = null
    private var dialogDeleteLargeFile: DialogDeleteLargeFile? = null
    private var dialogPermissionFragment: DialogPermissionFragment? = null
    /**
     * Sum of item.size over the chosen rows, shown in brackets on the delete button.
     */
    private var totalSizeChoose: Long = 0
    /**
     * One of TYPE_NAME, TYPE_DATE or TYPE_SIZE, or an empty string when restored from a bundle
     * that was saved with no data.
     */
    private var typeSort: String = TYPE_SIZE
    lateinit var mAdapter: LargeFileAdapter
    /**
     * File paths of the chosen rows; while it is empty the delete button stays disabled and the
     * delete dialog cannot open.
     */
    private var listPathDelete: MutableList<String> = mutableListOf()
    /**
     * Read by DoneAnimatorListener, which pops this screen after a cleanup started from the intro.
     */
    var isFromIntro: Boolean = false
    /**
     * Fragment-side list in display order. Adapter positions index into it, so every reorder is
     * followed by mAdapter.setListLargeFile().
     */
    val largeFileList: MutableList<ItemLargeFile> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_clean_large_file

    override fun getViewModel(): Class<CleanLargeFileViewModel> =
        CleanLargeFileViewModel::class.java

    /**
     * Wires the two view-model streams. Observers use viewLifecycleOwner, so they stop together
     * with the view and its binding.
     */
    @SuppressLint("SetTextI18n")
    override fun observerData() {
        viewModel.itemLargeFileLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // A non-empty list that differs from largeFileList replaces it; an equal list
                    // falls through to the last branch and only shows the list again.
                    if (it.size > 0 && it != largeFileList) {
                        totalSizeChoose = 0
                        // Carries selections over by filePath. Example: the old list has A chosen
                        // (size 10) and B, the new list has A and C; A stays chosen,
                        // totalSizeChoose becomes 10 and listPathDelete becomes [A's path].
                        if (largeFileList.size > 0) {
                            for (item in it) {
                                for (item1 in largeFileList) {
                                    if (item.filePath == item1.filePath) {
                                        item.isChoose = item1.isChoose
                                        if (item.isChoose) {
                                            totalSizeChoose += item.size
                                        }
                                        // Removing the matched old item shortens later inner
                                        // scans; largeFileList is replaced right after anyway.
                                        largeFileList.remove(item1)
                                        break
                                    }
                                }
                            }
                            // Rebuilt from the merged list, so paths of files missing from the new
                            // scan drop out of the selection.
                            listPathDelete.clear()
                            it.forEach { item ->
                                if (item.isChoose) {
                                    listPathDelete.add(item.filePath)
                                }
                            }
                            // The button is updated only when something stayed chosen; spaces are
                            // removed from the readable size text before it goes in brackets after
                            // the clean label.
                            if (totalSizeChoose > 0) {
                                enableViewBackground(binding.tvDelete, true)
                                binding.tvDelete.text =
                                    getString(R.string.text_clean) + " " + "(" + StorageUtils.readableFileSize(
                                        totalSizeChoose
                                    ).replace(" ", "") + ")"
                            }
                            largeFileList.apply {
                                clear()
                                addAll(it)
                            }
                        } else {
                            largeFileList.apply {
                                clear()
                                addAll(it)
                            }
                        }
                        binding.tvNoData.visibility = View.GONE
                        // Reapplies the active sort so a fresh scan shows in the order the user
                        // picked. An empty typeSort matches no branch and leaves both the order
                        // and currentTextViewSort as they were.
                        when (typeSort) {
                            TYPE_DATE -> {
                                currentTextViewSort = binding.tvSortDate
                                MethodUtils.sortFileByDate(largeFileList, isSortFromBig)
                            }

                            TYPE_NAME -> {
                                currentTextViewSort = binding.tvSortName
                                MethodUtils.sortFileByName(largeFileList, isSortFromBig)
                            }

                            TYPE_SIZE -> {
                                currentTextViewSort = binding.tvSortSize
                                MethodUtils.sortFileBySize(largeFileList, isSortFromBig)
                            }
                        }
                        // Highlights the active label with the arrow for the current direction.
                        if (currentTextViewSort != null) {
                            setTextViewColorWithDrawableStart(
                                currentTextViewSort!!,
                                requireContext().resources.getColor(R.color.color_primary),
                                isSortFromBig,
                                true,
                            )
                        }
                        // The adapter receives largeFileList only after it is sorted, which keeps
                        // row positions aligned for onChoose().
                        mAdapter.setListLargeFile(largeFileList)
                        binding.rcvLargeFile.visibility = View.VISIBLE
                        binding.tvDelete.visibility = View.VISIBLE
                    } else if (it.isEmpty()) {
                        largeFileList.clear()
                        totalSizeChoose = 0
                        binding.tvDelete.text = getString(R.string.text_clean)
                        enableViewBackground(binding.tvDelete, false)
                        binding.apply {
                            tvNoData.visibility = View.VISIBLE
                            rcvLargeFile.visibility = View.GONE
                            tvDelete.visibility = View.GONE
                        }
                    } else {
                        binding.apply {
                            rcvLargeFile.visibility = View.VISIBLE
                            tvDelete.visibility = View.VISIBLE
                        }
                    }
                    // Any non-null result ends the loading spinner that setShowDeleteDialog()
                    // turned on.
                    binding.pbLoading.visibility = View.GONE
                }
            },
        )

        viewModel.deleteFinishLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // A value of true means the view model finished deleting, so the chosen paths
                    // are cleared.
                    if (it == true) {
                        listPathDelete.clear()
                        if (isFromIntro) {
                            finishedByIntro = true
                            // Marks the intro step as done, and finishedByIntro stops later rescans
                            // from onResume.
                            mainViewModel.finishIntro.postValue(INTRO_CLEAN_LARGE_FILE)
                        }
                        // The broom has been playing since onConfirmDeleteFile(); its end hands
                        // over to BroomAnimatorListener and then DoneAnimatorListener. If the
                        // broom has already stopped, no listener is added.
                        if (binding.lottieBroomClean.isAnimating) {
                            binding.lottieBroomClean.addAnimatorListener(BroomAnimatorListener(this))
                        }
                    }
                    // LiveData replays its last value to a new observer, so resetting it to null
                    // stops a recreated view from handling the same completion twice.
                    viewModel.deleteFinishLiveData.postValue(null)
                }
            },
        )
    }

    /**
     * Reads the launch arguments, restores the sort state after recreation, wires clicks and the
     * list, and sends back presses through back().
     */
    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            fromWidget = it.getBoolean(OPEN_WIDGET, false)
            isFromIntro = it.getBoolean(IS_FROM_INTRO, false)
        }
        // After recreation the sort bar is shown and both animations are hidden; highlighting is
        // posted, so it runs after this method returns.
        if (savedInstanceState != null) {
            // A missing key falls back to small-to-big.
            isSortFromBig = savedInstanceState.getBoolean(KEY_TYPE_SORT_FROM, false)
            typeSort = savedInstanceState.getString(KEY_TYPE_SORT, "")
            // A saved empty type means there was no data, so the labels are reset instead of
            // highlighted.
            if (typeSort != "") {
                Handler(Looper.getMainLooper()).post {
                    onSortCompleteListener()
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    onDataNullListener()
                }
            }
            // Resets any label still held here to the -1 colour before the posted call sets the
            // highlight.
            currentTextViewSort?.let { setTextViewColorWithDrawableStart(it, -1, false) }
            binding.apply {
                viewSortType.visibility = View.VISIBLE
                tvSortName.visibility = View.VISIBLE
                tvSortDate.visibility = View.VISIBLE
                tvSortSize.visibility = View.VISIBLE
                lottieBroomClean.visibility = View.GONE
                lottieDone.visibility = View.GONE
            }
        }
        binding.layoutTitle.tvTitleBack.text = getString(R.string.text_large_files)
        enableViewBackground(binding.tvDelete, false)
        eventClickPermission()
        onClickListener()

        initAdapter()
        showAdsNative(binding.flAds, R.array.ads_native_large_file, R.array.ads_native_all)

        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Launches from the widget return to the home screen in MainActivity; every other launch pops
     * this fragment.
     */
    private fun back() {
        if (fromWidget) {
            (requireActivity() as MainActivity).changeMainScreen(R.id.homeFragment, null)
        } else {
            popBackStack()
        }
    }

    /**
     * This property initializer registers the launcher while the fragment is being constructed,
     * before it starts, as registerForActivityResult requires. Only versions below Android R use
     * it. A denial shows the go-to-settings dialog; a grant redraws the panel and hides it when
     * usage access is also granted.
     */
    private val requestPermissionLauncherWriteStorage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGrant ->
        if (!isGrant) {
            val mContext = requireContext()
            showDialogPermissionDeniedStorage(mContext, R.string.storage_permission_message)
        } else {
            showViewSetPermissionStorage()
            // Storage was just granted, so only usage access can still keep the panel open.
            if (!MethodUtils.isAccessGranted(requireContext())) {
                isCheckPermissionUsageData = false
                showViewSetPerUsageData()
            } else {
                binding.layoutPermission.root.visibility = View.GONE
            }
        }
    }

    /**
     * Called from every onResume(), so returning from a settings screen rechecks both permissions.
     * Each flag is refreshed and drawn. Only with both usage access and storage access granted
     * does it reach setShowDeleteDialog(), which starts the scan.
     */
    private fun initPermission() {
        if (!MethodUtils.isAccessGranted(requireContext())) {
            isCheckPermissionUsageData = false
            showViewSetPerUsageData()
            // Android R and later use all-files access; earlier versions use the
            // WRITE_EXTERNAL_STORAGE runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                isCheckStorage = Environment.isExternalStorageManager()
            } else {
                isCheckStorage = !(ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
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
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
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
     * Starts the scan: hides the panel, list and button, shows the spinner and calls
     * getLargeFileList(). While clickChooseFile is set the rescan is skipped once and the flag is
     * cleared, which keeps the list and its selections after a file was viewed.
     */
    private fun setShowDeleteDialog() {
        if (!clickChooseFile) {
            binding.layoutPermission.root.visibility = View.GONE
            binding.pbLoading.visibility = View.VISIBLE
            binding.tvDelete.visibility = View.GONE
            binding.rcvLargeFile.visibility = View.GONE
            viewModel.getLargeFileList(requireContext())
        } else clickChooseFile = false
    }

    /**
     * Does nothing when checkTime() returns false. It reuses one dialog and sets its texts and
     * callbacks on every call.
     */
    private fun showDialogPermissionDeniedStorage(context: Context, keyPermission: Int) {
        if (!checkTime()) {
            return
        }
        if (dialogPermissionFragment == null) {
            dialogPermissionFragment = DialogPermissionFragment()
        }
        val textContent = context.resources.getString(keyPermission)
        dialogPermissionFragment?.setTextContent(textContent)
        val textGotoSetting = context.resources.getString(R.string.go_to_setting)
        dialogPermissionFragment?.setTextGotoSetting(textGotoSetting)
        val textGoBack = context.resources.getString(R.string.go_back)
        dialogPermissionFragment?.setTextGoBack(textGoBack)
        dialogPermissionFragment?.setIClickPermission(
            object : DialogPermissionFragment.IClickPermission {
                override fun clickGoBack() {
                    dialogPermissionFragment?.dismiss()
                }

                override fun clickGotoSetting() {
                    MethodUtils.goToDetailSetting(requireContext())
                    dialogPermissionFragment?.dismiss()
                }
            },
        )
        // The dialog is shown only when this instance is neither added nor visible, so repeated
        // calls never show it twice.
        if (dialogPermissionFragment?.isAdded == false && !dialogPermissionFragment!!.isVisible) {
            dialogPermissionFragment?.show(childFragmentManager, null)
        }
    }

    /**
     * Binds the permission panel. Grant-now asks for storage first and opens the usage-access
     * settings only once storage is granted. The other two buttons each request their own
     * permission. Every click stores SAVE_CHECK_PERMISSION as true.
     */
    private fun eventClickPermission() {
        binding.layoutPermission.frameLayout.setOnClickListener(null)
        binding.layoutPermission.tvGrantNow.setOnClickListener {
            MethodUtils.checkClick(binding.layoutPermission.tvGrantNow)
            App.instance.mPreferenceHelper.storeBoolean(SAVE_BOOST, false)
            App.instance.mPreferenceHelper.storeBoolean(SAVE_CHECK_PERMISSION, true)
            if (!MethodUtils.isAccessGranted(requireContext())) {
                isCheckStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    val result = ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    result == PackageManager.PERMISSION_GRANTED
                }
                if (isCheckStorage) {
                    // canPerformIntent() catches devices without a usage-access screen; if
                    // startActivity still throws, the dialog pointing to general settings is shown
                    // instead.
                    if (MethodUtils.canPerformIntent(
                            requireContext(),
                            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        )
                    ) {
                        try {
                            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                        } catch (ex: Exception) {
                            initCheckSettingPermissionDialog()
                        }
                    } else {
                        initNotSupportDialog()
                    }
                } else {
                    requestPermissionWriteExternal()
                }
            } else {
                // Usage access is already granted, so only storage can be missing.
                requestPermissionWriteExternal()
            }
        }

        binding.layoutPermission.tvSetUsageDataAccess.setOnClickListener {
            MethodUtils.checkClick(binding.layoutPermission.tvSetUsageDataAccess)
            App.instance.mPreferenceHelper.storeBoolean(SAVE_CHECK_PERMISSION, true)
            if (MethodUtils.canPerformIntent(
                    requireContext(),
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                )
            ) {
                try {
                    startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                } catch (ex: Exception) {
                    initCheckSettingPermissionDialog()
                }
            } else {
                initNotSupportDialog()
            }
        }

        binding.layoutPermission.tvSetUsageStorage.setOnClickListener {
            MethodUtils.checkClick(binding.layoutPermission.tvSetUsageStorage)
            App.instance.mPreferenceHelper.storeBoolean(SAVE_CHECK_PERMISSION, true)
            requestPermissionWriteExternal()
        }
    }

    /**
     * The dialog is built once, with a listener that opens the general settings screen.
     */
    private fun initCheckSettingPermissionDialog() {
        if (dialogCheckSettingPermission == null) {
            dialogCheckSettingPermission = DialogCheckSettingPermission()
            dialogCheckSettingPermission?.setICheckSettingListener(object :
                DialogCheckSettingPermission.ICheckSettingListener {
                override fun check() {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            })
        }
        if (dialogCheckSettingPermission?.isAdded == false && !dialogCheckSettingPermission!!.isVisible) {
            dialogCheckSettingPermission?.show(childFragmentManager, null)
        }
    }

    /**
     * Shown when no usage-access screen exists; its OK button leaves this screen through back().
     */
    private fun initNotSupportDialog() {
        if (dialogNotSupportPermission == null) {
            dialogNotSupportPermission = DialogNotSupportPermission()
            dialogNotSupportPermission?.setINotSupportListener(object :
                DialogNotSupportPermission.INotSupportListener {
                override fun ok() {
                    back()
                }
            })
        }
        if (dialogNotSupportPermission?.isAdded == false && !dialogNotSupportPermission!!.isVisible) {
            dialogNotSupportPermission?.show(childFragmentManager, null)
        }
    }

    /**
     * On Android R and later this opens the all-files settings screen, and the result is picked up
     * on the next onResume(). Earlier versions show the explanation dialog when the system asks
     * for a rationale and launch the runtime request otherwise.
     */
    private fun requestPermissionWriteExternal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MethodUtils.goToStorageSetting(requireContext())
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showDialogPermissionDeniedStorage(requireContext(), R.string.storage_permission_message)
            } else {
                requestPermissionLauncherWriteStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Can only make the panel visible; hiding it is left to setShowDeleteDialog() and the
     * permission callback.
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

    /**
     * Same pattern as showViewSetPermissionStorage(), for usage-data access.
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
     * The adapter calls back into onChoose() and onOpenFileType() through ILargeFile, passing
     * positions in largeFileList.
     */
    private fun initAdapter() {
        mAdapter = LargeFileAdapter(this, requireContext())
        binding.rcvLargeFile.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvLargeFile.adapter = mAdapter
        binding.rcvLargeFile.isNestedScrollingEnabled = false
        binding.rcvLargeFile.setHasFixedSize(false)
    }

    /**
     * The position indexes largeFileList, so the adapter must hold the same order. Example:
     * choosing rows of size 5 and 3 gives totalSizeChoose 8 and two paths; unchoosing the 5 leaves
     * 3 and one path. With nothing chosen the button shows only the clean label and is disabled.
     * Calls are ignored while the list is empty.
     */
    @SuppressLint("SetTextI18n")
    override fun onChoose(position: Int, isChoose: Boolean) {
        if (largeFileList.size > 0) {
            largeFileList[position].isChoose = isChoose
            if (isChoose) {
                listPathDelete.add(largeFileList[position].filePath)
                totalSizeChoose += largeFileList[position].size
            } else {
                listPathDelete.remove(largeFileList[position].filePath)
                totalSizeChoose -= largeFileList[position].size
            }
            if (listPathDelete.size > 0) {
                binding.tvDelete.text =
                    getString(R.string.text_clean) + " " + "(" + StorageUtils.readableFileSize(
                        totalSizeChoose
                    ).replace(" ", "") + ")"
                enableViewBackground(binding.tvDelete, true)
            } else {
                binding.tvDelete.text = getString(R.string.text_clean)
                enableViewBackground(binding.tvDelete, false)
                binding.tvDelete.text = getString(R.string.text_clean)
            }
        }
    }

    /**
     * Sets clickChooseFile before the viewer opens, so the following resume can skip the rescan; a
     * toast appears when no app opens the file.
     */
    override fun onOpenFileType(position: Int) {
        clickChooseFile = true
        val filePath = largeFileList[position].filePath
        if (!MethodUtils.openFileWithDefaultApp(filePath, requireContext())) {
            val message = requireContext().getString(R.string.fil_not_supported_message)
            showToast(message)
        }
    }

    /**
     * Posted from onCreatedView() after recreation; it maps typeSort back to its label and
     * highlights it with the saved direction. isAdded guards against the fragment being gone by
     * the time the post runs.
     */
    private fun onSortCompleteListener() {
        if (isAdded) {
            when (typeSort) {
                TYPE_DATE -> {
                    currentTextViewSort = binding.tvSortDate
                }

                TYPE_NAME -> {
                    currentTextViewSort = binding.tvSortName
                }

                TYPE_SIZE -> {
                    currentTextViewSort = binding.tvSortSize
                }
            }
            setTextViewColorWithDrawableStart(
                currentTextViewSort!!,
                requireContext().resources.getColor(R.color.color_primary),
                isSortFromBig,
                true,
            )
        }
    }

    /**
     * The posted counterpart for a saved empty sort type; it clears every label highlight.
     */
    private fun onDataNullListener() {
        if (isAdded) {
            resetTextDrawable()
        }
    }

    /**
     * Tints a sort label and its left drawable with color on the view's next post, checking
     * isAdded again because it runs later. With hasEnd it also adds a tinted down arrow for
     * big-to-small or an up arrow otherwise. Without hasEnd the end drawable is dropped, which is
     * how labels are reset with -1. A label without a left drawable is left unchanged.
     */
    private fun setTextViewColorWithDrawableStart(
        textView: TextView,
        color: Int,
        isBigToSmall: Boolean = true,
        hasEnd: Boolean = false,
    ) {
        textView.post {
            if (isAdded) {
                if (hasEnd) {
                    // compoundDrawables is ordered left, top, right, bottom, so index 0 is the
                    // left drawable.
                    val drawableStart = textView.compoundDrawables[0]
                    val drawableEnd = if (isBigToSmall) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_down)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up)
                    }

                    drawableStart?.let {
                        drawableEnd?.let { drawableEnd1 ->
                            it.setColorFilter(
                                color,
                                PorterDuff.Mode.SRC_IN
                            )
                            drawableEnd1.setColorFilter(
                                color,
                                PorterDuff.Mode.SRC_IN,
                            )
                            textView.setCompoundDrawablesWithIntrinsicBounds(it, null, drawableEnd1, null)
                            textView.invalidate()
                            textView.setTextColor(color)
                        }
                    }
                } else {
                    val drawableStart = textView.compoundDrawables[0]
                    drawableStart?.let {
                        it.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        textView.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                        textView.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * Sort labels do nothing while the list is empty, and the delete button opens its dialog only
     * when at least one path is chosen.
     */
    override fun onClick(v: View?) {
        when (v) {
            // Removes the active label's highlight before leaving.
            binding.layoutTitle.ivBack -> {
                currentTextViewSort?.let { setTextViewColorWithDrawableStart(it, -1) }
                back()
            }

            binding.tvSortSize -> {
                if (largeFileList.size > 0) {
                    sortBySize(v as TextView)
                }
            }

            binding.tvSortDate -> {
                if (largeFileList.size > 0) {
                    sortByDate(v as TextView)
                }
            }

            binding.tvSortName -> {
                if (largeFileList.size > 0) {
                    sortByName(v as TextView)
                }
            }

            binding.tvDelete -> {
                MethodUtils.checkClick(binding.tvDelete)
                if (listPathDelete.size > 0) {
                    showDeleteDialog()
                }
            }
        }
    }

    /**
     * Switching from another column sets isSortFromBig to false so the toggle below turns it true.
     * The first tap on a column therefore sorts big-to-small, and later taps flip the direction.
     * Example: with date active, tapping size sorts descending with a down arrow; a second tap
     * sorts ascending with an up arrow.
     */
    private fun sortBySize(textView: TextView) {
        if (typeSort != TYPE_SIZE) {
            typeSort = TYPE_SIZE
            isSortFromBig = false
        }
        // The previously highlighted label is reset to -1 before this one takes over.
        if (textView != currentTextViewSort) {
            currentTextViewSort?.let {
                setTextViewColorWithDrawableStart(it, -1)
            }
            currentTextViewSort = textView
        }
        if (isSortFromBig) {
            isSortFromBig = false
            MethodUtils.sortFileBySize(largeFileList, false)
            mAdapter.setListLargeFile(largeFileList)
            setTextViewColorWithDrawableStart(
                textView,
                requireContext().resources.getColor(R.color.color_primary),
                false,
                true,
            )
        } else {
            isSortFromBig = true
            MethodUtils.sortFileBySize(largeFileList, true)
            mAdapter.setListLargeFile(largeFileList)
            setTextViewColorWithDrawableStart(
                textView,
                requireContext().resources.getColor(R.color.color_primary),
                true,
                true,
            )
        }
    }

    /**
     * Same toggle as sortBySize(), for the date column: the first tap ends with isSortFromBig
     * true, and repeat taps flip it.
     */
    private fun sortByDate(textView: TextView) {
        if (typeSort != TYPE_DATE) {
            typeSort = TYPE_DATE
            isSortFromBig = false
        }
        if (textView != currentTextViewSort) {
            currentTextViewSort?.let {
                setTextViewColorWithDrawableStart(it, -1)
            }
            currentTextViewSort = textView
        }
        if (isSortFromBig) {
            isSortFromBig = false
            MethodUtils.sortFileByDate(largeFileList, false)
            mAdapter.setListLargeFile(largeFileList)
            setTextViewColorWithDrawableStart(
                textView,
                requireContext().resources.getColor(R.color.color_primary),
                false,
                true,
            )
        } else {
            isSortFromBig = true
            MethodUtils.sortFileByDate(largeFileList, true)
            mAdapter.setListLargeFile(largeFileList)
            setTextViewColorWithDrawableStart(
                textView,
                requireContext().resources.getColor(R.color.color_primary),
                true,
                true,
            )
        }
    }

    /**
     * Same toggle as sortBySize(), for the name column.
     */
    private fun sortByName(textView: TextView) {
        if (typeSort != TYPE_NAME) {
            typeSort = TYPE_NAME
            isSortFromBig = false
        }
        if (textView != currentTextViewSort) {
            currentTextViewSort?.let {
                setTextViewColorWithDrawableStart(it, -1)
            }
            currentTextViewSort = textView
        }
        if (isSortFromBig) {
            isSortFromBig = false
            MethodUtils.sortFileByName(largeFileList, false)
            mAdapter.setListLargeFile(largeFileList)
            setTextViewColorWithDrawableStart(
                textView,
                requireContext().resources.getColor(R.color.color_primary),
                false,
                true,
            )
        } else {
            isSortFromBig = true
            MethodUtils.sortFileByName(largeFileList, true)
            mAdapter.setListLargeFile(largeFileList)
            setTextViewColorWithDrawableStart(
                textView,
                requireContext().resources.getColor(R.color.color_primary),
                true,
                true,
            )
        }
    }

    /**
     * Sends all five views to onClick().
     */
    private fun onClickListener() {
        binding.apply {
            layoutTitle.ivBack.setOnClickListener(this@CleanLargeFileFragment)
            tvSortSize.setOnClickListener(this@CleanLargeFileFragment)
            tvSortDate.setOnClickListener(this@CleanLargeFileFragment)
            tvSortName.setOnClickListener(this@CleanLargeFileFragment)
            tvDelete.setOnClickListener(this@CleanLargeFileFragment)
        }
    }

    /**
     * Builds the confirmation dialog once; its confirm callback updates the list locally before
     * the deletion finishes.
     */
    private fun showDeleteDialog() {
        if (dialogDeleteLargeFile == null) {
            dialogDeleteLargeFile = DialogDeleteLargeFile()
            dialogDeleteLargeFile?.setIDeleteFile(object : DialogDeleteLargeFile.IDeleteFile {
                @SuppressLint("SetTextI18n")
                override fun onConfirmDeleteFile() {
                    // Switches to the broom view, with the sort bar, list and button hidden.
                    setUpViewScan()
                    val totalDelete = listPathDelete.size
                    val listDelete: MutableList<String> = listPathDelete
                    var totalAdjust = 0
                    // Walk backwards so removing chosen files keeps the remaining indices valid
                    for (i in largeFileList.size - 1 downTo -(1) + 1) {
                        // Example: rows [A, B, C] with A and C chosen; i = 2 removes C, i = 1
                        // keeps B, i = 0 removes A, leaving [B]. totalAdjust counts removals, and
                        // rows are only checked while it has not passed the number of chosen
                        // paths.
                        if (totalAdjust <= totalDelete) {
                            for (k: Int in 0 until listPathDelete.size) {
                                if (largeFileList[i].filePath == listPathDelete[k]) {
                                    largeFileList.remove(largeFileList[i])
                                    totalAdjust++
                                    break
                                }
                            }
                        }
                    }
                    // Deletion runs in the view model, and completion comes back through
                    // deleteFinishLiveData.
                    viewModel.deleteFileLarge(
                        listPath = listDelete,
                        context = requireContext(),
                    )
                    totalSizeChoose = 0
                    binding.tvDelete.text = getString(R.string.text_clean)
                    enableViewBackground(binding.tvDelete, false)

                    // Starts the broom unless it is already playing; the deleteFinishLiveData
                    // observer attaches its listener only while it is animating.
                    if (!binding.lottieBroomClean.isAnimating) {
                        binding.lottieBroomClean.playAnimation()
                    }
                    binding.tvNoData.visibility = View.GONE
                    binding.rcvLargeFile.visibility = View.GONE
                }
            })
        }
        if (dialogDeleteLargeFile?.isAdded == false && !dialogDeleteLargeFile!!.isVisible) {
            dialogDeleteLargeFile?.show(childFragmentManager, null)
        }
    }

    /**
     * The dialogs hold callbacks that use binding or navigation, so they are dismissed together
     * with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MethodUtils.dismissDialog(dialogCheckSettingPermission)
        MethodUtils.dismissDialog(dialogNotSupportPermission)
        MethodUtils.dismissDialog(dialogDeleteLargeFile)
        MethodUtils.dismissDialog(dialogPermissionFragment)
    }

    /**
     * Rechecks permissions and rescans on every resume until a deletion started from the intro has
     * finished.
     */
    override fun onResume() {
        super.onResume()
        if (!finishedByIntro) {
            initPermission()
        }
    }

    /**
     * Clears the sort highlights when the screen is left, and drops clickChooseFile.
     */
    override fun onStop() {
        super.onStop()
        resetTextDrawable()
        if (clickChooseFile) clickChooseFile = false
    }

    /**
     * Public so DoneAnimatorListener can call it when the list ends up empty.
     */
    fun resetTextDrawable() {
        currentTextViewSort = null
        setTextViewColorWithDrawableStart(binding.tvSortSize, -1)
        setTextViewColorWithDrawableStart(binding.tvSortDate, -1)
        setTextViewColorWithDrawableStart(binding.tvSortName, -1)
    }

    /**
     * With no data an empty type is saved, so onCreatedView() clears the highlights instead of
     * highlighting a label.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (largeFileList.size == 0) {
            outState.putString(KEY_TYPE_SORT, "")
            outState.putBoolean(KEY_TYPE_SORT_FROM, true)
        } else {
            outState.putString(KEY_TYPE_SORT, typeSort)
            outState.putBoolean(KEY_TYPE_SORT_FROM, isSortFromBig)
        }
    }


    /**
     * Layout for the deletion animation; DoneAnimatorListener shows the sort bar again afterwards.
     */
    private fun setUpViewScan() {
        binding.apply {
            viewSortType.visibility = View.GONE
            tvSortName.visibility = View.GONE
            tvSortDate.visibility = View.GONE
            tvSortSize.visibility = View.GONE
            rcvLargeFile.visibility = View.GONE
            tvDelete.visibility = View.GONE
            lottieBroomClean.visibility = View.VISIBLE
        }
    }

    /**
     * The TYPE_ values are both the sort state and what is saved in the bundle under
     * KEY_TYPE_SORT.
     */
    companion object {
        private const val TYPE_NAME = "TYPE_NAME"
        private const val TYPE_DATE = "TYPE_DATE"
        private const val TYPE_SIZE = "TYPE_SIZE"
        private const val KEY_TYPE_SORT = "TYPE_SORT"
        private const val KEY_TYPE_SORT_FROM = "TYPE_SORT_FROM"
        private const val OPEN_WIDGET = "OPEN_WIDGET"
        private const val IS_FROM_INTRO = "IS_FROM_INTRO"
        private const val INTRO_CLEAN_LARGE_FILE = "INTRO_CLEAN_LARGE_FILE"
        private const val SAVE_BOOST = "SAVE_BOOST"
        private const val SAVE_CHECK_PERMISSION = "SAVE_CHECK_PERMISSION"
    }
}
