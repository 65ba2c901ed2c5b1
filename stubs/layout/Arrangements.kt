// Invented name of Compose foundation's Arrangement, as the decompiled code names it.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val Start: Arrangement.Horizontal = Arrangement.Start
}
