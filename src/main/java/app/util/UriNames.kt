package app.util

import android.net.Uri
import android.provider.OpenableColumns
import io.chirp.kage.MainApplication

/** The name the content provider gives the file at [uri], or its last path segment. */
fun uriDisplayName(uri: Uri): String {
    // A null cursor, an empty cursor or a null name all fall through to the path segment. use
    // closes the cursor on every path.
    MainApplication.instance.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0)?.let { name -> return name }
    }
    return uri.lastPathSegment.orEmpty()
}
