/*
 * A coroutine scope tied to a view and its dispatcher that reuses the parent scope's context.
 * collect runs a ScopedBlock inside coroutineScope, so it waits for every child of that block; the
 * block combines a sink action, the shared pending reference and StartupSuspendLambda.
 */
package app.bridge

import android.view.View
import common.ScopeAction
import dispatch.ViewDispatcher
import input.InputSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import session.ScopedBlock
import java.util.concurrent.atomic.AtomicReference

class ViewAttachScope(
    val view: View,
    val dispatcher: ViewDispatcher,
    val parentContext: CoroutineScope
) : CoroutineScope {

    val pending = AtomicReference<Any?>(null)

    suspend fun collect(sink: InputSink): Nothing {
        coroutineScope(ScopedBlock(
            ScopeAction(sink, 3, this@ViewAttachScope),
            this@ViewAttachScope.pending,
            StartupSuspendLambda(this@ViewAttachScope),
            null
        ))
    }

    override val coroutineContext get() = parentContext.coroutineContext
}
