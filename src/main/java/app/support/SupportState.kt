/*
 * Immutable snapshot of the support form and its send-result flags.
 */
package app.support

data class State(
    val email: String,
    val problemDescription: String,
    val subject: String,
    val requestSent: Boolean,
    val requestError: Boolean
)
