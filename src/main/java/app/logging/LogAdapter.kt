package app.logging

import io.ktor.client.plugins.logging.Logger
import timber.log.Timber

/** Writes the HTTP client's log to the app's log. */
class LogAdapter : Logger {
    /**
     * Every client line goes out at debug level under the HTTP tag.
     */
    override fun log(message: String) = Timber.tag("HTTP").d(message)
}
