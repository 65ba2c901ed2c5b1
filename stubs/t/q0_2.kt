// Shrunk name of Compose animation-core's VectorizedDurationBasedAnimationSpec: e is getValueFromNanos,
// g getVelocityFromNanos, l the delay and s the duration in milliseconds.
package t

import androidx.compose.animation.core.AnimationVector

interface q0_2 {
    fun e(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector

    fun g(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector

    fun l(): Int

    fun s(): Int
}
