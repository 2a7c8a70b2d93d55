/*
 * Shows either the duplicates of one media type or groups of similar photos; an empty mType
 * selects similar mode, which uses SimilarAdapter in rvSimilar, while any other value uses
 * DuplicateMediaAdapter in rvMedia. Every resume checks the all-files permission, then getData
 * either reuses groups cached in the shared mainViewModel or asks this screen's view model to
 * scan. observerData puts the result into the adapter once per load. Selection callbacks from the
 * adapters refresh the delete button and the keep-best-shots icon. After a confirmed deletion, the
 * adapter drops the removed items and the shared lists are rewritten.
 */
package com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.common.model.PhotoAnalysisModel
import com.valmevio.phonecleaner.bosster.databinding.FragmentDeleteDuplicateDetailBinding
import com.valmevio.phonecleaner.bosster.interfaces.DeleteFilesListener
import com.valmevio.phonecleaner.bosster.interfaces.IMediaListener
import com.valmevio.phonecleaner.bosster.ui.adapter.DuplicateMediaAdapter
import com.valmevio.phonecleaner.bosster.ui.adapter.SimilarAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogDeleteFile
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.PermissionUtils
import com.valmevio.phonecleaner.bosster.utils.disable
import com.valmevio.phonecleaner.bosster.utils.disableItemAnimation
import com.valmevio.phonecleaner.bosster.utils.enable
import com.valmevio.phonecleaner.bosster.utils.endDrawable
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.invisible
import com.valmevio.phonecleaner.bosster.utils.visible
import com.ironman.trueads.common.Common

class DeleteDuplicateDetailFragment :
    BaseBindingFragment<FragmentDeleteDuplicateDetailBinding, DeleteDuplicateDetailViewModel>() {

    /**
     * Created only in duplicate mode, so checkDelete uses whether it is null to decide which
     * adapter supplies the checked items.
     */
    private var mAdapter: DuplicateMediaAdapter? = null
    private var similarAdapter: SimilarAdapter? = null
    /**
     * Filled from the "TYPE_DELETE_DUPLICATE" argument and compared against GroupMedia.type when
     * filtering cached or scanned groups.
     */
    private var mType: String = ""
    /**
     * Keeps getData, which onResume reaches on every resume, to one load per cycle; initData and a
     * similar-mode reload clear it.
     */
    private var isInitData = false
    private var dialogDeleteFile: DialogDeleteFile? = null
    /**
     * Working copy of mainViewModel.photoAnalysisData; checkDeleteAnalysis edits it and checkData
     * publishes it back.
     */
    private var listAnalysis = arrayListOf<PhotoAnalysisModel>()
    /**
     * Set once the observer has filled an adapter, so later similarMedia emissions are ignored
     * until reload clears it.
     */
    private var isInitView = false
    /**
     * Mirrors the check icon on tvKeepBestShots; it is always flipped, never assigned a chosen
     * value, except in resetData and initData.
     */
    private var isKeepBestShot = false
    /**
     * Lets the photoAnalysisData observer act only after a reload this screen started, not on the
     * value LiveData replays when observation begins.
     */
    private var isReload = false

    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    private fun backPress() {
        // The callback is disabled before popping so the dispatcher does not route the back press
        // to it again.
        mBackPressedCallback.isEnabled = false
        popBackStack()
    }

    /**
     * Flips only the flag and icon and leaves the adapter's selection unchanged, unlike
     * checkKeepBestShots.
     */
    private fun changeImgBestShots() {
        isKeepBestShot = !isKeepBestShot
        if (isKeepBestShot) {
            binding.tvKeepBestShots.endDrawable(R.drawable.ic_check_photo)
        } else {
            binding.tvKeepBestShots.endDrawable(R.drawable.ic_uncheck_photo)
        }
    }

    /**
     * Runs after each select or unselect: when the active adapter's isCheckBestShot result differs
     * from isKeepBestShot, the icon is flipped to agree with the adapter.
     */
    private fun checkBestShotsImg() {
        if (mType != "") {
            mAdapter?.let {
                if (it.isCheckBestShot() != isKeepBestShot) {
                    changeImgBestShots()
                }
            }
        } else {
            similarAdapter?.let {
                if (it.isCheckBestShot() != isKeepBestShot) {
                    changeImgBestShots()
                }
            }
        }
    }

    /**
     * Pushes this screen's current data back to mainViewModel so other screens see the reduced
     * lists; similar mode only does so once similarAdapter exists.
     */
    private fun checkData() {
        if (mType == "") {
            similarAdapter?.let {
                checkDeleteAnalysis()
                mainViewModel.photoAnalysisData.value = listAnalysis
            }
        } else {
            checkDataDuplicateAll()
        }
    }

    /**
     * Keeps groups of other types untouched and replaces this type's groups with the adapter's
     * current ones. Example: stored [image A, video B] with mType image and adapter groups [A']
     * becomes [video B, A'], so this type's groups move to the end.
     */
    private fun checkDataDuplicateAll() {
        mAdapter?.let {
            val currentListGroupMedia = mainViewModel.duplicateMediaAllType.value ?: arrayListOf()
            val groupList = arrayListOf<GroupMedia>()
            currentListGroupMedia.forEach { group ->
                if (group.type != mType) {
                    groupList.add(group)
                }
            }
            mAdapter?.getGroupMedia()?.let { groupMedia ->
                groupList.addAll(groupMedia)
            }
            mainViewModel.duplicateMediaAllType.value = groupList
        }
    }

    private fun checkDelete() {
        binding.layoutLoadingDelete.root.visible()

        // Deletion works on the checked MediaModel items; the same list is kept so the adapter can
        // remove exactly those items once the files are gone.
        val listDelete = mAdapter?.let {
            ArrayList(it.list.filter { media -> media.isCheck })
        } ?: run {
            ArrayList(getListSimilarAdapter().filter { s -> s.isCheck })
        }
        viewModel.deleteFiles(
            listDelete.map { obj -> obj.path }.toMutableList() as List<String>,
            requireContext(),
            object : DeleteFilesListener {
                override fun onDeleteComplete() {
                    // The listener may fire after the fragment is detached, so isAdded is checked
                    // before touching binding; runOnUiThread moves the view updates to the main
                    // thread.
                    if (isAdded) {
                        requireActivity().runOnUiThread {
                            binding.layoutLoadingDelete.root.gone()
                            if (mAdapter != null) {
                                mAdapter?.deleteMedia(listDelete)
                            } else {
                                similarAdapter?.deleteMedia(listDelete)
                            }
                            checkShowBtnDelete()
                            // If keep-best-shots was on, toggling it turns the flag off and clears
                            // every remaining selection.
                            if (isKeepBestShot) {
                                checkKeepBestShots()
                            }
                            checkNoData()
                            // Runs after the adapter has dropped the deleted items, so the shared
                            // view model receives the post-deletion lists.
                            checkData()
                        }
                    }
                }
            }
        )
    }

    /**
     * Refreshes the similar entry of listAnalysis from the adapter's groups and recomputes its
     * totalSize from the media sizes while unchecking each media. It then marks isMaxSize on every
     * entry whose total equals the largest. Example: totals 50 and 80 flag only the 80 entry,
     * while 80 and 80 flag both.
     */
    private fun checkDeleteAnalysis() {
        val listAllSimilar = arrayListOf<GroupMedia>()
        listAllSimilar.addAll(similarAdapter!!.list.map { it.clone() })

        // If no entry has the similar type, the groups are not stored anywhere.
        listAnalysis.firstOrNull { it.type == getString(R.string.similar) }?.listSimilar =
            listAllSimilar

        var totalSizeMax = 0L

        listAnalysis.forEach {
            if (it.type == getString(R.string.similar)) {
                // Reset before summing because the loop below accumulates into totalSize.
                it.totalSize = 0
                it.listSimilar.forEach { group ->
                    group.medias.forEach { itemMedia ->
                        itemMedia.isCheck = false
                        it.totalSize += itemMedia.size
                    }
                }
            }
            if (totalSizeMax < it.totalSize) {
                totalSizeMax = it.totalSize
            }
        }
        listAnalysis.forEach {
            it.isMaxSize = totalSizeMax == it.totalSize
        }
    }

    /**
     * Turning the toggle on asks the adapter to select by best shot; turning it off clears every
     * selection. Either way the delete button is refreshed afterwards.
     */
    private fun checkKeepBestShots() {
        isKeepBestShot = !isKeepBestShot
        if (isKeepBestShot) {
            binding.tvKeepBestShots.endDrawable(R.drawable.ic_check_photo)
            if (mType != "") {
                mAdapter?.checkBestShot()
            } else {
                similarAdapter?.checkBestShot()
            }
        } else {
            binding.tvKeepBestShots.endDrawable(R.drawable.ic_uncheck_photo)
            if (mType != "") {
                mAdapter?.selectAll(false)
            } else {
                similarAdapter?.selectAll(false)
            }
        }
        checkShowBtnDelete()
    }

    /**
     * An empty active list replaces the keep-best-shots toggle with the no-data text; otherwise
     * the toggle is shown and re-enabled after a scan disabled it.
     */
    private fun checkNoData() {
        if (mAdapter?.list?.isEmpty() == true || similarAdapter?.list?.isEmpty() == true) {
            binding.tvNoData.visible()
            binding.tvKeepBestShots.gone()
        } else {
            binding.tvNoData.gone()
            binding.tvKeepBestShots.visible()
            binding.tvKeepBestShots.enable()
        }
    }

    /**
     * Without all-files permission, the permission layout replaces the loading view and nothing
     * loads; the next resume after granting reaches getData.
     */
    private fun checkPermission() {
        if (!PermissionUtils.checkPermissionAllFile(requireContext())) {
            binding.layoutPermission.root.visible()
            binding.groupLoading.root.gone()
        } else {
            getData()
        }
    }

    /**
     * In duplicate mode this returns after checking mAdapter, so the similar branch runs only when
     * mType is empty or mAdapter is still null.
     */
    private fun checkShowBtnDelete() {
        if (mType != "") {
            mAdapter?.let {
                checkSizeDelete(it.list.filter { media -> media.isCheck })
                return
            }
        }
        similarAdapter?.let {
            checkSizeDelete(getListSimilarAdapter().filter { media -> media.isCheck })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkSizeDelete(list: List<MediaModel>) {
        // Any checked item swaps the reload icon for the delete button; invisible keeps the icon's
        // layout space while gone frees it.
        if (list.isNotEmpty()) {
            binding.tvDelete.visible()
            binding.ivReload.invisible()
        } else {
            binding.tvDelete.gone()
            binding.ivReload.visible()
        }
    }

    private fun clickDetail(mediaModel: MediaModel) {
        // Media with a non-empty mType opens the in-app detail screen as a parcelable under
        // "DATA_MEDIA_MODEL"; other files go to an external app, with a toast when none can open
        // them.
        if (!mediaModel.mType.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putParcelable("DATA_MEDIA_MODEL", mediaModel)
            navigateScreen(bundle, R.id.showMediaDetailFragment)
        } else {
            mediaModel.path?.let {
                if (!MethodUtils.openFileWithDefaultApp(it, requireContext())) {
                    val toastMessage =
                        requireContext().getString(R.string.no_app_to_open_this_file_type)
                    showToast(toastMessage)
                }
            }
        }
    }

    private fun getData() {
        binding.layoutPermission.root.gone()
        if (!isInitData) {
            isInitData = true
            // Clears the previous analysis copy and selection UI before the new data is taken.
            resetData()
            mainViewModel.photoAnalysisData.value?.let {
                listAnalysis = ArrayList(it)
            }

            if (mType != "") {
                val allTypeMedia = mainViewModel.duplicateMediaAllType.value
                // Cached groups are reused only when at least one matches this type; otherwise a
                // scan starts with loading shown and the toggle disabled until checkNoData
                // re-enables it.
                if (allTypeMedia != null && allTypeMedia.any { s -> s.type == mType }) {
                    viewModel.similarMedia.value = allTypeMedia.filter { s -> s.type == mType }
                } else {
                    binding.tvKeepBestShots.disable()
                    binding.groupLoading.root.visible()
                    viewModel.getSimilarData(type = mType, context = requireContext())
                }
            } else {
                // Similar mode has no scan of its own, so without analysis data from mainViewModel
                // the screen shows a toast and closes.
                if (mainViewModel.photoAnalysisData.value != null) {
                    viewModel.similarMedia.value =
                        listAnalysis.first { it.type == getString(R.string.similar) }.listSimilar
                } else {
                    showToast(getString(R.string.no_data))
                    popBackStack()
                }
            }
        }
    }

    private fun getListSimilarAdapter(): List<MediaModel> {
        // Flattened media of all similar groups; callers reach it only after similarAdapter has
        // been created.
        return similarAdapter!!.getListSimilarAdapter()
    }

    private fun hideLoading() {
        // Hidden 300 ms later; isAdded is checked because the posted runnable can run after the
        // fragment is detached.
        binding.groupLoading.root.postDelayed({
            if (isAdded) {
                binding.groupLoading.root.gone()
            }
        }, 300)
    }

    private fun initAdapter() {
        // Created once; both selection callbacks refresh the delete button first and then realign
        // the best-shot icon.
        if (mAdapter == null) {
            mAdapter = DuplicateMediaAdapter(
                object : IMediaListener {
                    override fun onClickDetail(mediaModel: MediaModel) {
                        clickDetail(mediaModel)
                    }

                    override fun onSelect(mediaModel: MediaModel) {
                        checkShowBtnDelete()
                        checkBestShotsImg()
                    }

                    override fun onUnSelect(mediaModel: MediaModel) {
                        checkShowBtnDelete()
                        checkBestShotsImg()
                    }

                }
            )
            binding.rvMedia.adapter = mAdapter
            binding.rvMedia.disableItemAnimation()
        }
    }

    /**
     * Clears load flags and drops both adapters each time the view is created, so the next
     * observer emission builds fresh ones.
     */
    private fun initData() {
        isReload = false
        isKeepBestShot = false
        isInitData = false
        mAdapter = null
        similarAdapter = null
    }

    /**
     * Tints the reload icon white and picks the title from the mode.
     */
    private fun initHeader() {
        binding.ivReload.setColorFilter(Color.WHITE)
        if (mType != "") {
            binding.tvTitle.text = getString(R.string.duplicate_images)
        } else {
            binding.tvTitle.text = getString(R.string.similar_photos)
        }
    }

    private fun initSimilarAdapter() {
        if (similarAdapter == null) {
            similarAdapter = SimilarAdapter(
                object : IMediaListener {
                    override fun onClickDetail(mediaModel: MediaModel) {
                        clickDetail(mediaModel)
                    }

                    override fun onSelect(mediaModel: MediaModel) {
                        checkShowBtnDelete()
                        checkBestShotsImg()
                    }

                    override fun onUnSelect(mediaModel: MediaModel) {
                        checkShowBtnDelete()
                        checkBestShotsImg()
                    }

                }
            )
            binding.rvSimilar.adapter = similarAdapter
            binding.rvSimilar.disableItemAnimation()
        }
    }

    private fun onClickListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvKeepBestShots.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        // Setting a null listener still makes these overlay roots clickable, so they absorb taps
        // meant for the views beneath them.
        binding.layoutLoadingDelete.cslLoading.setOnClickListener(null)
        binding.groupLoading.viewSearch.setOnClickListener(null)
        binding.layoutPermission.clRoot.setOnClickListener(null)
        binding.layoutPermission.btnGrant.setOnClickListener(this)
        binding.ivReload.setOnClickListener(this)
    }

    /**
     * Similar mode reruns the analysis in mainViewModel and waits for the photoAnalysisData
     * observer (gated by isReload) to call getData again. Duplicate mode rescans directly.
     * Clearing isInitView lets the next emission rebuild the list.
     */
    private fun reload() {
        binding.groupLoading.root.visible()
        isReload = true
        isInitView = false
        if (mType == "") {
            isInitData = false
            mainViewModel.getPhotoAnalysisData(requireContext())
        } else {
            resetData()
            binding.tvKeepBestShots.disable()
            viewModel.getSimilarData(type = mType, requireContext())
        }
    }

    private fun resetData() {
        listAnalysis.clear()
        binding.tvDelete.gone()
        binding.ivReload.visible()
        binding.tvKeepBestShots.endDrawable(R.drawable.ic_uncheck_photo)
        isKeepBestShot = false
    }

    private fun showDialogDelete() {
        // The dialog is created lazily and reused; its confirm callback starts checkDelete.
        if (dialogDeleteFile == null) {
            dialogDeleteFile = DialogDeleteFile(requireContext())
            dialogDeleteFile?.setIDeleteFile(object : DialogDeleteFile.IDeleteFile {
                override fun onConfirmDeleteFile() {
                    checkDelete()
                }
            })
        }
        if (!dialogDeleteFile!!.isShowing) {
            dialogDeleteFile!!.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delete_duplicate_detail
    }

    override fun getViewModel(): Class<DeleteDuplicateDetailViewModel> {
        return DeleteDuplicateDetailViewModel::class.java
    }

    override fun needToKeepView(): Boolean {
        return true
    }

    override fun observerData() {
        // Only the first non-null emission per load fills an adapter, because isInitView is then
        // set.
        viewModel.similarMedia.observe(viewLifecycleOwner) { listMedia ->
            if (listMedia != null && !isInitView) {
                hideLoading()
                if (mType != "") {
                    // Duplicate groups are flattened into one MediaModel list for the adapter, and
                    // the adapter's groups are then written back to the shared all-type list.
                    val list = arrayListOf<MediaModel>()
                    initAdapter()
                    listMedia.forEach { media ->
                        list.addAll(media.medias)
                    }
                    mAdapter?.setList(list, mType)
                    binding.rvMedia.visible()
                    checkDataDuplicateAll()
                } else {
                    initSimilarAdapter()
                    similarAdapter?.setList(listMedia)
                    binding.rvSimilar.visible()
                }
                checkNoData()
                isInitView = true
            }
        }

        mainViewModel.photoAnalysisData.observe(viewLifecycleOwner) {
            // Reacts only to a reload this screen started; isReload is cleared so later updates
            // from elsewhere are ignored.
            if (it != null && isReload) {
                if (mType == "") {
                    getData()
                }
                isReload = false
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.ivBack) {
            backPress()
        } else if (v == binding.tvKeepBestShots) {
            checkKeepBestShots()
        } else if (v == binding.tvDelete) {
            // Delete and reload pass through checkClick first; the other controls act on every
            // tap.
            if (checkClick()) {
                showDialogDelete()
            }
        } else if (v == binding.ivReload) {
            if (checkClick()) {
                reload()
            }
        } else if (v == binding.layoutPermission.btnGrant) {
            PermissionUtils.requestPermissionAllFile(requireActivity())
        }
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            // Read before initHeader, which picks the title from mType.
            mType = it.getString("TYPE_DELETE_DUPLICATE", "")
        }
        // When restored from saved state, the current data is published to mainViewModel and the
        // screen closes instead of rebuilding.
        if (savedInstanceState != null) {
            checkData()
            popBackStack()
        }
        initData()
        initHeader()
        onClickListener()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the dialog so it is not left showing while the fragment is paused.
        dialogDeleteFile?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loads only for request code 2 with the first result granted; onResume also rechecks the
        // permission.
        if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; isInitData inside getData prevents repeated loads.
        checkPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the banner into adViewContainer, passing the resource entry names of the two
        // banner ids and the collapsible setting from Common.
        loadAdsBanner(
            binding.adViewContainer,
            resources.getResourceEntryName(R.string.max_banner_delete_duplicates),
            resources.getResourceEntryName(R.string.admob_banner_delete_duplicate),
            Common.enableAdsBannerCollapsible()
        )
    }

}
