/*
 * Fills the whole drawing area with the given paint as a rectangle and then draws the node's own
 * content, so the fill sits behind it.
 */
package app.login

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.actions.BooleanAction

class DrawWithContentLambda(
    private val paint: Paint,
    private val index: Int
) : BooleanAction {

    override fun invoke(p: Any): Any {
        val scope = p as ContentDrawScope
        when (index) {
            0 -> {
                // Drawn before drawContent so the content paints over the rectangle; both index
                // branches do exactly this.
                scope.drawContext.canvas.drawRect(0f, 0f, scope.size.width, scope.size.height, paint)
                scope.drawContent()
            }
            else -> {
                scope.drawContext.canvas.drawRect(0f, 0f, scope.size.width, scope.size.height, paint)
                scope.drawContent()
            }
        }
        return Unit
    }
}
