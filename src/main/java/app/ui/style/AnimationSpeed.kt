package app.ui.style

/** The pace of the terminal's typing and blinking, in milliseconds per step. */
enum class AnimationSpeed(val millis: Long) {
    /**
     * Each step doubles the one before: 100, 200, 400 and 800 ms.
     */
    EXTRA_FAST(100),
    FAST(200),
    NORMAL(400),
    SLOW(800),
}
