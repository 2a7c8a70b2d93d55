/*
 * Shows how storage is split between audio, images and video as a donut pie chart, with a styled
 * total in the hole, a legend list and a photo-analysis list. Every resume re-checks the all-files
 * permission and either shows the grant layout or starts loading. Overview data comes from this
 * fragment's view model and photo analysis from the shared main view model; each feeds its own
 * observer. Taps on slices and legend rows map a label to a media type and navigate.
 */
package com.valmevio.phonecleaner.bosster.ui.main.mediaoverview

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.MediaOverviewModel
import com.valmevio.phonecleaner.bosster.databinding.FragmentMediaOverviewBinding
import com.valmevio.phonecleaner.bosster.interfaces.IClickStringListener
import com.valmevio.phonecleaner.bosster.ui.adapter.DesChartAdapter
import com.valmevio.phonecleaner.bosster.ui.adapter.PhotoAnalysisAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.utils.PermissionUtils
import com.valmevio.phonecleaner.bosster.utils.formatFileSize
import com.valmevio.phonecleaner.bosster.utils.gone
import com.valmevio.phonecleaner.bosster.utils.visible
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ironman.trueads.common.Common
import java.text.NumberFormat

/**
 * Acts as its own chart selection listener, and as the click listener for the header and
 * permission buttons through the overridden onClick.
 */
class MediaOverviewFragment : BaseBindingFragment<FragmentMediaOverviewBinding, MediaOverviewViewModel>(),
    OnChartValueSelectedListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_media_overview
    }


    override fun onNothingSelected() {
    }


    private var desChartAdapter: DesChartAdapter? = null
    private var photoAnalysisAdapter: PhotoAnalysisAdapter? = null
    /**
     * Makes sure the center view is sized only once per view; initView clears it when a view is
     * created.
     */
    private var isLoadCircle = false


    /**
     * Runs from onResume, so returning from system settings after granting access starts loading
     * without any extra callback.
     */
    private fun checkPermission() {
        if (!PermissionUtils.checkPermissionAllFile(requireContext())) {
            binding.layoutPermission.root.visible()
        } else {
            getData()
        }
    }


    private fun getData() {
        binding.layoutPermission.root.gone()
        // Loads overview data once per view; refreshData skips this guard to force a reload.
        if (!isInitOverview) {
            isInitOverview = true
            viewModel.getOverviewData(requireContext())
        }

        // Photo analysis sits in the shared main view model, so data already loaded is reused. The
        // loading overlay appears only when a fetch actually starts, and observeAnalysisData hides
        // it.
        if (mainViewModel.photoAnalysisData.value == null) {
            binding.groupLoading.root.visible()
            mainViewModel.getPhotoAnalysisData(requireContext())
        }
    }

    private var mediaOverviewModel: MediaOverviewModel? = null


    private fun initViewCircleCenter() {
        // Posted so it runs after layout, when the chart's circle box has real bounds. The
        // fragment may already be detached by then, hence the isAdded check.
        binding.graphView.post {
            if (isAdded) {
                val boxCircle = binding.graphView.getCircleBox()

                // Size the center view to 60% of the pie's circle box
                val layoutParams = binding.viewCircleCenter.layoutParams
                // For example, a 500 px circle box gives a 300 px center view.
                layoutParams.width = (boxCircle.width() * 0.6).toInt()
                layoutParams.height = (boxCircle.height() * 0.6f).toInt()

                binding.viewCircleCenter.layoutParams = layoutParams
                // A null listener still marks the view clickable, so taps on the hole are consumed
                // rather than reaching the chart.
                binding.viewCircleCenter.setOnClickListener(null)
            }

        }
    }

    private fun initAdapterDesChart() {
        // The adapter is created lazily and kept in a fragment field, so it outlives the view and
        // is reattached each time.
        if (desChartAdapter == null) {
            desChartAdapter = DesChartAdapter(object : IClickStringListener {
                override fun onClick(string: String) {
                    goToShowMedia(string)
                }
            })
        }
        binding.rvDesChart.adapter = desChartAdapter


    }


    /**
     * Every label other than the audio and video strings falls through to the image type. For
     * example, tapping the "videos" slice opens the media screen with TYPE_MEDIA_VIDEO.
     */
    private fun goToShowMedia(value: String) {
        val type: String
        when (value) {
            getString(R.string.audios) -> {
                type = "TYPE_MEDIA_AUDIO"
            }
            getString(R.string.videos) -> {
                type = "TYPE_MEDIA_VIDEO"
            }
            else -> {
                type = "TYPE_MEDIA_IMAGE"
            }
        }
        navigateScreen(bundleOf("TYPE_MEDIA" to type), R.id.action_nav_media_overview_to_nav_media)
    }

    private fun initAdapterAnalysis() {
        if (photoAnalysisAdapter == null) {
            photoAnalysisAdapter = PhotoAnalysisAdapter(object : PhotoAnalysisAdapter.IStringListener {
                override fun onClick(string: String) {
                    // Navigation happens only when checkClick() allows it. The tapped label is
                    // passed on as TYPE_PHOTO_ANALYSIS.
                    if (checkClick()) {
                        val bundle = Bundle()
                        bundle.putString("TYPE_PHOTO_ANALYSIS", string)
                        // The similar-photos row opens the duplicate screen; every other row opens
                        // the media screen.
                        if (string == getString(R.string.similar)) {
                            navigateScreen(bundle, R.id.action_nav_media_overview_to_nav_duplicate)
                        } else {
                            navigateScreen(bundle, R.id.action_nav_media_overview_to_nav_media)
                        }
                    }
                }
            })
        }
        binding.rvPhotoAnalysis.adapter = photoAnalysisAdapter
    }

    private fun observeAnalysisData() {
        mainViewModel.photoAnalysisData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            initAdapterAnalysis()
            photoAnalysisAdapter?.setList(it)
            // The overlay is hidden 300 ms after the list is set, not right away.
            binding.groupLoading.root.postDelayed({
                binding.groupLoading.root.gone()
            }, 300)
        }
    }

    override fun observerData() {
        viewModel.mediaOverviewData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The legend list is requested on every non-null emission, before the model is stored.
            viewModel.getListDesChart(requireContext(), it)
            if ((it.sizeAudio + it.sizePhoto + it.sizeVideo).formatFileSize().split(" ").isEmpty()) return@observe
            mediaOverviewModel = it
            setDataPieChart()
            binding.layoutHeader.ivCheck.visible()
            // The chart animation replays on each emission, including after a refresh.
            binding.graphView.animateY(1400, Easing.EaseInOutQuad)
            if (!isLoadCircle) {
                initViewCircleCenter()
                isLoadCircle = true
            }
        }
        viewModel.listDesChart.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            initAdapterDesChart()
            desChartAdapter?.setList(it)
        }

        observeAnalysisData()

    }

    private fun setDataPieChart() {
        val graphView = binding.graphView
        val set: PieDataSet = getDataSet()
        set.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        set.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
        set.valueTextSize = 16f
        set.valueTypeface = Typeface.DEFAULT_BOLD

        // Percent mode gives values from 0 to 100, so dividing by 100 suits the percent formatter;
        // 25 becomes "25%".
        val pFormat = NumberFormat.getPercentInstance()
        set.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return pFormat.format(value / 100.toFloat())
            }
        }
        set.setDrawIcons(false)

        graphView.setRotationEnabled(false)
        // Keeps very small categories visible as at least a 10° slice.
        graphView.minAngleForSlices = 10f
        graphView.legend.isEnabled = false
        graphView.description = null
        graphView.setDrawCenterText(true)
        graphView.setCenterTextRadiusPercent(80f)
        // Relies on mediaOverviewModel, which the observer assigns before calling this method.
        graphView.setCenterText(generateCenterSpannableText(mediaOverviewModel!!))
        graphView.invalidate()
        graphView.setDrawEntryLabels(false)
        graphView.data =PieData(set)
        graphView.invalidate()
        // Entries are already fractions of the total; percent mode turns them back into shares of
        // their sum.
        graphView.isUsePercentValues = true
        graphView.setOnChartValueSelectedListener(this)
        graphView.isDrawHoleEnabled = true
        graphView.holeRadius = 70f
        graphView.setHoleColor(Color.BLACK)
        graphView.setTransparentCircleColor(Color.BLACK)
        graphView.setTransparentCircleAlpha(255)
        graphView.transparentCircleRadius = 0f
        // Tapping is enabled when any count is non-zero, so the gray placeholder chart for an
        // empty device doesn't navigate.
        graphView.isHighlightPerTapEnabled = mediaOverviewModel?.countAudio != 0 || mediaOverviewModel?.countPhoto != 0 || mediaOverviewModel?.countVideo != 0

    }


    @SuppressLint("SetTextI18n")
    private fun getDataSet(): PieDataSet {
        // Despite their names, these locals hold byte sizes, not item counts.
        val countAudio = mediaOverviewModel!!.sizeAudio.toFloat()
        val countPhoto = mediaOverviewModel!!.sizePhoto.toFloat()
        val countVideo = mediaOverviewModel!!.sizeVideo.toFloat()
        val total = countAudio + countPhoto + countVideo

        val values: ArrayList<PieEntry> = ArrayList()
        val colors = ArrayList<Int>()
        // With no media at all, show three equal gray slices
        if ((countAudio == 0f) && (countPhoto == 0f) && (countVideo == 0f)) {
            values.add(PieEntry(1f / 3, getString(R.string.audios)))
            values.add(PieEntry(1f / 3, getString(R.string.images)))
            values.add(PieEntry(1f / 3, getString(R.string.videos)))
            colors.apply {
                for (i in 0 until 3) {
                    this.add(getColor(R.color.gray_chart))
                }
            }
        } else {

            // Empty categories are skipped for both entries and colors, so the two lists stay
            // aligned index by index. For example, sizes of 0, 300 and 100 give an images entry of
            // 0.75 and a videos entry of 0.25, with matching colors.
            if (countAudio > 0) {
                values.add(PieEntry(countAudio / total, getString(R.string.audios)))
                colors.add(getColor(R.color.audos))
            }


            if (countPhoto > 0) {
                values.add(PieEntry(countPhoto / total, getString(R.string.images)))
                colors.add(getColor(R.color.images))
            }
            if (countVideo > 0) {
                values.add(PieEntry(countVideo / total, getString(R.string.videos)))
                colors.add(getColor(R.color.videos))
            }
        }

        return PieDataSet(values, "Pie chart").apply {
            this.colors = colors

            this.setDrawValues(false)
            this.valueTextColors = colors
            this.setSliceSpace(3f)
        }
    }

    /**
     * StyleSpan takes a style constant such as bold, not a font family, so only the style of the
     * font resource is used. The non-null assertion fails if the font can't be loaded.
     */
    private fun getStyleFont(typeface: Int): Int {
        val typeFace = ResourcesCompat.getFont(requireContext(), typeface)
        return typeFace!!.style
    }


    private fun generateCenterSpannableText(it: MediaOverviewModel): SpannableString {
        val space = "  "


        val space2 = "\n "

        // Splits the formatted size into number and unit, e.g. "1.5 GB" into ["1.5", "GB"].
        // Indexing size[1] later requires a space in the formatter's output.
        val size = (it.sizeAudio + it.sizePhoto + it.sizeVideo).formatFileSize().split(" ")
        // An empty device shows the free_up title instead of the total label.
        val content: String = if ((it.sizeAudio + it.sizePhoto + it.sizeVideo) == 0L) {
            space + getString(R.string.free_up)
        } else {
            space + getString(R.string.total)
        }


        val content2 = "$content$space2${size[0]} ${size[1]} "

        // Span boundaries: title, size number, size unit
        val iTotal = content.length
        // Index content.length is the newline, so iCount is the space before the number. Example:
        // content "  Total" (7 chars) and size "1.5 GB" give iTotal 7, iCount 8, and locationCount
        // 12, the space after "1.5".
        val iCount = content.length + 1
        val locationCount = size[0].length + content.length + 2

        val s = SpannableString(content2)
        s.setSpan(
            RelativeSizeSpan(0.9f), 0, iTotal, 0
        )
        s.setSpan(
            StyleSpan(getStyleFont(R.font.font_work_sans_bold)), 0, iTotal, 0
        )
        s.setSpan(ForegroundColorSpan(getColor(R.color.white_60)), 0, iTotal, 0)
        // This span covers only the single space at iCount.
        s.setSpan(
            RelativeSizeSpan(1.5f), iCount, iCount + 1, 0
        )
        s.setSpan(
            RelativeSizeSpan(2.5f), iCount, locationCount, 0
        )
        s.setSpan(
            StyleSpan(getStyleFont(R.font.font_work_sans_medium)),
            iCount,
            locationCount,
            0
        )
        s.setSpan(ForegroundColorSpan(Color.WHITE), iCount, locationCount, 0)
        // Continuing the example, the unit span runs from 12 to 15 and covers " GB", leaving the
        // trailing space unstyled.
        s.setSpan(
            RelativeSizeSpan(1.3f), locationCount, locationCount + size[1].length + 1, 0
        )
        s.setSpan(
            StyleSpan(getStyleFont(R.font.font_work_sans_medium)),
            locationCount,
            locationCount + size[1].length + 1,
            0
        )
        s.setSpan(
            ForegroundColorSpan(getColor(R.color.white_60)),
            locationCount,
            locationCount + size[1].length + 1,
            0
        )

        return s
    }


    private var isInitOverview = false

    /**
     * Runs on each view creation, so a recreated view reloads the overview and sizes its center
     * view again.
     */
    private fun initView() {
        isLoadCircle = false
        isInitOverview = false
        binding.layoutHeader.tvTitleBack.text = getString(R.string.mediaoverview)
        binding.layoutHeader.ivCheck.setImageResource(R.drawable.ic_refresh)
        binding.layoutHeader.ivCheck.setColorFilter(Color.WHITE)
        // An empty no-data text keeps the chart blank until data arrives.
        binding.graphView.setNoDataText("")
        binding.graphView.invalidate()
    }

    private fun onClickListener() {
        binding.layoutHeader.ivBack.setOnClickListener(this)
        // Null listeners make these overlays clickable, so they block taps on the views behind
        // them.
        binding.groupLoading.viewSearch.setOnClickListener(null)
        binding.layoutPermission.clRoot.setOnClickListener(null)
        binding.layoutPermission.btnGrant.setOnClickListener(this)
        binding.layoutHeader.ivCheck.setOnClickListener(this)
    }

    /**
     * Reloads both data sources without checking isInitOverview or cached analysis data.
     */
    private fun refreshData() {
        binding.groupLoading.root.visible()
        mainViewModel.getPhotoAnalysisData(requireContext())
        viewModel.getOverviewData(requireContext())
    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // The ad unit keys are passed as the entry names of string resources, not their values.
        loadAdsBanner(binding.adViewContainer, resources.getResourceEntryName(R.string.admob_banner_media_overview), resources.getResourceEntryName(R.string.applovin_banner_media_overview), Common.enableAdsBannerCollapsible())
        initView()
        onClickListener()
    }

    override fun getViewModel(): Class<MediaOverviewViewModel> {
        return MediaOverviewViewModel::class.java
    }

    override fun onClick(v: View?) {
        // Clicked views are matched by identity against the current binding's views.
        when (v) {
            binding.layoutHeader.ivBack -> {
                popBackStack()
            }
            binding.layoutPermission.btnGrant -> {
                PermissionUtils.requestPermissionAllFile(requireActivity())
            }
            binding.layoutHeader.ivCheck -> {
                refreshData()
            }
            else -> {}
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a result for request code 2 whose first entry was granted starts loading.
        if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The cast assumes this chart holds only PieEntry values. The slice label takes the same
        // route as a legend tap.
        val pe = e as PieEntry
        val label = pe.label
        goToShowMedia(label)
    }

    override fun onDestroyView() {
        // Clearing the LiveData value means a recreated view's observer gets null and returns
        // early, and does not replay the old model before the reload that initView sets up.
        viewModel.mediaOverviewData.value = null
        super.onDestroyView()
    }

}
