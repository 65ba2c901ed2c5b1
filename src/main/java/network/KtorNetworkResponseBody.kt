package network

import io.ktor.utils.io.ByteReadChannel

data class KtorNetworkResponseBody(
    val channel: ByteReadChannel
) : AutoCloseable {
    /**
     * Closing releases the underlying byte channel.
     */
    override fun close() {
        j9.d_2.n(channel)
    }
}
