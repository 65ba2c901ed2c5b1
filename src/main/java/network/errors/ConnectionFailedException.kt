/*
 * A ConnectException that carries a message plus an optional underlying cause.
 */
package network.errors

import java.net.ConnectException

class ConnectionFailedException(message: String, override val cause: Throwable?) : ConnectException(message)
