// Shrunk name of Compose UI's Shadow, built as R8 left its default constructor: (blurRadius, mask, color),
// mask bit 1 leaving the offset at zero.
package h0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

class S_2(blurRadius: Float, @Suppress("UNUSED_PARAMETER") mask: Int, color: Long) {
    @JvmField
    val shadow = Shadow(color = Color(color.toULong()), offset = Offset.Zero, blurRadius = blurRadius)
}
