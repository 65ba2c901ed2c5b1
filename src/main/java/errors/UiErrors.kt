package errors

object UiErrors {
    /**
     * This gives Java callers a static method that delegates to UiError.from.
     */
    @JvmStatic
    fun fromThrowable(error: Throwable) = UiError.from(error)
}
