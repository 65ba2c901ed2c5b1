/*
 * Serves as the three-argument content of an AnimatedVisibility block: it casts the scope and
 * composer, converts the change flags, and emits Spacers.column with y.y_2.a_3 and 40.
 */
package app.chirp.ui

import androidx.compose.animation.AnimatedVisibilityScope
import app.ui.Spacers

/** Content of an AnimatedVisibility block that only adds a column spacer. */
class AnimatedVisibilityContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Kind 0 and every other value run identical steps, so kind does not change what is
        // emitted.
        when (kind) {
            0 -> {
                scope as AnimatedVisibilityScope
                val currentComposer = composer as O.p_2
                (changed as Number).toInt()
                Spacers.column(y.y_2.a_3, 40, currentComposer, 0)
                return Unit
            }
            else -> {
                scope as AnimatedVisibilityScope
                val currentComposer = composer as O.p_2
                (changed as Number).toInt()
                Spacers.column(y.y_2.a_3, 40, currentComposer, 0)
                return Unit
            }
        }
    }
}
