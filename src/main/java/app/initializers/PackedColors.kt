package app.initializers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb

// ui.theme.AppColors holds its colours packed in longs (Java); these let the factory lambdas use them
// as the colours they are.

internal fun Long.copy(alpha: Float): Color = Color(toULong()).copy(alpha = alpha)

/**
 * The long is read as Compose's packed colour value, so it must hold one and not an ARGB int.
 */
internal fun Long.toArgb(): Int = Color(toULong()).toArgb()

internal fun DrawScope.drawLine(color: Long, start: Offset, end: Offset, strokeWidth: Float) =
    drawLine(Color(color.toULong()), start, end, strokeWidth)
