/*
 * Gives the Ktor Auth plugin new bearer tokens by exchanging the stored refresh token, then
 * reading both stored tokens back.
 */
package app.auth

import app.storage.StringProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

internal class RefreshTokensAction(
    private val container: SessionHolder,
) : suspend (RefreshTokensParams) -> BearerTokens? {
    override suspend fun invoke(params: RefreshTokensParams): BearerTokens? {
        val repository = container.authRepository.value
        repository.exchangeToken(
            refreshToken = StringProvider(3).get(),
            grantType = "refresh_token",
        )
        // The exchange stores the new tokens; read them back.
        val accessToken = StringProvider(4).get()
        val refreshToken = StringProvider(3).get()
        // If either stored token is missing after the exchange, null is returned, so the plugin
        // gets no new tokens.
        return if (accessToken != null && refreshToken != null) BearerTokens(accessToken, refreshToken) else null
    }
}
