package com.valmevio.phonecleaner.bosster.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyTypeface
import org.robolectric.shadows.ShadowTypeface
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Stands for Android's media provider (authority "media"), which Robolectric lacks: one table of the
 * files a test wrote; images, video and audio URIs see their kind, the files URI sees all.
 */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT," +
                " _size INTEGER, date_added INTEGER, date_modified INTEGER, duration INTEGER DEFAULT 0, is_music INTEGER," +
                " media_type INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val kind = KINDS[uri.pathSegments.getOrNull(1)]
        val where = listOfNotNull(kind?.let { "media_type = $it" }, selection).joinToString(" AND ") { "($it)" }
        return db.query("files", projection, where.ifEmpty { null }, selectionArgs, null, null, sortOrder)
    }

    override fun shutdown() = db.close()

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    /** Lists [file] as the media scanner would: its kind (a MediaStore.Files.FileColumns.MEDIA_TYPE_*), mime type, size. */
    fun add(file: File, mime: String, kind: Int) {
        db.insert("files", null, ContentValues().apply {
            put("_data", file.path)
            put("_display_name", file.name)
            put("mime_type", mime)
            put("_size", file.length())
            put("date_added", file.lastModified() / 1000)
            put("date_modified", file.lastModified() / 1000)
            put("is_music", if (kind == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) 1 else 0)
            put("media_type", kind)
        })
    }

    companion object {
        private val KINDS = mapOf(
            "images" to MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
            "audio" to MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO,
            "video" to MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        )

        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}

/** The media scanner answers every scanned path, as Android's does; Robolectric's only records them. */
@Implements(MediaScannerConnection::class)
class AnsweringMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: android.content.Context?, paths: Array<String>?, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths?.forEach { callback?.onScanCompleted(it, null) }
        }
    }
}

/**
 * A font file's typeface gets Android's style (BOLD from weight 600), where Robolectric's legacy
 * graphics store the weight itself as the style (700), which no StyleSpan can apply.
 */
@Implements(Typeface.CustomFallbackBuilder::class)
class FontWeightAsStyle : ShadowLegacyTypeface.ShadowCustomFallbackBuilder() {
    @Implementation
    override fun build(): Typeface {
        val typeface = super.build()
        val shadow = Shadow.extract<ShadowLegacyTypeface>(typeface)
        val weight = shadow.fontDescription.style
        val style = if (weight >= 600) Typeface.BOLD else Typeface.NORMAL
        ReflectionHelpers.setField(shadow, "description", ShadowTypeface.FontDesc(shadow.fontDescription.familyName, style))
        return typeface
    }
}
