/*
 * Drives the Large Files screen through the app's own UI under Robolectric, on files the test
 * writes beneath the storage root from AppRun.sdcard(). Each test first creates its files with
 * file(), giving a size and a modified time, and only then calls openLargeFiles(), because the
 * scan runs when the screen opens. The helpers then read the row names and button texts back and
 * tap the status icons, the sort headers and the delete dialog. grantAccess runs before every test
 * and sets the window property and the app ops; restore clears the property again.
 */
package com.valmevio.phonecleaner.bosster.largefile

import android.app.AppOpsManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.ui.adapter.HomeToolAdapter
import com.valmevio.phonecleaner.bosster.ui.dialog.DialogDeleteLargeFile
import com.valmevio.phonecleaner.bosster.ui.main.MainActivity
import com.valmevio.phonecleaner.bosster.ui.main.largefile.CleanLargeFileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile

/** Home's "Large Files" tool lists the files over 10 MiB, sorts them and deletes the chosen ones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class LargeFileTest {

    /**
     * Set in grantAccess; every path passed to file() resolves under it.
     */
    private lateinit var sdcard: File

    @Before
    fun grantAccess() {
        // Robolectric adds windows as not visible to the user unless told otherwise; on a device the
        // screen is visible, and the broom and done animations only play in a visible window.
        System.setProperty(WINDOWS_VISIBLE, "true")
        sdcard = AppRun.sdcard()
        AppRun.termsAccepted()
        val app = RuntimeEnvironment.getApplication()
        // Usage access and all-files access, as granted in Settings.
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // Both ops are set to MODE_ALLOWED for this app's own uid and package, the pair an app-op
        // check looks up.
        for (op in listOf(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE)) {
            appOps.setMode(op, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        }
    }

    @After
    fun restore() {
        // Clears the property so later test classes in the same JVM get Robolectric's default
        // window visibility.
        System.clearProperty(WINDOWS_VISIBLE)
    }

    @Test
    fun scanListsLargeFilesAndDeletesTheChosenOne() {
        val movie = file("Movies/a.mp4", 11 * MIB)
        val trashed = file(".Trash/b.mkv", 12 * MIB)
        // At exactly 10 MiB (10,485,760 bytes) this file is expected to be left out, so only sizes
        // strictly above 10 MiB are listed.
        val limit = file("Download/c.bin", 10 * MIB)
        file("small.txt", 1024)
        val screen = openLargeFiles()
        // Default order is by size, largest first: b.mkv at 12 MiB comes before a.mp4 at 11 MiB,
        // and files under .Trash carry the "Trash: " prefix.
        assertEquals(listOf("Trash: b.mkv", "a.mp4"), rows(screen))

        AppRun.click(row(screen, "a.mp4").findViewById(R.id.ivStatus))
        // Choosing one row puts its total on the button: 11 MiB reads as "11MB".
        assertEquals("Clean (11MB)", screen.binding.tvDelete.text.toString())
        AppRun.click(screen.binding.tvDelete)
        deleteDialog(screen)!!.binding.tvCleanNow.performClick()
        // The deletion finishes off the main thread, so the test waits in real time until the file
        // is gone from disk.
        AppRun.waitReal(500) { !movie.exists() }
        Thread.sleep(100) // the view model reports the end of the deletion while the broom plays
        AppRun.idle(4)

        // Only the chosen file is removed; the trashed file and the one at the limit stay, and the
        // button drops its size because nothing is chosen.
        assertEquals(listOf("Trash: b.mkv"), rows(screen))
        assertTrue(trashed.exists() && limit.exists())
        assertEquals("Clean", screen.binding.tvDelete.text.toString())
    }

    @Test
    fun deleteWithNothingChosenDoesNothing() {
        val movie = file("Movies/a.mp4", 11 * MIB)
        val screen = openLargeFiles()
        AppRun.click(screen.binding.tvDelete)
        // With an empty selection the button opens no dialog.
        assertNull(deleteDialog(screen))

        // Chosen and then un-chosen: the selection is empty again.
        val status = row(screen, "a.mp4").findViewById<View>(R.id.ivStatus)
        AppRun.click(status)
        AppRun.click(status)
        // A second tap on the same icon un-chooses the row, so the button text returns to plain
        // "Clean".
        assertEquals("Clean", screen.binding.tvDelete.text.toString())
        AppRun.click(screen.binding.tvDelete)
        assertNull(deleteDialog(screen))
        assertTrue(movie.exists())
    }

    @Test
    fun emptyScanShowsNoDataAndIgnoresSort() {
        // The only file sits exactly at the limit, so the scan finds nothing.
        file("Download/c.bin", 10 * MIB)
        val screen = openLargeFiles()
        assertEquals(View.VISIBLE, screen.binding.tvNoData.visibility)
        assertEquals(View.GONE, screen.binding.tvDelete.visibility)
        assertEquals(View.GONE, screen.binding.rcvLargeFile.visibility)

        AppRun.click(screen.binding.tvSortName)
        // A sort tap on an empty result leaves the header text white and the "No data" text in
        // place.
        assertEquals(Color.WHITE, screen.binding.tvSortName.currentTextColor)
        assertTrue(AppRun.texts(screen.requireView()).contains("No data"))
    }

    @Test
    fun eachHeaderSortsAndASecondTapReverses() {
        // Ages are b30 three days, a12 two days and c20 one day, so date order differs from both
        // size order and name order.
        val now = System.currentTimeMillis()
        file("Movies/b30.mp4", 30 * MIB, now - 3 * DAY)
        file("Movies/c20.mp4", 20 * MIB, now - DAY)
        file("Movies/a12.mp4", 12 * MIB, now - 2 * DAY)
        val screen = openLargeFiles()
        assertEquals(listOf("b30.mp4", "c20.mp4", "a12.mp4"), rows(screen))

        // Size is already the active order, so this tap flips it to smallest first.
        AppRun.click(screen.binding.tvSortSize)
        assertEquals(listOf("a12.mp4", "c20.mp4", "b30.mp4"), rows(screen))
        // The first tap on Date puts the newest first (c20, then a12, then b30); the second tap
        // puts the oldest first.
        AppRun.click(screen.binding.tvSortDate)
        assertEquals(listOf("c20.mp4", "a12.mp4", "b30.mp4"), rows(screen))
        AppRun.click(screen.binding.tvSortDate)
        assertEquals(listOf("b30.mp4", "a12.mp4", "c20.mp4"), rows(screen))
        // The first tap on Name sorts descending (c, b, a); the second sorts ascending.
        AppRun.click(screen.binding.tvSortName)
        assertEquals(listOf("c20.mp4", "b30.mp4", "a12.mp4"), rows(screen))
        AppRun.click(screen.binding.tvSortName)
        assertEquals(listOf("a12.mp4", "b30.mp4", "c20.mp4"), rows(screen))
    }

    /** Launches the app and taps Home's "Large Files" tile; returns the screen once its scan has ended. */
    private fun openLargeFiles(): CleanLargeFileFragment {
        val activity: MainActivity = AppRun.launch().get()
        lateinit var tools: RecyclerView
        // Returning false while Home's tool list is not yet attached keeps the wait going until
        // the list holds the tile.
        AppRun.waitReal(500) {
            tools = find(activity.window.decorView) { it is RecyclerView && it.adapter is HomeToolAdapter }
                ?.let { it as RecyclerView } ?: return@waitReal false
            (0 until tools.childCount).any { i -> tile(tools.getChildAt(i)) }
        }
        // Clicks the list child that contains the tile, not the label inside it.
        AppRun.click((0 until tools.childCount).map { tools.getChildAt(it) }.first { tile(it) })
        assertEquals("nav_scan_file_large", AppRun.destination(activity))
        val screen = AppRun.screen(activity) as CleanLargeFileFragment
        // The scan counts as ended once the loading bar is GONE.
        AppRun.waitReal(500) { screen.binding.pbLoading.visibility == View.GONE }
        AppRun.idle()
        return screen
    }

    /**
     * Matches the label text exactly, line break included.
     */
    private fun tile(view: View) = find(view) { it is TextView && it.text.toString() == "Large\nFiles" } != null

    /**
     * Null when the screen has shown no delete dialog.
     */
    private fun deleteDialog(screen: CleanLargeFileFragment) =
        screen.childFragmentManager.fragments.filterIsInstance<DialogDeleteLargeFile>().firstOrNull()

    private fun rows(screen: CleanLargeFileFragment): List<String> {
        val list = screen.binding.rcvLargeFile
        // A hidden list reads as empty, so an empty scan compares equal to emptyList(); only
        // laid-out children are read.
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvFileName).text.toString() }
    }

    private fun row(screen: CleanLargeFileFragment, name: String): View {
        val list = screen.binding.rcvLargeFile
        // Throws NoSuchElementException when no laid-out row has that name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvFileName).text.toString() == name }
    }

    /**
     * Depth-first: the view itself if it matches, otherwise the first match among its children in
     * child order.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** A file of [size] bytes (sparse) under the device's storage. */
    private fun file(path: String, size: Long, modified: Long = System.currentTimeMillis()): File {
        val file = File(sdcard, path)
        file.parentFile!!.mkdirs()
        // setLength grows the file to size without writing any content; writing nothing keeps even
        // the 30 MiB files quick to make.
        RandomAccessFile(file, "rw").use { it.setLength(size) }
        // Set after the write, since opening and resizing the file moves its modified time to now.
        file.setLastModified(modified)
        return file
    }


    private companion object {
        /**
         * 1,048,576 bytes.
         */
        const val MIB = 1024L * 1024
        /**
         * 86,400,000 ms.
         */
        const val DAY = 24L * 60 * 60 * 1000
        const val WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible"
    }
}
