package errors

/** An error as the user is told of it. */
data class UiError(val message: String) {
    companion object {
        /**
         * An error without a message shows its class name, such as "NullPointerException".
         */
        fun from(error: Throwable) = UiError(error.message ?: error.javaClass.simpleName)
    }
}
