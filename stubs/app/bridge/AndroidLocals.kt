// Invented name of Compose UI's Android composition locals: localContext is LocalContext.
package app.bridge

import androidx.compose.ui.platform.LocalContext

object AndroidLocals {
    @JvmField
    val localContext = LocalContext
}
