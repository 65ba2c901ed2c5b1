package app.auth

import io.ktor.client.plugins.auth.providers.BearerTokens
import storage.StringStorage

/** Loads the stored tokens into the API client's bearer auth. */
internal class TokenLoader(@Suppress("UNUSED_PARAMETER") kind: Int) : suspend () -> BearerTokens? {
    override suspend fun invoke(): BearerTokens? {
        val accessToken = StringStorage(4).get()
        val refreshToken = StringStorage(3).get()
        // Both stored values are needed. If either is missing, null is returned and no tokens are
        // loaded.
        return if (accessToken != null && refreshToken != null) BearerTokens(accessToken, refreshToken) else null
    }
}
