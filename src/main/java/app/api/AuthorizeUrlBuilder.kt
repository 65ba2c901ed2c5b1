package app.api

import com.google.android.gms.internal.measurement.I1
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPath

class AuthorizeUrlBuilder(
    val clientConfig: AuthFlow,
    val pkce: I1,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // Replaces the whole path with the single authorize segment, encoded as a path.
        url.encodedPathSegments = arrayOf("/oauth/v2/authorize").map { segment -> segment.encodeURLPath() }
        with(url.encodedParameters) {
            // null check on the config holder before its constant is used
            clientConfig.javaClass
            append("client_id", "YOUR_CLIENT_ID")

            append(
                "redirect_uri",
                "com.example.app://callback",
            )

            append("response_type", "code")

            append(
                "scope",
                "profile email openid offline_access",
            )

            // The challenge comes from the same pkce holder whose verifier the token request
            // sends; both must match.
            append("code_challenge", pkce.p as String)
            // Declares the challenge as an S256 hash, so the server checks the verifier against
            // it.
            append("code_challenge_method", "S256")
        }
    }
}
