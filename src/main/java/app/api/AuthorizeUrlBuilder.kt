package app.api

import com.google.android.gms.internal.measurement.I1
import p7.K_2

class AuthorizeUrlBuilder(
    val clientConfig: AuthFlow,
    val pkce: I1,
) : (K_2, K_2) -> Unit {
    override fun invoke(url: K_2, it: K_2) {
        // Replaces the whole path with the single authorize segment, passed with false as the
        // second argument.
        url.h = arrayOf("/oauth/v2/authorize").map { segment -> p7.a_2.g(segment, false) }
        with(url.j) {
            // null check on the config holder before its constant is used
            clientConfig.javaClass
            B("client_id", "YOUR_CLIENT_ID")

            B(
                "redirect_uri",
                "com.example.app://callback",
            )

            B("response_type", "code")

            B(
                "scope",
                "profile email openid offline_access",
            )

            // The challenge comes from the same pkce holder whose verifier the token request
            // sends; both must match.
            B("code_challenge", pkce.p as String)
            // Declares the challenge as an S256 hash, so the server checks the verifier against
            // it.
            B("code_challenge_method", "S256")
        }
    }
}
