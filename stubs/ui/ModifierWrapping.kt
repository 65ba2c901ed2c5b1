// Invented name of an R8-merged Compose modifier factory (modifier, lambda), as the app's code names
// it. Library internal: plain declaration, the modifier handed back as given.
package ui

import androidx.compose.ui.Modifier

object ModifierWrapping {
    @JvmStatic
    fun wrap(modifier: Modifier, @Suppress("UNUSED_PARAMETER") block: Any?): Modifier = modifier
}
