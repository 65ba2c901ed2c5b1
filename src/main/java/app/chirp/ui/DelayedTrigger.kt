package app.chirp.ui

import app.typing.BooleanAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTrigger(
    val onDone: BooleanAction,
) : suspend (CoroutineScope) -> Unit {
    /** The form its callers build it in: the callback and a completion (null). */
    constructor(onDone: BooleanAction, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(onDone)

    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    suspend fun CoroutineScope.run() {
        // Waits 800 ms and then reports true; if the scope is cancelled during the delay, onDone
        // is never called.
        delay(800)
        onDone.invoke(true)
    }
}
