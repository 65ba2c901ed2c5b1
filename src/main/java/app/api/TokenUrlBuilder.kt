package app.api

import com.google.android.gms.internal.measurement.I1
import p7.K_2

class TokenUrlBuilder(
    val code: String?,
    val refreshToken: String?,
    val clientConfig: AuthFlow,
    val grantType: String,
    val pkce: I1,
) : (K_2, K_2) -> Unit {
    override fun invoke(
        url: K_2,
        it: K_2,
    ) {
        with(url.j) {
            // Only one of code and refresh token is expected per request; each is added only when
            // non-null.
            if (null != code) {
                B("code", code)
            }
            if (null != refreshToken) {
                B("refresh_token", refreshToken)
            }
            B(
                "redirect_uri",
                "com.example.app://callback",
            )
            // null check on the config holder before its constant is used
            clientConfig.javaClass
            B("client_id", "YOUR_CLIENT_ID")
            // Scope is sent only for the authorization_code grant, not for refresh or other
            // grants.
            if ("authorization_code" == grantType) {
                B(
                    "scope",
                    p7.a_2.f("profile email openid offline_access", false),
                )
            }
            // Grant type is always sent last among the form parameters, after the conditional
            // ones.
            B("grant_type", grantType)
            // Verifier pairs with the challenge sent during authorization; a different pkce object
            // would fail the exchange.
            B("code_verifier", pkce.o as String)
        }
    }
}
