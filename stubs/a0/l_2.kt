// Shrunk name of androidx.compose.ui.Modifier.Companion: b is the empty Modifier (as a0.o_2).
package a0

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField
    val b: o_2 = o_2.of(Modifier)
}
