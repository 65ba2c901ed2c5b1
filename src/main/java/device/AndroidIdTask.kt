package device

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Hands the device's Android ID to the continuation that waits for it. */
class AndroidIdTask(
    private val viewModel: DeviceViewModel,
    private val continuation: Continuation<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This resumes with the ID even when it is null, as it is on a device without one.
        continuation.resumeWith(Result.success(viewModel.androidId))
    }
}
