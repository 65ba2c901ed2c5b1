// Shrunk name of androidx.compose.foundation.layout.Arrangement: a Start, b Top, c Center, d SpaceBetween.
package y

import androidx.compose.foundation.layout.Arrangement

object j {
    @JvmField
    val c: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val b: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.SpaceBetween. */
    @JvmField
    val d: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
