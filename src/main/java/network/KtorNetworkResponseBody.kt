/*
 * Wraps a Ktor byte channel as AutoCloseable, so closing it cancels the channel.
 */
package network

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

data class KtorNetworkResponseBody(
    val channel: ByteReadChannel
) : AutoCloseable {
    override fun close() {
        channel.cancel()
    }
}
