// Shrunk name of Compose foundation's merged Background/Clickable facade: b(modifier, color, shape) is
// background(color, shape) with a packed colour, e(modifier, enabled, label, onClick, mask) is
// clickable$default (mask bit 0 leaves enabled at true).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() }

    /** background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush): a0.o_2 = a0.o_2.of(modifier.background(brush))
}
