/*
 * Turns a picked Uri into something usable. getRealPath tries the file path, then the media DATA
 * column, then a cache copy, and getDisplayName supplies the copy's name. Both read columns
 * through query, which turns every failure into null.
 */
package com.fenviren.translation.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.blankj.utilcode.util.FileIOUtils
import java.io.File

/** File paths and names of picked Uris (file:// and content://). */
object FileUtils {

    /**
     * A path on disk with the Uri's content: the file itself for file:// or a content Uri whose
     * media row names a readable file, else a copy in the cache directory. Null when nothing can
     * be read.
     */
    fun getRealPath(ctx: Context?, uri: Uri?): String? {
        if (ctx == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        val dataPath = query(ctx, uri, MediaStore.MediaColumns.DATA)
        // A DATA column that is absent, has no rows or names an unreadable file falls through to
        // the copy.
        if (dataPath != null && File(dataPath).canRead()) return dataPath
        val name = getDisplayName(ctx, uri) ?: "picked_${System.currentTimeMillis()}"
        // Picks with the same display name get the same path under cacheDir/picked.
        val copy = File(ctx.cacheDir, "picked/$name")
        return try {
            // A null stream or a failed write gives false, so the method returns null.
            val ok = ctx.contentResolver.openInputStream(uri)?.let { FileIOUtils.writeFileFromIS(copy, it) } ?: false
            if (ok) copy.absolutePath else null
        } catch (e: Exception) {
            null
        }
    }

    /** The file name (display name) of the Uri, or null when it cannot be read. */
    fun getDisplayName(ctx: Context?, uri: Uri?): String? {
        if (ctx == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path?.let { File(it).name }
        return query(ctx, uri, OpenableColumns.DISPLAY_NAME)
    }

    private fun query(ctx: Context, uri: Uri, column: String): String? = try {
        // use closes the cursor on every path.
        ctx.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            val index = it.getColumnIndex(column)
            // index is -1 when the provider lacks the column; in that case, or with no row, the
            // answer is null.
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }
}
