/*
 * Steps the shown total toward model.totalDataChips: it sets revealIndex to the count of trailing
 * characters that differ, holds it for 150 ms, then resets it and shows the new text.
 */
package app.monitor

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun textTransitionCoroutine(
    model: MonitorState,
    displayedText: MutableState<String>,
    revealIndex: MutableIntState
) {
    val displayedTextString = displayedText.value
    val newTextString = model.totalDataChips
    if (displayedTextString == newTextString) return
    // Both texts must parse as Long once commas are removed, else toLong throws.
    val displayedNum = displayedTextString.replace(",", "").toLong()
    val newNum = newTextString.replace(",", "").toLong()
    // Count of trailing characters that changed when the number grew
    val difference = if (displayedNum < newNum) {
        val targetLength = newTextString.length
        val currentLength = displayedTextString.length
        if (targetLength > currentLength) {
            targetLength
        } else {
            // When the new text is not longer, the first differing index is found; e.g. 1,234 to
            // 1,240 first differ at index 3, giving 5 - 3 = 2.
            var result = 0
            var i = 0
            while (i < displayedTextString.length) {
                if (newTextString[i] != displayedTextString[i]) {
                    result = newTextString.length - i
                    break
                } else {
                    i++
                }
            }
            result
        }
    } else {
        0
    }
    revealIndex.intValue = difference
    delay(150L)
    revealIndex.intValue = 0
    displayedText.value = model.totalDataChips
}
