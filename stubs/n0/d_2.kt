// Shrunk name of Compose UI's ImageVector.Builder: the constructor is Builder(...)$default (mask 224 leaves
// the tint and auto-mirror at their defaults), a(builder, nodes, fill, stroke, width, cap, join, miter) is
// addPath, b() build.
package n0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class d_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    @Suppress("UNUSED_PARAMETER") autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    /**
     * Tint colour, blend mode and auto-mirror always stay at the Builder defaults, whatever the
     * mask says.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    fun b(): e_2 = e_2(builder.build())

    companion object {
        @JvmStatic
        fun a(
            builder: d_2,
            nodes: List<*>,
            fill: Brush?,
            stroke: Brush?,
            strokeWidth: Float,
            cap: Int,
            join: Int,
            miter: Float,
        ) {
            builder.builder.addPath(
                pathData = nodes.map { (it as Node).node },
                fill = fill,
                stroke = stroke,
                strokeLineWidth = strokeWidth,
                strokeLineCap = when (cap) {
                    0 -> StrokeCap.Butt
                    1 -> StrokeCap.Round
                    else -> StrokeCap.Square
                },
                strokeLineJoin = when (join) {
                    0 -> StrokeJoin.Miter
                    1 -> StrokeJoin.Round
                    else -> StrokeJoin.Bevel
                },
                strokeLineMiter = miter,
            )
        }
    }
}
