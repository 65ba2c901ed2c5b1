package app.permissions

import errors.UiError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/** Takes the errors of every screen; the app-wide layer shows the current one until it is dismissed. */
class ErrorHandler {
    /**
     * One error at a time: a new error replaces the current one, even a blocking one.
     */
    private val shown = MutableStateFlow<Shown?>(null)
    val current: StateFlow<Shown?> get() = shown

    /** [blocking] errors stay until dismissed; the others go away by themselves. */
    data class Shown(val error: UiError, val blocking: Boolean)

    fun show(error: UiError, blocking: Boolean) {
        shown.value = Shown(error, blocking)
    }

    /**
     * The original error is logged under the tag. Only the mapped one becomes the shown UiError,
     * and it is never blocking.
     */
    fun handle(error: Throwable, tag: String = "", map: (Throwable) -> Throwable = { it }) {
        Timber.tag(tag).e(error)
        show(UiError.from(map(error)), false)
    }

    fun handle(error: UiError, blocking: Boolean) = show(error, blocking)

    fun handleError(error: Throwable) = handle(error)

    /**
     * Errors that reach no screen are logged under the "Global" tag.
     */
    fun onGlobalError(error: Throwable) = handle(error, "Global")

    fun dismiss() {
        shown.value = null
    }
}
