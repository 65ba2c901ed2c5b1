/*
 * Suspends for 250 milliseconds on each call and ignores the Float it receives.
 */
package app.ui.components

import kotlinx.coroutines.delay

class DelayedAction : suspend (Float) -> Unit {
    override suspend fun invoke(value: Float) {
        delay(250L)
    }
}
