// Invented name of R8-merged Compose modifier factories, as the app's code names them. Library
// internal: plain declaration, the modifier handed back as given.
package modifiers

import androidx.compose.ui.Modifier

object ModifierPresets {
    @JvmStatic
    fun primary(modifier: Modifier): Modifier = modifier

    @JvmStatic
    fun secondary(modifier: Modifier): Modifier = modifier
}
