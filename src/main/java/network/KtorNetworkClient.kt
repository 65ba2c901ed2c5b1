/*
 * Lets Coil run its network requests through a Ktor HttpClient.
 */
package network

import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import transport.readBody
import transport.toRequestBuilder

data class KtorNetworkClient(val httpClient: HttpClient) : coil3.network.NetworkClient {
    override suspend fun <T> executeRequest(request: NetworkRequest, block: suspend (response: NetworkResponse) -> T): T {
        val builder = toRequestBuilder(request)
        // The statement's execute keeps the response open only while block runs, so block must
        // finish reading within that call.
        return HttpStatement(builder, httpClient).execute { response -> block(readBody(response)) }
    }
}
