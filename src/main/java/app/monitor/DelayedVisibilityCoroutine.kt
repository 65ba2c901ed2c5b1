/*
 * Flashes visibility flags for 300 ms when a new start time arrives, then stores it in timeHolder
 * so the same value is skipped next time. Times under 1000 flash only the fast flag.
 */
package app.monitor

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun delayedVisibilityCoroutine(
    startTime: Long,
    timeHolder: MutableLongState,
    fastVisibleState: MutableState<Boolean>,
    elapsedState: State<Long>,
    slowVisibleState: MutableState<Boolean>
) {
    val current = timeHolder.longValue
    if (current == startTime) return
    if (startTime >= 1000L) {
        val elapsedSeconds = startTime / 1000L
        val lastSeconds = elapsedState.value / 1000L
        // E.g. start 5200 against elapsed 4900 gives 5 - 4 = 1, flashing both flags; against 5100
        // it gives 0, flashing only the slow one.
        if (elapsedSeconds - lastSeconds >= 1L) {
            fastVisibleState.value = true
            slowVisibleState.value = true
            delay(300L)
            fastVisibleState.value = false
            slowVisibleState.value = false
        } else {
            slowVisibleState.value = true
            delay(300L)
            slowVisibleState.value = false
        }
    } else {
        fastVisibleState.value = true
        delay(300L)
        fastVisibleState.value = false
    }
    timeHolder.longValue = startTime
}
