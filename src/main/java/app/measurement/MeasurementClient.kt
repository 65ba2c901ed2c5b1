/*
 * Turns the platform measurement manager's callback-based calls into suspend functions. Each
 * method suspends the caller in suspendCancellableCoroutine and hands its arguments to the
 * manager, along with a new DirectExecutor and a ContinuationReceiver built around the
 * continuation. The caller resumes only when that continuation is resumed. The web and deletion
 * methods first turn their request objects into platform requests through toPlatformRequest.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.outcome.ContinuationReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {

private val manager: MeasurementManager =
context.getSystemService(MeasurementManager::class.java)

/**
 * The status comes back as an Int through the same kind of receiver, while every other method here
 * is typed Unit.
 */
suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { cont ->
manager.getMeasurementApiStatus(
DirectExecutor(),
ContinuationReceiver(cont)
)
}

suspend fun registerSource(
uri: Uri,
inputEvent: InputEvent?
) = suspendCancellableCoroutine<Unit> { cont ->
manager.registerSource(
uri,
inputEvent,
DirectExecutor(),
ContinuationReceiver(cont)
)
}

suspend fun registerTrigger(
trigger: Uri
) = suspendCancellableCoroutine<Unit> { cont ->
manager.registerTrigger(
trigger,
DirectExecutor(),
ContinuationReceiver(cont)
)
}

suspend fun registerWebSource(
request: WebSourceRequest
) = suspendCancellableCoroutine<Unit> { cont ->
manager.registerWebSource(
request.toPlatformRequest(),
DirectExecutor(),
ContinuationReceiver(cont)
)
}

suspend fun registerWebTrigger(
request: WebTriggerRequest
) = suspendCancellableCoroutine<Unit> { cont ->
manager.registerWebTrigger(
request.toPlatformRequest(),
DirectExecutor(),
ContinuationReceiver(cont)
)
}

suspend fun deleteRegistrations(
request: DeletionRequest
) = suspendCancellableCoroutine<Unit> { cont ->
manager.deleteRegistrations(
request.toPlatformRequest(),
DirectExecutor(),
ContinuationReceiver(cont)
)
}
}
