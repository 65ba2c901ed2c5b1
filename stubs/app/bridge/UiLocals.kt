// Invented name of Compose UI's composition locals: localLayoutDirection is LocalLayoutDirection.
package app.bridge

import androidx.compose.ui.platform.LocalLayoutDirection

object UiLocals {
    @JvmField
    val localLayoutDirection = LocalLayoutDirection
}
