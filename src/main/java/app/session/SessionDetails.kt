/*
 * Immutable holder carrying a session's identifier as a string.
 */
package app.session

data class SessionDetails(
    val sessionId: String,
)
