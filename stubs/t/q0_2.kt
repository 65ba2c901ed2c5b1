// Shrunk name of Compose animation-core's VectorizedDurationBasedAnimationSpec: e is getValueFromNanos,
// g getVelocityFromNanos, l the delay and s the duration in milliseconds.
package t

interface q0_2 {
    fun e(time: Long, start: r_2, end: r_2, velocity: r_2): r_2

    fun g(time: Long, start: r_2, end: r_2, velocity: r_2): r_2

    fun l(): Int

    fun s(): Int
}
