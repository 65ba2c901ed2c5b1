package app.monitor

import androidx.compose.ui.graphics.Brush

/**
 * The scan log's fade (PainterDrawLambda) as the screen passes it to its draw-with-cache modifier: kind 1
 * gets the cache scope as e0.c_2.
 */
class MonitorDrawLambda(brush: Brush, kind: Int) : p8.c_2<Any?, Any?> {
    private val draw = PainterDrawLambda(brush, kind)

    /**
     * A scope that is not e0.c_2 is passed on as it is; a null scope throws.
     */
    override fun invoke(scope: Any?): Any? = draw.invoke((scope as? e0.c_2)?.s ?: scope!!)
}
