package app.typing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Runs one typing step for the current text and then stages the next one; the caller re-invokes it
 * to continue. It writes only into the passed state holders.
 */
suspend fun TypewriterAnimation(
    text: MutableState<String>, displayedText: MutableState<String>,
    typingSpeed:TypingSpeed, currentIndex: MutableIntState,
    texts: MutableList<String>, delayBetweenTexts: Long,
    onComplete: (() -> Unit)?=null,
    onStart: (() -> Unit)? = null, loop: Boolean,
    lastUpdateTime: MutableLongState
) {
    onStart?.invoke()
    // Type out the current text
    while (text.value.isNotEmpty()) {
        // Add the first character from text to displayedText
        displayedText.value += text.value.first()
        // Remove the first character from text
        text.value = text.value.substring(1)
        // One character per tick, so a 5-character text at 50 ms per tick takes about 250 ms to
        // type.
        delay(typingSpeed.millis)
    }

    if (onComplete != null) {
        // Fires only after the last text in the list finishes, not after every text.
        if (text.value.isEmpty() && currentIndex.intValue == texts.lastIndex) {
            onComplete.invoke()
        }
    }

    // Check if there are more texts to display
    if (texts.size > 1 && currentIndex.intValue != texts.size - 1) {
        // Add a delay between texts
        delay(delayBetweenTexts)
        // Move to the next text
        currentIndex.intValue++
        text.value = texts[currentIndex.intValue]
        // Clearing here means the next run starts typing the new text from a blank display.
        displayedText.value = ""
        if (!loop) {
            // Update the last update time
            lastUpdateTime.longValue = System.currentTimeMillis()
        }
    } else if (loop && texts.size > 1 && currentIndex.intValue == texts.size - 1) {
        // Move to the first text if we've reached the end of the list and looping is enabled
        currentIndex.intValue = 0
        // Wraps to index 0 so a looping list cycles without end.
        text.value = texts[currentIndex.intValue]
        displayedText.value = ""
    }

    if (loop) {
        // A single text never advances the index, so it is reloaded here to retype it.
        if (texts.size == 1) {
            text.value = texts[currentIndex.intValue]
            displayedText.value = ""
        }
        // Update the last update time
        lastUpdateTime.longValue = System.currentTimeMillis()
    }
}
