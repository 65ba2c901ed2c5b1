package app.error

import errors.UiError

/** Turns a failure into the error the user is told of. */
object ErrorMapper {
    /**
     * Every Throwable maps to an error; which one is decided by UiError.from.
     */
    fun map(error: Throwable): UiError = UiError.from(error)
}
