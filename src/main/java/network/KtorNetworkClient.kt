package network

import api.ResponseHandler
import coil3.network.NetworkRequest
import transport.readBody
import transport.toRequestBuilder

/**
 * Wraps an existing HTTP client; the client's lifetime is not managed here.
 */
data class KtorNetworkClient(val httpClient: io.ktor.client.HttpClient) : coil3.network.NetworkClient {
    override suspend fun <T> executeRequest(request: NetworkRequest, block: ResponseHandler<T>): T {
        val builder = toRequestBuilder(request)
        // The handler receives the response body read from the response and its result is returned
        // from send.
        return m7.j(builder, httpClient).c { response -> block(readBody(response)) }
    }
}
