// Shrunk name of Compose animation-core's AnimateAsState facade: b(target, spec, label, composer, changed,
// mask) is animateFloatAsState (mask bit 1 leaves the spec at its default spring).
package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object g_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(targetValue: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, mask: Int): O.U0_2<Float> {
        val animationSpec = (if (mask and 2 == 0) spec else null) ?: spring()
        val body: @Composable () -> State<Float> = { animateFloatAsState(targetValue, animationSpec, label = label) }
        return O.ObservedState((body as (Composer, Int) -> State<Float>).invoke(composer, 0))
    }
}
