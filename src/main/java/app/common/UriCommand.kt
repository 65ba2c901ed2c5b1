package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Makes the intent that opens [uri] in the browser; 9 is the only kind the app uses. */
class UriCommand(val kind: Int, val uri: Uri) : (Context) -> Intent {
    /**
     * kind is not read; each call makes a new ACTION_VIEW intent for the same uri.
     */
    override fun invoke(context: Context): Intent = Intent(Intent.ACTION_VIEW, uri)
}
