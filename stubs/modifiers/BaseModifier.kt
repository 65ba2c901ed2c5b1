// Invented name of androidx.compose.ui.Modifier's companion (the empty modifier): instance.
package modifiers

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}
