/*
 * Starts the dispatcher's target record, then makes a new ViewDispatchRecord that wraps the
 * dispatcher and that record the current one. It registers a ScopeAction to run on cancellation;
 * nothing in the block resumes the continuation, so the call ends only through cancellation.
 */
package app.bridge

import common.ScopeAction
import dispatch.ViewDispatchRecord
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class StartupSuspendLambda(
    val owner: ViewAttachScope
) : suspend (ScopeSession) -> Nothing {
        override suspend fun invoke(value: ScopeSession): Nothing {
            return suspendCancellableCoroutine { cont: CancellableContinuation<Nothing> ->
                val dispatcher = owner.dispatcher
                val record = dispatcher.target
                record.start()
                val newRecord = ViewDispatchRecord(dispatcher, record)
                dispatcher.currentRecord.set(newRecord)
                cont.invokeOnCancellation(ScopeAction(value, 4, owner))
            }
        }
}
