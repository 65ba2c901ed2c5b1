package app.typing

/** The delay between typed characters or cursor blinks. */
enum class TypingSpeed(val millis: Long) {
    /**
     * Milliseconds per step; EXTRA_FAST steps three times as often as NORMAL.
     */
    EXTRA_FAST(50L),
    FAST(100L),
    NORMAL(150L),
    SLOW(300L),
}
