// Other names of coil-network-ktor's request and response conversions (toHttpRequestBuilder,
// toNetworkResponse), which that library keeps private; written on the public coil3 and ktor API.
package transport

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.utils.io.jvm.javaio.toInputStream
import okio.Buffer
import okio.buffer
import okio.source

suspend fun toRequestBuilder(request: NetworkRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.url(request.url)
    builder.method = HttpMethod.parse(request.method)
    request.headers.asMap().forEach { (name, values) -> builder.headers.appendAll(name, values) }
    request.body?.let { body -> builder.setBody(Buffer().also { body.writeTo(it) }.readByteArray()) }
    return builder
}

suspend fun readBody(response: HttpResponse): NetworkResponse {
    val headers = NetworkHeaders.Builder()
    response.headers.forEach { name, values -> headers.set(name, values) }
    return NetworkResponse(
        code = response.status.value,
        requestMillis = response.requestTime.timestamp,
        responseMillis = response.responseTime.timestamp,
        headers = headers.build(),
        body = NetworkResponseBody(response.bodyAsChannel().toInputStream().source().buffer()),
        delegate = response,
    )
}
