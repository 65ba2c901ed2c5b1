/*
 * Appends an OAuth token request's parameters to url's encoded parameters. The request is either
 * an authorization-code exchange or a refresh, depending on which of code and refreshToken is set
 * and on grantType.
 */
package app.api

import com.google.android.gms.internal.measurement.I1
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLParameter

class TokenUrlBuilder(
    val code: String?,
    val refreshToken: String?,
    val clientConfig: AuthFlow,
    val grantType: String,
    val pkce: I1,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(
        url: URLBuilder,
        it: URLBuilder,
    ) {
        with(url.encodedParameters) {
            // code and refresh_token are each added only when non-null.
            if (null != code) {
                append("code", code)
            }
            if (null != refreshToken) {
                append("refresh_token", refreshToken)
            }
            append(
                "redirect_uri",
                "com.example.app://callback",
            )
            // null check on the config holder before its constant is used
            clientConfig.javaClass
            append("client_id", "YOUR_CLIENT_ID")
            if ("authorization_code" == grantType) {
                // Scope is added only for the code grant, pre-encoded with spaces as %20, for
                // example profile%20email%20openid%20offline_access.
                append(
                    "scope",
                    "profile email openid offline_access".encodeURLParameter(false),
                )
            }
            append("grant_type", grantType)
            append("code_verifier", pkce.o as String)
        }
    }
}
