// Stand-in for the Sui network's GraphQL host (it can't be had here): it answers the query that
// blockchain.SuiClient sends, an address's total balance of one coin type, from its own in-memory
// balances, in the shape of the network's replies.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SuiServer : StandInServer() {
    /** The balances held, by address and coin type, in the coin's smallest unit. */
    val balances = mutableMapOf<Pair<String, String>, Long>()

    init {
        route("/graphql") { query(it) }
    }

    @Synchronized
    private fun query(request: Request): Response {
        val body = Json.parseToJsonElement(String(request.body)).jsonObject
        val query = body["query"]?.jsonPrimitive?.content.orEmpty().filterNot { it.isWhitespace() }
        if ("address(address:\$owner){balance(type:\$type){totalBalance}}" !in query) {
            return Response.json("""{"errors":[{"message":"unsupported query"}]}""", 400)
        }
        val variables = body["variables"]?.jsonObject
        val owner = variables?.get("owner")?.jsonPrimitive?.content
        val type = variables?.get("type")?.jsonPrimitive?.content
        if (owner == null || type == null) return Response.json("""{"errors":[{"message":"no owner or coin type"}]}""", 400)
        val total = balances[owner to type] ?: 0
        return Response.json("""{"data":{"address":{"balance":{"totalBalance":"$total"}}}}""")
    }
}
