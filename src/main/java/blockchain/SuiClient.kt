package blockchain

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import rpc.RpcException
import sui.SuiAddress
import sui.TypeTag
import transport.TransportException

private const val ENDPOINT = "https://sui-mainnet.mystenlabs.com/graphql"

/**
 * The \$ escapes stop Kotlin from reading \$owner and \$type as string templates, because they are
 * GraphQL variables.
 */
private const val BALANCE_QUERY =
    "query(\$owner: SuiAddress!, \$type: String) { address(address: \$owner) { balance(type: \$type) { totalBalance } } }"

/** Reads the Sui network through its GraphQL endpoint, over the given HTTP client. */
class SuiClient(
    private val httpClient: HttpClient,
    private val endpoint: String = ENDPOINT,
) {

    fun httpClient(): HttpClient = httpClient

    /** The owner's total balance of one coin type. */
    suspend fun getBalance(coinType: TypeTag, owner: SuiAddress): BalanceQueryResponse {
        val response = try {
            httpClient.post(endpoint) {
                contentType(ContentType.Application.Json)
                setBody(
                    buildJsonObject {
                        put("query", BALANCE_QUERY)
                        // These keys must match the query's \$owner and \$type.
                        putJsonObject("variables") {
                            put("owner", owner.value)
                            put("type", coinType.value)
                        }
                    }.toString()
                )
            }
        } catch (e: IOException) {
            // Only I/O failures are wrapped here. Other throwables, cancellation among them, pass
            // through unchanged.
            throw TransportException(e.message, e)
        }
        // A non-2xx reply becomes RpcException carrying the bare code, such as "503".
        if (!response.status.isSuccess()) {
            throw RpcException(response.status.value.toString())
        }
        return json.decodeFromString(BalanceQueryResponse.serializer(), response.bodyAsText())
    }

    private companion object {
        /**
         * ignoreUnknownKeys lets the reply carry fields, such as errors, that BalanceQueryResponse
         * does not declare.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
