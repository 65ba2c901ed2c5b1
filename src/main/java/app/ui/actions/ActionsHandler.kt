package app.ui.actions

import app.auth.SessionHolder
import app.auth.invokeSessionEntries

/** What the menu does through the app's container: logging out, and writing the files the user creates. */
class ActionsHandler(private val container: SessionHolder, @Suppress("UNUSED_PARAMETER") kind: Int) {
    /**
     * Read from the container's application on each access rather than held.
     */
    val contentResolver get() = container.application.contentResolver

    /**
     * Suspends until the session entries have been handled.
     */
    suspend fun logOut() = invokeSessionEntries(container)
}
