package failure

/** The Sui node's address could not be resolved. */
class EndpointException(message: String?) : Exception(message)
