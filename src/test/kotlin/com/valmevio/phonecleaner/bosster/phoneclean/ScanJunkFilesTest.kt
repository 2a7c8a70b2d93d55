/*
 * Runs ScanJunkFiles once over a prepared directory tree and checks which file lands in which
 * result list. Each listener callback stores its list, and onResult marks the scan as finished.
 * The test polls for that before asserting. Paths are compared relative to the root as sets, so
 * the order of results does not matter. The ad list is checked by group name together with its
 * byte total.
 */
package com.valmevio.phonecleaner.bosster.phoneclean

import android.app.Activity
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.common.model.ItemChildFileJunk
import com.valmevio.phonecleaner.bosster.common.model.ItemJunkFile
import com.valmevio.phonecleaner.bosster.feature.ScanJunkFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.RandomAccessFile

/** The rules Phone Clean's scan sorts files by: which file lands in which category. */
@RunWith(RobolectricTestRunner::class)
class ScanJunkFilesTest {

    @Test
    fun filesLandInTheirCategoryByTheScanRules() {
        // Each file's comment says why it must or must not land in a category; the rest feed the
        // ad-cache groups.
        val sd = AppRun.sdcard()
        val kib = 1024L
        val mib = 1L shl 20
        file(sd, "Download/setup.apk", kib)          // an archive: APK, not a download
        file(sd, ".hidden/secret.apk", kib)          // in a hidden folder: not listed
        file(sd, "games/pack.xapk", 3 * kib)         // xapk counts as APK
        file(sd, "Download/sub/song.mp3", 5 * kib)   // downloads include subfolders
        file(sd, "Download/huge.bin", 12 * mib)      // big, but inside Download: a download only
        file(sd, "Movies/exact.mp4", 10 * mib)       // exactly 10 MiB: big
        file(sd, "Movies/under.mp4", 10 * mib - 1)   // one byte less: not big
        file(sd, "t/a.tmp", 2 * kib)
        file(sd, "t/b.thumbnails", kib)
        file(sd, "c/x.log", 7 * kib)
        file(sd, "x/im_sdk/f1", 6 * kib)
        File(sd, "e/one").mkdirs()                   // e holds only empty folders: e counts too
        File(sd, "e/two").mkdirs()

        // Filled in by the listener callbacks, which may run on a background thread, and read once
        // done is true.
        var apk = listOf<ItemJunkFile>(); var ad = listOf<ItemJunkFile>(); var down = listOf<ItemJunkFile>()
        var big = listOf<ItemJunkFile>(); var adSize = 0.0; var done = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScanJunkFiles(activity, activity, object : ScanJunkFiles.IListenerScan {
            override fun onResultApk(list: ArrayList<ItemJunkFile>?, size: Double) { apk = list!! }
            override fun onResultAd(list: ArrayList<ItemJunkFile>?, size: Double) { ad = list!!; adSize = size }
            override fun onResultDownload(list: ArrayList<ItemJunkFile>?, size: Double) { down = list!! }
            override fun onResultFile(list: ArrayList<ItemJunkFile>?, size: Double) { big = list!! }
            override fun onResultSystemCache(list: ArrayList<ItemChildFileJunk>?, size: Double) {}
            override fun onResult() { done = true }
        })
        // Up to 200 rounds of looper idling plus 50 ms sleeps, at least 10 s of real time, before
        // failing on done.
        repeat(200) { if (!done) { AppRun.idle(); Thread.sleep(50) } }
        assertTrue(done)

        // Turns absolute paths into paths relative to the root, as a set; a null path fails here
        // with NullPointerException.
        fun rel(paths: List<String?>) = paths.map { File(it!!).relativeTo(sd).path }.toSet()
        assertEquals(setOf("Download/setup.apk", "games/pack.xapk"), rel(apk.map { it.path }))
        assertEquals(setOf("Download/sub/song.mp3", "Download/huge.bin"), rel(down.map { it.path }))
        assertEquals(setOf("Movies/exact.mp4"), rel(big.map { it.path }))
        // Ad-cache groups are keyed by name; Empty folders lists both empty subfolders and their
        // parent e.
        assertEquals(
            mapOf(
                "Im SDK" to setOf("x/im_sdk/f1"), "thumbnails" to setOf("t/b.thumbnails"),
                "Empty folders" to setOf("e/one", "e/two", "e"), "Log" to setOf("c/x.log"), "temp files" to setOf("t/a.tmp")
            ),
            ad.associate { it.name to rel(it.paths!!) }
        )
        // 6 KiB im_sdk + 1 KiB thumbnails + three empty folders at 4 KiB each + 7 KiB log + 2 KiB
        // tmp = 28 KiB, 28,672 bytes.
        assertEquals((6 + 1 + 3 * 4 + 7 + 2) * kib.toDouble(), adSize, 0.0)
    }

    /**
     * Same trick as in PhoneCleanTest: setLength gives the file its size without writing content.
     */
    private fun file(root: File, path: String, length: Long) {
        val f = File(root, path)
        f.parentFile!!.mkdirs()
        RandomAccessFile(f, "rw").use { it.setLength(length) }
    }
}
