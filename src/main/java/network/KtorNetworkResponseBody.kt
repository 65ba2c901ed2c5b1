package network

import io.ktor.utils.io.E_2

data class KtorNetworkResponseBody(
    val channel: E_2
) : AutoCloseable {
    /**
     * Closing releases the underlying byte channel.
     */
    override fun close() {
        j9.d_2.n(channel)
    }
}
