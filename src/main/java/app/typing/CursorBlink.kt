package app.typing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Never returns; it runs until the calling coroutine is cancelled.
 */
suspend fun CursorBlink(
    showCursor: MutableState<Boolean>,
    text: MutableState<String>,
    cursor: String
) {
    // Each pass flips visibility, so one full on-off blink takes two EXTRA_FAST intervals.
    while (true) {
        // Toggle the visibility of the cursor
        showCursor.value = !showCursor.value

        // Update the cursor based on its visibility
        text.value = (if (showCursor.value) cursor else "")

        // Delay for the blinking interval
        delay(TypingSpeed.EXTRA_FAST.millis)
    }
}
