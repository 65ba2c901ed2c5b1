package app.ui.actions

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Waits in one-second steps until [done] is set, counting each step in [attempts]
 * and setting [done] once five or more steps have been counted.
 */
internal suspend fun pollUntilDone(attempts: Ref.IntRef, done: MutableState<Boolean>) {
    // Exits at once without delay if done is already set.
    while (!done.value) {
        delay(1000L)
        attempts.element++
        if (attempts.element >= 5) done.value = true
    }
}
