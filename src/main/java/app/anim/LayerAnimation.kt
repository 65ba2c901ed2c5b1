package app.anim

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics layer whose alpha follows [first] and scale follows [second] (ComposableContent; no screen). */
class LayerAnimation(val first: State<*>, val kind: Int, val second: State<*>) : (GraphicsLayerScope) -> Unit {
    /**
     * Non-Float values are skipped, leaving that property as it was; one scale value sets both
     * axes.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        (first.value as? Float)?.let { scope.alpha = it }
        (second.value as? Float)?.let {
            scope.scaleX = it
            scope.scaleY = it
        }
    }
}
