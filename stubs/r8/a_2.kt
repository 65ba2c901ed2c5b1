// Shrunk name of a merged static facade: k(modifier, width, brush, shape) is Compose foundation's
// border(width.dp, brush, shape); S(x) is roundToInt.
package r8

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * S gives 0 for NaN, where roundToInt throws.
 */
object a_2 {
    @JvmStatic
    fun k(modifier: Modifier, width: Int, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** roundToInt(). */
    @JvmStatic
    fun S(value: Float): Int = Math.round(value)
}
