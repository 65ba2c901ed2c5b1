// Shrunk name of Compose animation-core's merged facade: m(label, composer, changed) is
// rememberInfiniteTransition, f(...) InfiniteTransition.animateFloat, h(...) animateValue, o(duration, mask,
// easing) tween, l(animation, repeatMode, mask) infiniteRepeatable (the repeat mode unboxed by R8 to its
// ordinal + 1: 1 Restart, 2 Reverse).
package t

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun m(label: String, composer: Composer, changed: Int): InfiniteTransition {
        val body: @Composable () -> InfiniteTransition = { rememberInfiniteTransition(label) }
        return (body as (Composer, Int) -> InfiniteTransition).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun f(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<*>,
        label: String, composer: Composer, changed: Int, mask: Int,
    ): I_2 {
        val body: @Composable () -> State<Float> = {
            transition.animateFloat(initialValue, targetValue, spec as InfiniteRepeatableSpec<Float>, label)
        }
        return I_2((body as (Composer, Int) -> State<Float>).invoke(composer, 0))
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(
        transition: InfiniteTransition, initialValue: Any?, targetValue: Any?, converter: TwoWayConverter<*, *>,
        spec: InfiniteRepeatableSpec<*>, label: String, composer: Composer, changed: Int,
    ): I_2 {
        val body: @Composable () -> State<Any?> = {
            transition.animateValue(
                initialValue, targetValue,
                converter as TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector1D>,
                spec as InfiniteRepeatableSpec<Any?>, label,
            )
        }
        return I_2((body as (Composer, Int) -> State<Any?>).invoke(composer, 0))
    }

    /**
     * Mask bit 1 is ignored, so durationMillis is always used; tween's own default is 300 ms.
     */
    @JvmStatic
    fun o(durationMillis: Int, mask: Int, easing: Easing?): DurationBasedAnimationSpec<Any?> =
        tween(durationMillis, 0, (if (mask and 4 == 0) easing else null) ?: FastOutSlowInEasing)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(animation: DurationBasedAnimationSpec<*>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(
            animation as DurationBasedAnimationSpec<Any?>,
            if (mask and 2 == 0 && repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart,
        )
}
