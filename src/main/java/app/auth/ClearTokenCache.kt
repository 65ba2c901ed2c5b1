/*
 * Resets the session manager, cancels and clears any pending refresh job and its start time, then
 * reconnects.
 */
package app.auth

internal suspend fun clearTokenCache(container: SessionHolder) {
    container.sessionManager().reset()
    // Stop any pending refresh before reconnecting.
    val manager = container.sessionManager()
    manager.refreshJob?.cancel(null)
    manager.refreshJob = null
    manager.refreshStartedAt = 0L
    container.sessionManager().reconnect()
}
