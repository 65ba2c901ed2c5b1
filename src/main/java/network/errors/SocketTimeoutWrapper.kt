/*
 * A SocketTimeoutException that carries a message plus an optional underlying cause.
 */
package network.errors

import java.net.SocketTimeoutException

class SocketTimeoutWrapper(message: String, override val cause: Throwable?) : SocketTimeoutException(message)
