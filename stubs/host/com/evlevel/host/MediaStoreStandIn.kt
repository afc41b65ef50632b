// Stand-in for Android's MediaStore provider (authority "media"), which Robolectric lacks: the rows the app
// inserts into MediaStore.Files (DISPLAY_NAME, RELATIVE_PATH, IS_PENDING; _data answered as the file's path)
// and their files, kept under a folder of the run (<root>/<RELATIVE_PATH>/<DISPLAY_NAME>), opened through
// openFileDescriptor / openOutputStream as on a phone.
//     MediaStoreStandIn.install(File("target/media"))
package com.evlevel.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import org.robolectric.Robolectric
import java.io.File
import java.io.FileNotFoundException

open class MediaStoreStandIn : ContentProvider() {
    var root = File("target/media")
    private val rows = mutableMapOf<Long, ContentValues>()

    override fun onCreate() = true

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val id = rows.size + 1L
        row.put(MediaColumns._ID, id)
        val file = File(File(root, row.getAsString(MediaColumns.RELATIVE_PATH) ?: ""), row.getAsString(MediaColumns.DISPLAY_NAME))
        file.parentFile?.mkdirs()
        file.createNewFile()
        row.put(MediaColumns.DATA, file.absolutePath)
        rows[id] = row
        return ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val row = rows[ContentUris.parseId(uri)] ?: return 0
        values?.let { row.putAll(it) }
        return 1
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaColumns._ID, MediaColumns.DISPLAY_NAME, MediaColumns.RELATIVE_PATH, MediaColumns.IS_PENDING, MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        val id = uri.lastPathSegment?.toLongOrNull()
        rows.filterKeys { id == null || it == id }.values.forEach { row -> cursor.addRow(columns.map { row.get(it) }) }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = synchronized(this) { rows[ContentUris.parseId(uri)]?.getAsString(MediaColumns.DATA) } ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        /** Registers the provider for the "media" authority, as Android has it, keeping its files under root. */
        fun install(root: File): MediaStoreStandIn =
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY).also { it.root = root }
    }
}
