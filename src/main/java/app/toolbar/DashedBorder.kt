package app.toolbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** A dashed outline of [width] dp in [color] around the element, its corners rounded by [radius] dp. */
fun Modifier.dashedBorder(radius: Int, width: Int, color: Color): Modifier = drawBehind {
    // Dashes of 8dp with 6dp gaps; the stroke is centred on the edge, so half its width falls
    // outside the element.
    val stroke = Stroke(width = width.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 6.dp.toPx())))
    // Drawn behind the content, so the content covers the outline where they overlap.
    drawRoundRect(color = color, cornerRadius = CornerRadius(radius.dp.toPx()), style = stroke)
}
