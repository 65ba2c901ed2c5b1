// Invented name of Compose foundation's Arrangement: top is Arrangement.Top.
package layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}
