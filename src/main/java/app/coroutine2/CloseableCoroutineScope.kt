/*
 * A coroutine scope whose close cancels the context's Job, if it has one, with no cause.
 */
package app.coroutine2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }
}
