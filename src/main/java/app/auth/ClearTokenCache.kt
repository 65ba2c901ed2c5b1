package app.auth

internal suspend fun clearTokenCache(context: SessionHolder) {
    context.sessionManager().reset()
    // Stop any pending refresh before reconnecting.
    val manager = context.sessionManager()
    // Zeroing the start time along with the job keeps a later refresh from seeing a stale one in
    // progress.
    manager.refreshJob?.cancel(null)
    manager.refreshJob = null
    manager.refreshStartedAt = 0L
    context.sessionManager().reconnect()
}
