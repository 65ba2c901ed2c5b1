/*
 * Overlays a brush on content. Kind 1 sets up an onDrawWithContent block in a CacheDrawScope that
 * delegates to kind 0, which draws the content and then a brush-filled rect over it.
 */
package app.monitor

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class PainterDrawLambda(
    private val brush: Brush,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when(kind) {
            0 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.drawRect(brush)
                return Unit
            }
            else -> {
                val scope = p1 as CacheDrawScope
                return scope.onDrawWithContent { PainterDrawLambda(brush, 0).invoke(this) }
            }
        }
    }
}
