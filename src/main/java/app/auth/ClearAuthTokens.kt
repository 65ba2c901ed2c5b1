package app.auth

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider

/** Drops the bearer tokens that the API client's auth keeps in memory. */
internal class ClearAuthTokens(private val auth: Auth) : () -> Unit {
    override fun invoke() {
        // Only bearer providers hold tokens here; any other auth provider installed on the client
        // keeps its state.
        auth.providers.filterIsInstance<BearerAuthProvider>().forEach { it.clearToken() }
    }
}
