// Shrunk name of androidx.compose.animation.core.VectorizedFloatAnimationSpec: e is getValueFromNanos,
// g getVelocityFromNanos.
package l5

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

class s_2(spec: FloatAnimationSpec) {
    private val vectorized = VectorizedFloatAnimationSpec<AnimationVector>(spec)

    fun e(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector =
        vectorized.getValueFromNanos(time, start, end, velocity)

    fun g(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector =
        vectorized.getVelocityFromNanos(time, start, end, velocity)
}
