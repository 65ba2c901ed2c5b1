/*
 * Builds the sign-in and sign-up links for an authorization-code flow with an S256 code challenge,
 * and trades a code or refresh token for tokens at the token endpoint. All three request paths
 * first create the shared I1.r instance if it is absent, and all read the challenge from that
 * instance. Token results are written to TokenStore and then passed to the caller's callbacks. A
 * 401 from the token endpoint is sent to sessionExpired and not to the callbacks.
 */
package app.api

import android.net.Uri
import app.ui.actions.ActionCallback
import com.google.android.gms.internal.measurement.I1
import entity.TokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import storage.TokenStore

class AuthFlow(
    private val httpClient: HttpClient,
    private val sessionExpired: ActionCallback
) {
    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /**
     * Thin entry point whose defaults turn a bare call into an authorization-code exchange with
     * no-op callbacks. To refresh, pass refreshToken together with a matching grantType, because
     * grantType is not derived from which argument is set.
     */
    suspend fun exchangeToken(
        code: String? = null,
        refreshToken: String? = null,
        grantType: String = "authorization_code",
        onSuccess: (String, String) -> Unit = { _, _ -> },
        onFailure: (Throwable) -> Unit = {}
    ) {
        requestToken(code, refreshToken, grantType, onSuccess, onFailure)
    }

    /**
     * Builds the login link locally without any network call. Every query value is written inline
     * except the challenge, which is read from I1.r.
     */
    fun buildLoginUri(): Uri {
        // Shared holder of the PKCE code challenge, created on first use
        if (I1.r == null) {
            I1.r = I1(10)
        }
        val pkce = I1.r!!
        return Uri.Builder()
            .scheme("https")
            .authority("id.auth.example")
            .appendPath("login")
            .appendQueryParameter("state", "aZ17v9f99EGoLwgUlXA9Cw")
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("code_challenge", pkce.p as String)
            .appendQueryParameter("scope", "profile email openid offline_access")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
            .appendQueryParameter("redirect_uri", "com.example.app://callback")
            .build()
    }

    /**
     * Unlike buildLoginUri, this sends a POST authorize request with prompt=create and the
     * login-client header. It then builds the sign-up link from the authRequest query parameter of
     * the final request that the response belongs to.
     */
    suspend fun buildSignUpUri(): Uri {
        if (I1.r == null) {
            I1.r = I1(10)
        }
        val pkce = I1.r!!
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url("id.auth.example")
        requestBuilder.url {
            path("oauth/v2/authorize")
            parameters.append("redirect_uri", "com.example.app://callback")
            parameters.append("prompt", "create")
            parameters.append("response_type", "code")
            parameters.append("state", "aZ17v9f99EGoLwgUlXA9Cw")
            parameters.append("client_id", "YOUR_CLIENT_ID")
            parameters.append("scope", "profile email openid offline_access")
            parameters.append("code_challenge_method", "S256")
            parameters.append("code_challenge", pkce.p as String)
        }
        requestBuilder.headers.append("x-zitadel-login-client", "YOUR_LOGIN_CLIENT_ID")
        requestBuilder.method = HttpMethod.Post
        val statement = HttpStatement(requestBuilder, httpClient)
        val response = statement.execute()
        // The auth request id is taken from the URL of the final request
        val authRequest = response.request.url.parameters["authRequest"]
        val signUpUri = Uri.Builder()
            .scheme("https")
            .authority("id.auth.example")
            .appendPath("sign-up")
            .appendQueryParameter("authRequest", authRequest!!)
            .build()
        return signUpUri
    }

    /**
     * On 200 with a body, onSuccess receives the access token first and the refresh token second.
     * Any exception in the try block is passed to onFailure, including one thrown by onSuccess.
     */
    suspend fun requestToken(
        code: String?,
        refreshToken: String?,
        grantType: String,
        onSuccess: (String, String) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        try {
            if (I1.r == null) {
                I1.r = I1(10)
            }
            val pkce = I1.r!!
            val client = this.httpClient
            val builtRequest = HttpRequestBuilder()
            builtRequest.url("oauth/v2/token")
            // TokenUrlBuilder gets the code, refresh token, this instance, grant type and the I1
            // instance. It fills in the URL on top of the oauth/v2/token base set on the line
            // above.
            builtRequest.url { TokenUrlBuilder(code, refreshToken, this@AuthFlow, grantType, pkce)(this, it) }
            builtRequest.method = HttpMethod.Post
            val statement = HttpStatement(builtRequest, client)
            val response = statement.execute()

            val status = response.status
            if (status != HttpStatusCode.OK) {
                // Example: a 400 response gives onFailure a Throwable whose message is the status
                // description. A 401 calls only sessionExpired, so neither callback runs.
                if (status == HttpStatusCode.Unauthorized) {
                    this.sessionExpired.invoke()
                } else {
                    onFailure(Throwable(response.status.description))
                }
                return
            }

            // A null result is not thrown. It falls through to the onFailure call below.
            val tokenResponse = response.call.bodyNullable(typeInfo<TokenResponse>()) as TokenResponse?

            if (tokenResponse != null) {
                val newRefreshToken = tokenResponse.refreshToken
                val accessToken = tokenResponse.accessToken
                // Both tokens are saved before onSuccess runs.
                TokenStore(4).save(accessToken)
                TokenStore(3).save(newRefreshToken)
                // The access token is read back from a new TokenStore(4) rather than reused from
                // the response. It is copied into TokenStore(6) only when that read is non-null.
                val storedToken = TokenStore(4).get()
                if (storedToken != null) {
                    TokenStore(6).save(storedToken)
                }
                onSuccess.invoke(accessToken, newRefreshToken)
                return
            }
            onFailure(Throwable("Token response body is null"))
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}
