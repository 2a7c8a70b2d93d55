/*
 * Robolectric tests of the duplicate finder, the media overview chart and its photo analysis, the
 * per-kind media list and the single-file viewer, all reached the way a user would, from Home's
 * tool row. Each test writes real files under the storage root and registers them in a fresh
 * FakeMediaStore through listed(); that registration is what lets the screens see a file. openTool
 * stores the launched ActivityController, and every later call that reads the destination, the
 * current screen or the back dispatcher goes through it, so openTool must run first. All-files
 * access is granted in device() and can be set to another mode before a screen opens, and
 * closeMedia shuts the store's database after each test.
 */
package com.valmevio.phonecleaner.bosster.media

import android.app.AppOpsManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.provider.MediaStore.Files.FileColumns
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.ui.adapter.HomeToolAdapter
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicate.DeleteDuplicateFragment
import com.valmevio.phonecleaner.bosster.ui.main.deleteduplicatedetail.DeleteDuplicateDetailFragment
import com.valmevio.phonecleaner.bosster.ui.main.mediaoverview.MediaOverviewFragment
import com.valmevio.phonecleaner.bosster.ui.main.openmedia.OpenMediaFragment
import com.valmevio.phonecleaner.bosster.ui.main.showmedia.ShowMediaFragment
import com.valmevio.phonecleaner.bosster.utils.formatFileSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Duplicate files, the media overview, the media of one kind, a file's preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp", shadows = [AnsweringMediaScanner::class, FontWeightAsStyle::class])
class MediaTest {

    /**
     * Read on every use; no copy of the application is kept.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var sdcard: File
    /**
     * A new store is installed before each test, so files from one test never appear in the next.
     */
    private lateinit var media: FakeMediaStore
    /**
     * Assigned only by openTool; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * JUnit 4 builds a new instance for each test, so each test's dates are measured from its own
     * now.
     */
    private val now = System.currentTimeMillis()

    @Before
    fun device() {
        sdcard = AppRun.sdcard()
        AppRun.termsAccepted()
        // Allowed by default; the permission test sets it to MODE_ERRORED before opening the
        // overview.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        media = FakeMediaStore.install()
    }

    @After
    fun closeMedia() = media.shutdown()

    @Test
    fun keepBestShotsDeletesAllButTheFirstOfEachGroup() {
        val a = doc("Documents/a.pdf", 7, now)
        val b = doc("Documents/b.pdf", 7, now - DAY)
        val c = doc("Documents/c.pdf", 9, now)
        // Its first 8 KB are a.pdf's, the rest differs: not a copy.
        val d = listed(write("Documents/d.pdf", ByteArray(20_000) { if (it < 8192) 7 else 8 }, now), "application/pdf", FileColumns.MEDIA_TYPE_DOCUMENT)
        val detail = openDuplicates { it.binding.tvDocs }
        // a.pdf and b.pdf share every byte and form the only group; c.pdf (fill 9) and d.pdf
        // belong to none, and a.pdf, the newer one, comes first.
        assertEquals(listOf("Similar images - 1", "a.pdf", "b.pdf"), rows(detail.binding.rvMedia))

        // Keep best shots chooses every file of a group except its first, here only b.pdf.
        AppRun.click(detail.binding.tvKeepBestShots)
        AppRun.click(detail.binding.tvDelete)
        confirm()
        // Once b.pdf is gone the group holds one file, so the screen falls back to its no-data
        // text.
        AppRun.waitReal { detail.binding.tvNoData.isShown }

        assertTrue(a.exists() && c.exists() && d.exists())
        assertEquals(View.VISIBLE, detail.binding.tvNoData.visibility)
        assertEquals(View.GONE, detail.binding.tvKeepBestShots.visibility)
        assertEquals(emptyList<String>(), rows(detail.binding.rvMedia))
    }

    @Test
    fun deleteShowsOnlyWithASelectionAndACategoryWithoutGroupsShowsNoData() {
        doc("Documents/a.pdf", 7, now)
        doc("Documents/b.pdf", 7, now - DAY)
        val detail = openDuplicates { it.binding.tvDocs }
        val check = row(detail.binding.rvMedia, "b.pdf").findViewById<View>(R.id.ivCheck)
        // Checking one file shows the delete button, and unchecking it hides the button again
        // while the reload icon stays.
        AppRun.click(check)
        assertEquals(View.VISIBLE, detail.binding.tvDelete.visibility)
        AppRun.click(row(detail.binding.rvMedia, "b.pdf").findViewById(R.id.ivCheck))
        assertEquals(View.GONE, detail.binding.tvDelete.visibility)
        assertEquals(View.VISIBLE, detail.binding.ivReload.visibility)

        AppRun.click(detail.binding.ivBack)
        // No APK files exist in this test, so that category has no groups and shows neither keep
        // best shots nor delete.
        val apks = openCategory(controller.get()) { it.binding.tvApk }
        assertEquals(View.VISIBLE, apks.binding.tvNoData.visibility)
        assertEquals(View.GONE, apks.binding.tvKeepBestShots.visibility)
        assertEquals(View.GONE, apks.binding.tvDelete.visibility)
    }

    @Test
    fun overviewCountsEachKindAndListsBadQualityAndOldPhotos() {
        // small.png is 100 x 100 and two days old; big.png is 400 x 400 and 70 days old.
        val small = image("DCIM/small.png", 100, 100, now - 2 * DAY)
        val big = image("DCIM/big.png", 400, 400, now - 70 * DAY)
        val video = mediaFile("Movies/v.mp4", 300_000, FileColumns.MEDIA_TYPE_VIDEO, "video/mp4")
        val song = mediaFile("Music/s.mp3", 200_000, FileColumns.MEDIA_TYPE_AUDIO, "audio/mpeg")
        val overview = openOverview()

        // The legend rows are "Kind : count (total size)"; the sizes come from file.length(),
        // because PNG encoding sets the byte count.
        assertEquals(
            listOf(
                "Photos : 2 (${(small.length() + big.length()).formatFileSize()})",
                "Videos : 1 (${video.length().formatFileSize()})",
                "Audio : 1 (${song.length().formatFileSize()})"
            ),
            rows(overview.binding.rvDesChart)
        )
        // This list yields every text of each row, so the list alternates label and size:
        // small.png counts as bad quality and big.png as old.
        assertEquals(
            listOf("Similar photos", "0 B", "Bad quality", small.length().formatFileSize(), "Sensitive", "0 B",
                "Old", big.length().formatFileSize()),
            rows(overview.binding.rvPhotoAnalysis)
        )
        assertTrue(overview.binding.graphView.centerText.toString().startsWith("  Total"))

        // The first slice, from the top, is the audio.
        tapFirstSlice(overview)
        // The media list screen sits under the destination named batteryFragment.
        assertEquals("batteryFragment", AppRun.destination(controller.get()))
        val list = AppRun.screen(controller.get()) as ShowMediaFragment
        AppRun.waitReal { list.binding.tvTotalSize.isShown }
        assertEquals("Audio", list.binding.layoutHeader.tvTitleBack.text.toString())
        assertEquals("1 items (${song.length().formatFileSize()})", list.binding.tvTotalSize.text.toString())
    }

    @Test
    fun noMediaShowsThreeGreySlicesAndIgnoresTaps() {
        val overview = openOverview()
        val chart = overview.binding.graphView
        val gray = app.getColor(R.color.gray_chart)
        // With no media the chart still draws three slices of equal value, all in gray_chart.
        assertEquals(listOf(gray, gray, gray), chart.data.dataSet.colors)
        assertEquals(3, chart.data.dataSet.values.size)
        assertEquals(1, chart.data.dataSet.values.map { it.value }.distinct().size)
        assertEquals("  Free up\n 0 B ", chart.centerText.toString())
        assertFalse(chart.isHighlightPerTapEnabled)

        tapFirstSlice(overview)
        // Neither a slice tap nor an analysis row leaves the overview when there is no media.
        AppRun.click(row(overview.binding.rvPhotoAnalysis, "Bad quality"))
        assertEquals("mediaOverviewFragment", AppRun.destination(controller.get()))
    }

    @Test
    fun mediaScreensAskForAllFilesAccessAndLoadOnceGranted() {
        mediaFile("Movies/v.mp4", 1000, FileColumns.MEDIA_TYPE_VIDEO, "video/mp4")
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        // loaded = false, because without access the overview shows its permission layout instead
        // of loading.
        val overview = openOverview(loaded = false)
        assertTrue(overview.binding.layoutPermission.root.isShown)

        // Drops activities recorded earlier, so nextStartedActivity below is the one the grant
        // button starts.
        drainStarted()
        AppRun.click(overview.binding.layoutPermission.btnGrant)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // The Settings page is opened for this package alone, via a "package:" data URI.
        assertEquals("package:${app.packageName}", settings.dataString)

        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Pausing and resuming stands for the return from Settings; the screen loads once access
        // is allowed.
        controller.pause().resume()
        AppRun.waitReal { overview.binding.rvDesChart.childCount > 0 }
        assertFalse(overview.binding.layoutPermission.root.isShown)
        assertEquals("Videos : 1 (${1000L.formatFileSize()})", rows(overview.binding.rvDesChart).single())
    }

    @Test
    fun selectAllAndDeleteRemovesThePhotos() {
        // Widths 50, 100 and 150 by 50 px, aged one, two and three days.
        val photos = (1..3).map { image("DCIM/p$it.png", 50 * it, 50, now - it * DAY) }
        val list = openPhotos()
        val size = photos.sumOf { it.length() }.formatFileSize()
        assertEquals("Images", list.binding.layoutHeader.tvTitleBack.text.toString())
        assertEquals("3 items ($size)", list.binding.tvTotalSize.text.toString())

        AppRun.click(list.binding.tvSelectAll)
        assertEquals("Deselect all", list.binding.tvSelectAll.text.toString())
        // The delete label shows the chosen total size and the number of chosen items.
        assertEquals("Delete ($size/3)", list.binding.tvDelete.text.toString())
        AppRun.click(list.binding.tvDelete)
        confirm()
        AppRun.waitReal { list.binding.tvNoData.isShown }

        assertTrue(photos.none { it.exists() })
        assertFalse(list.binding.tvTotalSize.isShown)
        assertFalse(list.binding.tvDelete.isShown)
    }

    @Test
    fun deleteHidesWithNoSelectionAndBackWaitsForTheDeletion() {
        val photo = image("DCIM/p.png", 60, 60, now)
        val list = openPhotos()
        AppRun.click(list.binding.tvSelectAll)
        AppRun.click(list.binding.tvSelectAll)
        assertEquals("Select all", list.binding.tvSelectAll.text.toString())
        assertFalse(list.binding.tvDelete.isShown)

        AppRun.click(list.binding.tvSelectAll)
        AppRun.click(list.binding.tvDelete)
        // Back at once, before the deletion has reported back on the main thread.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCleanNow).performClick()
        controller.get().onBackPressedDispatcher.onBackPressed()
        // Back during the deletion shows this toast and keeps the list on screen.
        assertEquals("Deleting, please wait…", ShadowToast.getTextOfLatestToast())
        assertEquals("batteryFragment", AppRun.destination(controller.get()))

        AppRun.waitReal { list.binding.tvNoData.isShown }
        assertFalse(photo.exists())
        // After the deletion has reported back, back returns to the overview.
        controller.get().onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        assertEquals("mediaOverviewFragment", AppRun.destination(controller.get()))
    }

    @Test
    fun deletingFromAnAnalysisBucketUpdatesTheOverview() {
        val old = image("DCIM/old.png", 300, 300, now - 70 * DAY)
        val kept = image("DCIM/new.png", 300, 300, now)
        val overview = openOverview()
        AppRun.click(row(overview.binding.rvPhotoAnalysis, "Old"))
        val list = AppRun.screen(controller.get()) as ShowMediaFragment
        AppRun.waitReal { list.binding.tvTotalSize.isShown }
        assertEquals("1 items (${old.length().formatFileSize()})", list.binding.tvTotalSize.text.toString())

        AppRun.click(list.binding.tvSelectAll)
        AppRun.click(list.binding.tvDelete)
        confirm()
        AppRun.waitReal { list.binding.tvNoData.isShown }
        AppRun.click(list.binding.layoutHeader.ivBack)

        // A new overview instance is read after going back, and its analysis is rebuilt from the
        // store.
        val again = AppRun.screen(controller.get()) as MediaOverviewFragment
        AppRun.waitReal { again.binding.rvPhotoAnalysis.childCount > 0 }
        assertFalse(old.exists())
        assertTrue(kept.exists())
        // Index 1 of the row's texts is its size: the Old bucket is empty once old.png is deleted.
        assertEquals("0 B", rowTexts(row(again.binding.rvPhotoAnalysis, "Old"))[1])
    }

    @Test
    fun aPhotoOpensInTheViewerAndItsDetailsShowSizeAndDimensions() {
        val photo = image("Pictures/p.png", 300, 200, now)
        val list = openPhotos()
        AppRun.click(list.binding.rvPhoto.getChildAt(0))
        // The viewer screen is an OpenMediaFragment under the destination named
        // showMediaDetailFragment.
        assertEquals("showMediaDetailFragment", AppRun.destination(controller.get()))
        val viewer = AppRun.screen(controller.get()) as OpenMediaFragment
        assertEquals("p.png", viewer.binding.tvTitle.text.toString())
        assertTrue(viewer.binding.ivImage.isShown)

        AppRun.click(viewer.binding.ivMore)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val texts = AppRun.texts(sheet.window!!.decorView)
        // The details sheet shows the kind, "size | width x height", the name and the full path.
        assertTrue(texts.containsAll(listOf("Image", "${photo.length().formatFileSize()} | 300 x 200", "p.png", photo.path)))
    }

    @Test
    fun filesWithoutAMediaTypeOpenInAnotherAppOrGiveAToast() {
        doc("Documents/a.pdf", 7, now)
        doc("Documents/b.pdf", 7, now - DAY)
        // x.apk and y.apk have the same 4,000 bytes, so they form a duplicate group in the APK
        // category.
        for (name in listOf("x.apk", "y.apk")) mediaFile("Download/$name", 4000, FileColumns.MEDIA_TYPE_NONE, APK)
        val detail = openDuplicates { it.binding.tvDocs }
        drainStarted()

        AppRun.click(row(detail.binding.rvMedia, "a.pdf"))
        // With no installed app for the PDF type, the row gives this toast and starts nothing.
        assertEquals("No app can open this file type.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        viewer("application/pdf")
        viewer(APK)
        AppRun.click(row(detail.binding.rvMedia, "a.pdf"))
        // Once a viewer exists, the PDF opens through a chooser that wraps the ACTION_VIEW intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33 in favour of the
        // overload that takes a class.
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)

        ShadowToast.reset()
        AppRun.click(detail.binding.ivBack)
        val apks = openCategory(controller.get()) { it.binding.tvApk }
        AppRun.click(row(apks.binding.rvMedia, "x.apk"))
        // Even with an activity registered for the APK type, the APK row still gives the toast and
        // starts nothing.
        assertEquals("No app can open this file type.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    // ---- the user's way there ----

    /** Launches the app and taps Home's tool [name], scrolling the tool row to it as a user does. */
    private fun openTool(name: String): MainActivity {
        controller = AppRun.launch()
        val activity = controller.get()
        lateinit var tools: RecyclerView
        AppRun.waitReal {
            tools = find(activity.window.decorView) { it is RecyclerView && it.adapter is HomeToolAdapter }
                ?.let { it as RecyclerView } ?: return@waitReal false
            tools.childCount > 0
        }
        // Scrolls one position at a time and lets the UI settle, until a TextView whose label
        // equals name is laid out.
        var position = 0
        while (find(tools) { label(it) == name } == null) {
            tools.scrollToPosition(++position)
            AppRun.idle()
        }
        val tile = find(tools) { label(it) == name }!!
        // Clicks the top-level list child that holds the tile, not the label itself.
        AppRun.click((0 until tools.childCount).map { tools.getChildAt(it) }.first { find(it) { v -> v == tile } != null })
        return activity
    }

    private fun openDuplicates(category: (DeleteDuplicateFragment) -> View): DeleteDuplicateDetailFragment {
        val activity = openTool("Delete Duplicates")
        assertEquals("nav_duplicate_overview_screen", AppRun.destination(activity))
        return openCategory(activity, category)
    }

    private fun openCategory(activity: MainActivity, category: (DeleteDuplicateFragment) -> View): DeleteDuplicateDetailFragment {
        AppRun.click(category(AppRun.screen(activity) as DeleteDuplicateFragment))
        // Every duplicate category opens under the destination named boostAdapter.
        assertEquals("boostAdapter", AppRun.destination(activity))
        val detail = AppRun.screen(activity) as DeleteDuplicateDetailFragment
        // Loading is over once the loading group is hidden and either the list or the no-data text
        // shows.
        AppRun.waitReal { !detail.binding.groupLoading.root.isShown && (detail.binding.rvMedia.isShown || detail.binding.tvNoData.isShown) }
        AppRun.idle()
        return detail
    }

    private fun openOverview(loaded: Boolean = true): MediaOverviewFragment {
        val activity = openTool("Media Overview")
        assertEquals("mediaOverviewFragment", AppRun.destination(activity))
        val overview = AppRun.screen(activity) as MediaOverviewFragment
        if (loaded) {
            AppRun.waitReal {
                // Four analysis rows are expected (similar, bad quality, sensitive, old), together
                // with at least one legend row.
                !overview.binding.groupLoading.root.isShown && overview.binding.rvPhotoAnalysis.childCount == 4 &&
                    overview.binding.rvDesChart.childCount > 0
            }
            AppRun.idle()
        }
        return overview
    }

    /** Media Overview, then the legend's Photos row. */
    private fun openPhotos(): ShowMediaFragment {
        val overview = openOverview()
        // Matches by prefix, since the row reads "Photos : n (size)".
        AppRun.click(row(overview.binding.rvDesChart, "Photos"))
        assertEquals("batteryFragment", AppRun.destination(controller.get()))
        val list = AppRun.screen(controller.get()) as ShowMediaFragment
        AppRun.waitReal { list.binding.rvPhoto.childCount > 0 }
        AppRun.idle()
        return list
    }

    /** A finger down and up on the ring, just right of the top: the first slice. */
    private fun tapFirstSlice(overview: MediaOverviewFragment) {
        val chart = overview.binding.graphView
        // The point is 2 px right of the box's centre and 8% of its height below its top, so a box
        // 1,000 px tall gives y = box.top + 80.
        val box = chart.getCircleBox()
        val x = box.centerX() + 2f
        val y = box.top + box.height() * 0.08f
        val time = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event keeps the down event's start time and comes 50 ms later, so the chart sees
        // one short tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppRun.idle()
    }

    private fun confirm() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Fails the test if no confirmation dialog is currently showing.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvCleanNow).performClick()
    }

    // ---- the device ----

    /** All-files access as Settings grants or refuses it (Environment.isExternalStorageManager reads this app op). */
    private fun allFilesAccess(mode: Int) {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    private fun drainStarted() {
        // Pops every recorded started intent until the recorder is empty.
        while (shadowOf(app).nextStartedActivity != null) continue
    }

    /** An installed app that views files of [mime]. */
    private fun viewer(mime: String) {
        // The hash of the mime type makes the class name differ per type, so the PDF and APK
        // viewers are two separate activities.
        val component = ComponentName("com.example.viewer", "com.example.viewer.View${mime.hashCode()}")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            // CATEGORY_DEFAULT is needed for an activity to match an implicit intent passed to
            // startActivity.
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType(mime)
        })
    }

    /** A 20 KB PDF whose bytes are all [fill], listed by the media provider. */
    private fun doc(path: String, fill: Int, modified: Long): File =
        listed(write(path, ByteArray(20_000) { fill.toByte() }, modified), "application/pdf", FileColumns.MEDIA_TYPE_DOCUMENT)

    /**
     * Every byte is 1 and the modified time is one day ago, so two media files of the same size
     * have identical content.
     */
    private fun mediaFile(path: String, size: Int, kind: Int, mime: String): File =
        listed(write(path, ByteArray(size) { 1 }, now - DAY), mime, kind)

    /** A [w] x [h] PNG photo, listed by the media provider. */
    private fun image(path: String, w: Int, h: Int, modified: Long): File {
        val file = File(sdcard, path)
        file.parentFile!!.mkdirs()
        // A blank RGB image of the given size, written as PNG.
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file)
        file.setLastModified(modified)
        return listed(file, "image/png", FileColumns.MEDIA_TYPE_IMAGE)
    }

    private fun write(path: String, bytes: ByteArray, modified: Long): File {
        val file = File(sdcard, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        // Set after writing, since writing the bytes moves the modified time to now.
        file.setLastModified(modified)
        return file
    }

    private fun listed(file: File, mime: String, kind: Int): File {
        // Only listed files reach the screens, which read the media store rather than the disk.
        media.add(file, mime, kind)
        return file
    }

    // ---- reading the screen ----

    /** The first text of each row shown in [list] (all texts for a row of several labels). */
    private fun rows(list: RecyclerView): List<String> =
        if (!list.isShown) emptyList() else (0 until list.childCount).flatMap { i ->
            val texts = rowTexts(list.getChildAt(i))
            // The photo analysis list keeps every text, giving label and size pairs; other lists
            // keep each row's first text.
            if (list.id == R.id.rvPhotoAnalysis) texts else texts.take(1)
        }

    private fun rowTexts(row: View) = AppRun.texts(row)

    /**
     * Matches the first laid-out row with any text starting with text; throws
     * NoSuchElementException if none does.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { rowTexts(it).any { t -> t.startsWith(text) } }

    /**
     * Null for views that are not TextViews; line breaks become spaces, so a two-line tile label
     * matches a one-line name.
     */
    private fun label(view: View) = (view as? TextView)?.text?.toString()?.replace('\n', ' ')

    /**
     * Depth-first: the view itself if it matches, otherwise the first match among its children in
     * order.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }


    private companion object {
        /**
         * 86,400,000 ms.
         */
        const val DAY = 24L * 60 * 60 * 1000
        /**
         * The standard mime type of an Android package file.
         */
        const val APK = "application/vnd.android.package-archive"
    }
}
