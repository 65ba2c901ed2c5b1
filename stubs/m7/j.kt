// Shrunk name of io.ktor.client.statement.HttpStatement(builder, client): c(block) is execute(block).
package m7

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

class j(builder: HttpRequestBuilder, client: HttpClient) {
    private val statement = HttpStatement(builder, client)

    suspend fun <T> c(block: suspend (HttpResponse) -> T): T = statement.execute(block)
}
