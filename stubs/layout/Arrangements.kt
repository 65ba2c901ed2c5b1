// Invented name of Compose foundation's Arrangement, as the app's code names it.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val Start: Arrangement.Horizontal = Arrangement.Start
}
