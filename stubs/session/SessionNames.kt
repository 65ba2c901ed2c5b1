// Invented names of library internals: SessionInfo and SessionTracker are firebase-sessions' session
// details and the holder of the latest one; ScopedBlock is Compose UI's text-input session block
// (it keeps the session open until cancelled). Library internal: plain declarations.
package session

import app.bridge.ScopeSession
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

interface SessionInfo

interface SessionTracker {
    val latest: AtomicReference<SessionInfo>
}

class ScopedBlock(
    @JvmField val action: Any?,
    @JvmField val pending: AtomicReference<Any?>,
    @JvmField val start: suspend (ScopeSession) -> Nothing,
    @JvmField val extra: Any?,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing = awaitCancellation()
}
