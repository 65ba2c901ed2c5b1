// Invented name of androidx.compose.ui.Alignment.Companion: boxAlignment TopStart (Box's default),
// columnAlignment CenterHorizontally.
package modifiers

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val boxAlignment: Alignment = Alignment.TopStart

    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
}
