package app.initializers

/** Writes an error that a screen handled to the app's log. */
class ErrorLog {
    /**
     * A null message is logged as an empty string.
     */
    fun log(error: Throwable) {
        logging.ErrorLog.error(error, error.message.orEmpty())
    }
}
