/*
 * Sends JSON-RPC 2.0 requests over HTTP POST to one fixed full node and decodes the dynamic-field
 * lookup reply. getDynamicField turns its arguments into params and passes them to callRpc.
 * callRpc wraps them in the request envelope, rejects non-2xx statuses and returns the raw
 * response. getDynamicField then decodes the body text with the shared Json instance.
 */
package app.rpc

import failure.EndpointException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import blockchain.DynamicFieldObjectResponse
import suiclient.SuiClient
import suierror.RpcException
import suimodel.DynamicFieldName
import suimodel.ObjectId
import util.ComposeUtil

/**
 * Every call posts here, and the EndpointException message quotes it.
 */
private const val ENDPOINT = "https://fullnode.mainnet.sui.io:443"

class SuiRpcClient constructor(
    val json: Json,
    val client: SuiClient,
) {

    suspend fun callRpc(
        method: String,
        vararg params: Any?,
    ): HttpResponse = try {
        val response = client.httpClient().post(ENDPOINT) {
            contentType(ContentType.Application.Json)
            // JSON-RPC 2.0 request envelope, sent as a plain string body
            setBody(
                buildJsonObject {
                    put("jsonrpc", "2.0")
                    // The id is always 1, and each call reads only the response to its own
                    // request.
                    put("id", 1)
                    put("method", method)
                    put("params", buildJsonArray {
                        // A JsonElement param is passed unchanged. Any other value becomes its
                        // toString() as a JSON string, so 5 is sent as "5", and null becomes JSON
                        // null.
                        params.forEach { rpcParam ->
                            add(rpcParam as? JsonElement ?: JsonPrimitive(rpcParam?.toString()))
                        }
                    })
                }.toString()
            )
        }
        // Only the HTTP status is checked, with the numeric code as the message, so a 503 throws
        // RpcException("503").
        if (!response.status.isSuccess()) {
            throw RpcException(response.status.value.toString())
        }
        response
    } catch (e: UnresolvedAddressException) {
        // A DNS failure is recorded and then rethrown as EndpointException, while every other
        // exception propagates unchanged.
        ComposeUtil.getInstance().recordException(e)
        throw EndpointException(message = "Couldn't resolve endpoint: $ENDPOINT")
    }

    public suspend fun getDynamicField(
        objectId: ObjectId,
        fieldName: DynamicFieldName,
    ): DynamicFieldObjectResponse {
        // The field name is pre-encoded to a JsonElement so that callRpc sends it as structured
        // JSON rather than as its toString().
        return json.decodeFromString(
            DynamicFieldObjectResponse.serializer(),
            callRpc(
                "suix_getDynamicFieldObject",
                objectId.value,
                json.encodeToJsonElement(DynamicFieldName.serializer(), fieldName),
            ).bodyAsText()
        )
    }
}
