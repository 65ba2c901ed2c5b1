package files

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

object UriUtils {
    /**
     * The URI's last path segment, or "file" when the URI has no path segments.
     */
    fun getFileName(uri: Uri): String = uri.lastPathSegment ?: "file"

    /** The size that the content provider reports for the file, or null when it reports none. */
    fun getFileSize(resolver: ContentResolver, uri: Uri): Long? =
        resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }
}
