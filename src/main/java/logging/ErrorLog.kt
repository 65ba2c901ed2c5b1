package logging

import timber.log.Timber

/** The app's log, written through Timber; [tag] names the next line. */
open class LogTree {
    /**
     * Timber applies this tag only to the next log call on the same thread, so call it right
     * before logging.
     */
    fun tag(tag: String): LogTree {
        Timber.tag(tag)
        return this
    }

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun error(message: String) = Timber.e(message)

    fun error(t: Throwable, message: String) = Timber.e(t, message)
}

/** The one log of the app; [tree] and [shared] are the same log under the names callers use. */
object ErrorLog : LogTree() {
    @JvmField
    val tree: LogTree = this

    @JvmField
    val shared: LogTree = this
}
