package app.files

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import io.chirp.kage.MainApplication

/** The extension of the file at [uri], from its MIME type, else from its name ("" if none). */
fun getExtension(uri: Uri): String {
    val type = MainApplication.instance.contentResolver.getType(uri)
    val fromType = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
    // Without a MIME match, the extension is the text after the last dot of the last path segment.
    // For example "a.b.png" gives "png", and no dot gives "".
    return when {
        fromType == "jpeg" -> "jpg"
        fromType != null -> fromType
        else -> uri.lastPathSegment?.substringAfterLast('.', "") ?: ""
    }
}

/** The size in bytes of the file at [uri]; 0 when it can't be read. */
fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long {
    contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0)
    }
    // Used when the size column is absent or null. A negative length (unknown) gives 0.
    return contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }?.takeIf { it >= 0 } ?: 0L
}
