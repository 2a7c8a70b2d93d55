/*
 * Shows one category of media files and lets the user select and delete them. The category is
 * either a media type passed as TYPE_MEDIA or a group from the shared photo-analysis results
 * passed as TYPE_PHOTO_ANALYSIS. onCreatedView reads the arguments and resets state, onResume
 * checks the all-files permission and loads data once, and ListDataCallback fills the adapter when
 * the view model's list arrives. Selection changes go from the adapter listener into the check
 * helpers, which recompute the delete button, the select-all label, the empty state and the total
 * size. Deletion goes through the view model, then removes the same paths from a copy of the
 * analysis results and recomputes their sizes.
 */
package com.valmevio.phonecleaner.bosster.ui.main.showmedia

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.MediaModel
import com.valmevio.phonecleaner.bosster.common.model.PhotoAnalysisModel
import com.valmevio.phonecleaner.bosster.common.model.GroupMedia
import com.valmevio.phonecleaner.bosster.databinding.FragmentShowMediaBinding
import com.valmevio.phonecleaner.bosster.interfaces.DeleteFilesListener
import com.valmevio.phonecleaner.bosster.interfaces.IMediaListener
import com.valmevio.phonecleaner.bosster.ui.adapter.MediaAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogDeleteFile
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.PermissionUtils
import com.valmevio.phonecleaner.bosster.utils.disable
import com.valmevio.phonecleaner.bosster.utils.disableItemAnimation
import com.valmevio.phonecleaner.bosster.utils.enable
import com.valmevio.phonecleaner.bosster.utils.formatFileSize
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.visible
import com.ironman.trueads.common.Common

class ShowMediaFragment : BaseBindingFragment<FragmentShowMediaBinding, ShowMediaViewModel>() {
    /**
     * Media type key from the TYPE_MEDIA argument; it is empty when the screen shows an analysis
     * group instead.
     */
    internal var mType = ""
    /**
     * Analysis group name from TYPE_PHOTO_ANALYSIS, matched against localized strings in initView
     * and against PhotoAnalysisModel.type in getData.
     */
    private var typeAnalysis = ""
    internal var mediaAdapter: MediaAdapter? = null
    private var dialogDeleteFile: DialogDeleteFile? = null
    /**
     * Set by ListDataCallback after the first list is applied; nothing in this class clears it.
     */
    internal var isInitView = false
    /**
     * Keeps the repeated onResume calls from loading more than once; initData clears it.
     */
    private var isInitData = false
    /**
     * A new ArrayList that holds the same PhotoAnalysisModel objects, so the pruning in
     * checkDeleteAnalysis changes models that the main view model's list also references.
     */
    private var listAnalysis: List<PhotoAnalysisModel>? = null
    /**
     * True from the start of checkDelete until its completion callback runs; while it is true,
     * back navigation is refused.
     */
    private var isInDelete = false

    /**
     * Registered against the view lifecycle in onCreatedView and routes system back presses to
     * backPress.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        }

    /**
     * While a delete is running, back only shows a toast. Otherwise the callback is disabled first
     * so it stops intercepting back presses, and then the fragment pops.
     */
    private fun backPress() {
        if (isInDelete) {
            showToast(getString(2132017513))
        } else {
            mBackPressedCallback.isEnabled = false
            popBackStack()
        }
    }


    override fun needToKeepView(): Boolean {
        return true
    }

    override fun observerData() {
        // Each call wraps the observer in a new ListDataCallback bound to this fragment.
        viewModel.listData.observe(viewLifecycleOwner, ListDataCallback(this)::invoke)
    }

    override fun onClick(v: View?) {
        if (v == binding.layoutHeader.ivBack) {
            backPress()
        } else if (v == binding.tvDelete) {
            if (checkClick()) {
                showDialogDelete()
            }
        } else if (v == binding.tvSelectAll) {
            // The toggle is driven by the button's current label: the select-all label selects
            // everything and flips the label, and any other label deselects everything.
            if (binding.tvSelectAll.text == requireContext().getString(R.string.select_all)) {
                mediaAdapter?.selectAll(true)
                binding.tvSelectAll.text = requireContext().getString(R.string.deselect_all)
                checkShowBtnDelete()
            } else {
                mediaAdapter?.selectAll(false)
                binding.tvSelectAll.text = requireContext().getString(R.string.select_all)
                checkShowBtnDelete()
            }
        } else if (v == binding.layoutPermission.btnGrant) {
            PermissionUtils.requestPermissionAllFile(requireActivity())
        }
    }

    /**
     * Runs on every onResume, so returning from the all-files settings screen after granting
     * access loads the data. Without the permission, the grant overlay is shown.
     */
    private fun checkPermission() {
        if (PermissionUtils.checkPermissionAllFile(requireContext())) {
            getData()
        } else {
            binding.layoutPermission.root.visible()
        }
    }

    /**
     * Loads at most once per initData reset. For a media type it asks the view model to scan. For
     * an analysis group it posts the matching group's list from the copied results into listData,
     * which triggers ListDataCallback; if no group matches, null is posted and the callback
     * ignores it.
     */
    private fun getData() {
        binding.layoutPermission.root.gone()
        if (!isInitData) {
            isInitData = true
            // The copy is taken whenever analysis data exists, so deletions on a media-type screen
            // can also update the analysis totals.
            mainViewModel.photoAnalysisData.value?.let {
                listAnalysis = java.util.ArrayList(it)
            }
            if (mType != "") {
                // The scan is skipped when the view model already holds a list.
                if (viewModel.listData.value == null) {
                    binding.loading.visible()
                    // Select-all stays disabled during the scan; checkNoData re-enables it once a
                    // non-empty list arrives.
                    binding.tvSelectAll.disable()
                    viewModel.getData(mType, requireContext())
                }

            } else if (typeAnalysis != "") {
                mainViewModel.photoAnalysisData.value?.let {
                    viewModel.listData.value =
                        listAnalysis?.find { model -> model.type == typeAnalysis }?.list
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    /**
     * Runs on each view creation and clears the adapter reference and the load and delete flags,
     * so getData and initAdapter work again for the new view.
     */
    private fun initData() {
        mediaAdapter = null
        isInitData = false
        isInDelete = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The banner is loaded only on media-type screens; analysis screens hide its container.
        if (typeAnalysis.isEmpty()) {
            loadAdsBanner(
                binding.adViewContainer,
                resources.getResourceEntryName(2132017508),
                resources.getResourceEntryName(2132017265),
                Common.enableAdsBannerCollapsible()
            )
        } else {
            binding.adViewContainer.visibility = View.GONE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Loading stays visible until ListDataCallback calls showProgress(false).
        showProgress(true)
        // The title comes from the analysis group name when it matches one of the localized names;
        // a matching mType below overwrites it.
        if (typeAnalysis != "") {
            when (typeAnalysis) {
                getString(R.string.photos) -> binding.layoutHeader.tvTitleBack.text =
                    getString(R.string.photos_detail)

                getString(R.string.video) -> binding.layoutHeader.tvTitleBack.text =
                    getString(R.string.video_detail)

                getString(R.string.audio) -> binding.layoutHeader.tvTitleBack.text =
                    getString(R.string.audio_detail)
            }
        }
        when (mType) {
            "TYPE_MEDIA_VIDEO" -> binding.layoutHeader.tvTitleBack.text =
                getString(R.string.videos)

            "TYPE_MEDIA_IMAGE" -> binding.layoutHeader.tvTitleBack.text =
                getString(R.string.images)

            "TYPE_MEDIA_AUDIO" -> binding.layoutHeader.tvTitleBack.text =
                getString(R.string.audios)
        }
    }

    private fun onClickListener() {
        binding.layoutHeader.ivBack.setOnClickListener(this)
        binding.tvSelectAll.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        // Setting null listeners still makes the permission and delete-progress overlays
        // clickable, so taps on them do not reach the list underneath.
        binding.layoutPermission.clRoot.setOnClickListener(null)
        binding.layoutPermission.btnGrant.setOnClickListener(this)
        binding.layoutLoadingDelete.cslLoading.setOnClickListener(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_show_media
    }

    override fun getViewModel(): Class<ShowMediaViewModel> {
        return ShowMediaViewModel::class.java
    }

    /**
     * Reads the arguments, pops at once when restored from saved state, then resets the flags
     * before initView, the listeners and the back callback.
     */
    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        showAdsFull(getString(R.string.tag_inter_show_media), false)
        arguments?.let {
            mType = it.getString("TYPE_MEDIA", "")
            typeAnalysis = it.getString("TYPE_PHOTO_ANALYSIS", "")
        }
        if (savedInstanceState != null) {
            popBackStack()
        }
        initData()
        initView()
        onClickListener()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loading starts only for request code 2 with a granted first result; other results are
        // ignored here.
        if (requestCode == 2
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            getData()
        }
    }

    /**
     * The dialog is created once and reused, and its confirm callback starts checkDelete.
     */
    private fun showDialogDelete() {
        if (dialogDeleteFile == null) {
            dialogDeleteFile = DialogDeleteFile(requireContext())
            dialogDeleteFile!!.setIDeleteFile(object : DialogDeleteFile.IDeleteFile {
                override fun onConfirmDeleteFile() {
                    checkDelete()
                }

            })
        }
        if (!dialogDeleteFile!!.isShowing) {
            dialogDeleteFile!!.show()

        }
    }

    /**
     * Collects the checked items from the adapter, shows the blocking overlay and deletes their
     * paths through the view model. The completion listener posts its UI work with runOnUiThread
     * and does nothing if the fragment is no longer added. The analysis pruning uses the paths
     * captured before deletion.
     */
    private fun checkDelete() {
        isInDelete = true
        binding.layoutLoadingDelete.root.visible()
        val listDeleteFile = mediaAdapter!!.list.filter { it.isCheck }
        @Suppress("UNCHECKED_CAST")
        val listFilePathRemove = listDeleteFile.map { it.path } as MutableList<String>
        viewModel.deleteFiles(
            listFilePathRemove,
            requireContext(),
            object : DeleteFilesListener {
                override fun onDeleteComplete() {
                    if (isAdded) {
                        requireActivity().runOnUiThread {
                            run {
                                isInDelete = false
                                checkDeleteAnalysis(listDeleteFile.map { it.path!! })
                                binding.layoutLoadingDelete.root.gone()
                                mediaAdapter?.deleteMedia(listDeleteFile)
                                check()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Removes the deleted paths from every analysis group, and on media-type screens also from the
     * similar groups. It then recomputes each group's totalSize and flags the largest one.
     */
    private fun checkDeleteAnalysis(list: List<String>) {
        if (listAnalysis == null) {
            return
        }
        listAnalysis!!.forEach { model ->
            val iter = model.list.iterator()
            while (iter.hasNext()) {
                iter.next().apply {
                    if (list.contains(this.path)) {
                        iter.remove()
                    }
                }
            }
            // Similar groups are pruned only when a media type is shown.
            if (mType != "") {
                checkDeleteSimilar(model.listSimilar, list)
            }
        }
        listAnalysis!!.forEach { model ->
            if (model.type != getString(R.string.similar)) {
                // Groups other than the similar one sum their own list sizes.
                model.totalSize = 0L
                model.list.forEach { model.totalSize += it.size }
            } else {
                // The similar group's total is recomputed, and its items unchecked, only on
                // media-type screens; otherwise its old total is kept.
                if (mType != "") {
                    model.totalSize = 0
                    model.listSimilar.forEach { group ->
                        group.medias.forEach {
                            it.isCheck = false
                            model.totalSize += it.size
                        }
                    }
                }
            }
        }

        // Every group whose total equals the maximum is flagged. For example, totals 5, 9 and 9
        // give a maximum of 9, so two groups get isMaxSize true.
        var maxTotalSize = 0L
        listAnalysis!!.forEach { if (maxTotalSize < it.totalSize) maxTotalSize = it.totalSize }
        listAnalysis!!.forEach {
            it.isMaxSize = maxTotalSize == it.totalSize
        }
    }

    /**
     * Drops the deleted files from each group, then removes groups left with one item or none and
     * renumbers inSetId from 1 over the groups that remain. For example, groups with 3, 1 and 2
     * items become two groups numbered 1 and 2.
     */
    private fun checkDeleteSimilar(listSimilar: ArrayList<GroupMedia>, list: List<String>) {
        listSimilar.forEach { group ->
            val iter = group.medias.iterator()
            while (iter.hasNext()) {
                iter.next().apply {
                    if (list.contains(this.path)) {
                        iter.remove()
                    }
                }
            }
        }
        val iter = listSimilar.iterator()
        var index = 1
        while (iter.hasNext()) {
            iter.next().apply {
                if (this.medias.size <= 1) {
                    iter.remove()
                } else {
                    this.medias.forEach { media ->
                        media.inSetId = index
                    }
                    index++
                }
            }
        }
    }

    /**
     * Refreshes all header state from the adapter list. It needs initAdapter to have run, because
     * each helper dereferences mediaAdapter with !!.
     */
    internal fun check() {
        checkShowBtnDelete()
        checkTextSelect()
        checkNoData()
        checkTotalSize()
    }

    @SuppressLint("SetTextI18n")
    private fun checkTotalSize() {
        val list = mediaAdapter!!.list
        val totalSize = list.sumOf { it.size }
        val totalSizeStr = totalSize.formatFileSize()

        if (list.isNotEmpty()) {
            // The item count comes first, then the formatted total; for example, 3 items give "3",
            // the items string, and the formatted size in parentheses.
            binding.tvTotalSize.text = "${list.size} ${getString(R.string.items)} (${totalSizeStr})"
            binding.tvTotalSize.visible()
        } else {
            binding.tvTotalSize.gone()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun checkShowBtnDelete() {
        val listChoose = mediaAdapter!!.list.filter { it.isCheck }
        val totalSize = listChoose.sumOf { it.size }
        val totalSizeStr = totalSize.formatFileSize()
        if (listChoose.isNotEmpty()) {
            // The label shows the formatted size of the checked items, then their count; for
            // example, two checked files give the delete string plus "(size/2)".
            binding.tvDelete.text =
                getString(R.string.delete) + " (${totalSizeStr}/${listChoose.size})"
            binding.tvDelete.visible()
        } else {
            binding.tvDelete.gone()
        }
    }

    private fun checkTextSelect() {
        val listChoose = mediaAdapter!!.list.filter { it.isCheck }
        // An empty list also matches (0 == 0), so the label becomes deselect-all; checkNoData
        // hides the button in that case.
        if (listChoose.size == mediaAdapter!!.list.size) {
            binding.tvSelectAll.text = requireContext().getString(R.string.deselect_all)
        } else {
            binding.tvSelectAll.text = requireContext().getString(R.string.select_all)
        }
    }

    private fun checkNoData() {
        if (mediaAdapter!!.list.isEmpty()) {
            binding.tvNoData.visible()
            binding.tvSelectAll.gone()
            binding.tvTotalSize.gone()
        } else {
            binding.tvNoData.gone()
            binding.tvSelectAll.visible()
            binding.tvSelectAll.enable()
            binding.tvTotalSize.visible()
        }
    }

    /**
     * Creates the adapter only when none exists. Items without mType open in the default app, with
     * a toast if that fails; other items navigate to showInfoFragment with the model in the
     * bundle. Select and unselect refresh the delete button and the select-all label, and audio
     * uses rvAudio while every other type uses rvPhoto.
     */
    internal fun initAdapter() {
        if (mediaAdapter == null) {
            mediaAdapter = MediaAdapter(object : IMediaListener {
                override fun onClickDetail(mediaModel: MediaModel) {
                    if (mediaModel.mType.isNullOrEmpty()) {
                        mediaModel.path?.let {
                            if (!MethodUtils.openFileWithDefaultApp(it, requireContext())) {
                                showToast(requireContext().getString(2132017888))
                            }
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelable("DATA_MEDIA_MODEL", mediaModel)
                        navigateScreen(bundle, R.id.showInfoFragment)
                    }
                }

                override fun onSelect(mediaModel: MediaModel) {
                    checkShowBtnDelete()
                    checkTextSelect()
                }

                override fun onUnSelect(mediaModel: MediaModel) {
                    checkShowBtnDelete()
                    checkTextSelect()
                }

            })
            if (mType == "TYPE_MEDIA_AUDIO") {
                binding.rvAudio.adapter = mediaAdapter
                binding.rvAudio.disableItemAnimation()
                binding.rvAudio.visible()
            } else {
                binding.rvPhoto.adapter = mediaAdapter
                binding.rvPhoto.disableItemAnimation()
                binding.rvPhoto.visible()
            }
        }
    }

    /**
     * Select-all is hidden while loading and shown again afterwards; a later checkNoData may hide
     * it again for an empty list.
     */
    internal fun showProgress(isShow: Boolean) {
        if (isShow) {
            binding.loading.visible()
            binding.tvSelectAll.gone()
        } else {
            binding.loading.gone()
            binding.tvSelectAll.visible()
        }
    }

    override fun onPause() {
        super.onPause()
        // The delete dialog is dismissed on pause, so it is not left open over a paused fragment.
        dialogDeleteFile?.dismiss()
    }
}
