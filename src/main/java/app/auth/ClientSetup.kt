/*
 * Sets up the HTTP clients by choosing a setup block from caseIndex. Cases 0 and 1 each set up a
 * client with content negotiation, timeouts, logging and default requests, and case 1 also
 * installs bearer auth. Nested plugin setup is handed to new ClientSetup instances with other
 * indexes: 2 and 3 set the JSON format, 4 registers a token-clearing handler and bearer auth, and
 * any other index wires token loading and refresh.
 */
package app.auth

import app.api.ConfigDispatcher
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

// Each index selects one configuration block of the HTTP clients.
class ClientSetup(
    private val container: SessionHolder,
    private val caseIndex: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException when the value passed in is not a client
                // config.
                value as HttpClientConfig<*>
                value.install(ContentNegotiation.Plugin, ClientSetup(this.container, 2))
                value.install(HttpTimeout.Plugin) { ConfigDispatcher(11)(this) }
                value.install(Logging) { ConfigDispatcher(12)(this) }
                value.defaultRequest { ConfigDispatcher(13)(this) }
            }
            1 -> {
                value as HttpClientConfig<*>
                value.install(ContentNegotiation.Plugin, ClientSetup(this.container, 3))
                value.install(HttpTimeout.Plugin) { ConfigDispatcher(14)(this) }
                value.install(Logging) { ConfigDispatcher(15)(this) }
                value.install(Auth, ClientSetup(this.container, 4))
                value.defaultRequest { ConfigDispatcher(16)(this) }
            }
            2, 3 -> {
                value as ContentNegotiation.Config
                value.json(this.container.jsonFormat())
            }
            4 -> {
                value as Auth
                // The handler goes under a fixed key, so a later install replaces the earlier one,
                // and invokeSessionEntries runs it on sign-out.
                this.container.clearHandlers["CLEAR_API_TOKEN"] = ClearAuthTokens(value)
                value.bearer(ClientSetup(this.container, 5))
            }
            else -> {
                value as BearerAuthConfig
                value.loadTokens(TokenLoader(1))
                // Ktor's Auth plugin calls refreshTokens after a 401 response to get new bearer
                // tokens.
                value.refreshTokens(RefreshTokensAction(this.container))
            }
        }
    }
}
