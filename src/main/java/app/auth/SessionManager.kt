package app.auth

import kotlinx.coroutines.Job

/** The API client's session: the bearer tokens it keeps in memory and the refresh under way. */
class SessionManager(private val holder: SessionHolder) {
    var refreshJob: Job? = null
    var refreshStartedAt = 0L

    fun reset() {
        // Runs the handler registered under this key; if none is registered, nothing happens.
        holder.clearHandlers["CLEAR_API_TOKEN"]?.invoke()
    }

    /** The client loads the stored tokens again by itself on its next request. */
    fun reconnect() {}
}
