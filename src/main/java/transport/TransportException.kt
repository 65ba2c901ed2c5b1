package transport

/** The Sui node could not be reached. */
class TransportException(message: String?, cause: Throwable? = null) : Exception(message, cause)
