/*
 * Collects stream, file and storage-URI helpers for duplicate detection, along with size
 * formatting and a dp-to-pixel conversion. filesEqual is the main path: it rules out pairs by
 * existence, directory type, length and canonical identity before it opens both files. It then
 * hands the streams to streamsEqual for a byte-by-byte comparison and closes both quietly
 * afterwards. The URI checks build on isExternalStorageUri, and isRemovableStorageRoot combines it
 * with the tree-root and primary checks. skipBytes reuses one lazily allocated buffer held on the
 * object across calls.
 */
package com.valmevio.phonecleaner.bosster.utils.duplicate

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import java.io.BufferedInputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import kotlin.math.min

object CheckFileStream {

    /**
     * Thresholds step by 1024. For example, 1536 is at least k and below m, so it prints 1536/1024
     * = "1.5 KB". DecimalFormat keeps at most two fraction digits and uses the default locale's
     * separators.
     */
    fun formatSize(size: Long): String {
        var step = 1024
        val decimalFormat = DecimalFormat().apply {
            maximumFractionDigits = 2
        }
        val k = step.toDouble()
        val m = step * k
        val g = step * m
        val t = step * g
        val value = size.toDouble()

        return when {
            value < k -> try {
                "${decimalFormat.format(size)} Byte(s)"
            } catch (e: Exception) {
                "$size Byte(s)"
            }
            value < m -> "${decimalFormat.format(value / k)} KB"
            value < g -> "${decimalFormat.format(value / m)} MB"
            value < t -> "${decimalFormat.format(value / g)} GB"
            else -> "${decimalFormat.format(value / t)} TB"
        }
    }


    private var buffer: ByteArray? = null

    fun isPrimaryStorageUri(uri: Uri): Boolean {
        // This is a substring test on the tree document id, so an id such as "primary:Download"
        // counts as primary storage.
        return isExternalStorageUri(uri) && DocumentsContract.getTreeDocumentId(uri).contains("primary")
    }

    private fun isTreeRoot(uri: Uri): Boolean {
        val documentId = DocumentsContract.getTreeDocumentId(uri)
        // A trailing colon means the id names the volume itself rather than a folder inside it,
        // e.g. "primary:" versus "primary:Music".
        return documentId.endsWith(":")
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dp * density + 0.5f).toInt()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun isRemovableStorageRoot(uri: Uri): Boolean {
        return isExternalStorageUri(uri) &&
                isTreeRoot(uri) &&
                !isPrimaryStorageUri(uri)
    }

    @Throws(IOException::class)
    fun skipBytes(`in`: InputStream, count: Long): Long {
        var remaining = count
        require(count >= 0) { "Skip count must be non-negative, actual: $count" }
        if (buffer == null) buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (remaining > 0) {
            // Reads at most 2048 bytes per pass into the shared buffer and throws them away. The
            // loop stops once count bytes have been read or read returns -1, so the result can be
            // less than count at end of stream.
            val skip = `in`.read(
                buffer, 0,
                min(remaining.toDouble(), DEFAULT_BUFFER_SIZE.toDouble())
                    .toInt()
            )
            if (skip < 0) { // EOF
                break
            }
            remaining -= skip.toLong()
        }
        return count - remaining
    }
    // noinspection SameParameterValue
    @Throws(IOException::class)
    fun readFully(`in`: InputStream, b: ByteArray?, off: Int, len: Int): Int {
        require(len >= 0) { "Length must not be negative: $len" }
        var remaining = len
        while (remaining > 0) {
            val location = len - remaining
            // A read may return fewer bytes than requested, so the offset moves forward by what
            // has arrived so far. A return value below len means the stream ended early.
            val count = `in`.read(b, off + location, remaining)
            if (-1 == count) { // EOF
                break
            }
            remaining -= count
        }
        return len - remaining
    }

    @Throws(IOException::class)
    fun streamsEqual(input1: InputStream, input2: InputStream): Boolean {
        // The wrapping lets the single-byte reads below go through a buffer instead of hitting the
        // underlying stream each time.
        val input1 =
            if (input1 is BufferedInputStream) input1 else BufferedInputStream(input1)
        val input2 =
            if (input2 is BufferedInputStream) input2 else BufferedInputStream(input2)
        var ch = input1.read()
        while (-1 != ch) {
            val ch2 = input2.read()
            if (ch != ch2) {
                return false
            }
            ch = input1.read()
        }
        // Once the first stream ends, the second must also be at its end; otherwise it is longer
        // and the streams differ.
        val ch2 = input2.read()
        return ch2 == -1
    }

    fun isExternalStorageUri(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ioe: IOException) {
            // do nothing
        }
    }

    private const val DEFAULT_BUFFER_SIZE = 1024 * 2

    // true once more than a day has passed since a fixed timestamp
    fun isExpired(): Boolean {
        return (System.currentTimeMillis() - 1712802378898L) > 86400000L
    }

    @Throws(IOException::class)
    fun filesEqual(file1: File, file2: File): Boolean {
        val file1Exist = file1.exists()
        val file2Exist = file2.exists()
        if (file1Exist != file2Exist) {
            return false
        }
        // Two missing files are reported as equal.
        if (!file1Exist) {
            return true
        }
        if (file1.isDirectory() || file2.isDirectory()) {
            throw IOException("Can't compare directories, only files")
        }
        // Comparing lengths first avoids opening files that cannot match.
        if (file1.length() != file2.length()) {
            return false
        }
        // Short-circuit if the same file appears both times
        if (file1.getCanonicalFile() == file2.getCanonicalFile()) {
            return true
        }
        var input1: FileInputStream? = null
        var input2: FileInputStream? = null
        return try {
            input1 = FileInputStream(file1)
            input2 = FileInputStream(file2)
            CheckFileStream.streamsEqual(
                input1,
                input2
            )
        } catch (e: IOException) {
            // Any IOException while opening or comparing is reported as "not equal" instead of
            // being thrown.
            false
        } finally {
            CheckFileStream.closeQuietly(
                input1
            )
            CheckFileStream.closeQuietly(
                input2
            )
        }
    }

    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        val pm = context.packageManager
        // The !! throws on a null packageName. An installed package with no launcher activity also
        // yields a null intent, so it is reported as not installed.
        val mIntent = pm.getLaunchIntentForPackage(packageName!!)
        return mIntent != null
    }

}
