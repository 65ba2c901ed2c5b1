// Invented name of Firebase Remote Config's realtime config client. Library internal: plain declaration.
package realtime

import java.util.Date
import java.util.concurrent.Executor

interface RealtimeClient {
    val metadata: Metadata

    val installations: Any

    val executor: Executor

    fun canConnect(): Boolean

    fun retryLater()

    interface Metadata {
        fun getBackoff(): Backoff
    }

    interface Backoff {
        val backoffEndTime: Date
    }
}
