// Stand-in for the OAuth sign-in server (it can't be had here). The authorize step signs the visitor in
// (as a new user, or as the one named by signInAs) and redirects to the app with a code; the token
// endpoint exchanges a code whose PKCE verifier matches its challenge, and a refresh token, for new
// tokens of that user.
package server

import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

class AuthServer : StandInServer() {
    private class Grant(val challenge: String, val redirectUri: String, val user: String)

    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val accessTokens = mutableMapOf<String, String>()

    /** The user whom the next authorize step signs in; null signs in a new one. */
    var signInAs: String? = null

    /** How many token requests were answered with new tokens. */
    var issued = 0
        private set

    /** The user an access token was issued to, or null for a token this server never issued or has revoked. */
    @Synchronized
    fun userOf(accessToken: String?): String? = accessTokens[accessToken]

    /** Ends every access token issued so far, as their expiry would; refresh tokens stay valid. */
    @Synchronized
    fun expireAccessTokens() = accessTokens.clear()

    init {
        route("/login") { authorize(it) }
        route("/oauth/v2/authorize") { authorize(it) }
        route("/oauth/v2/token") { token(it) }
    }

    @Synchronized
    private fun authorize(request: Request): Response {
        val challenge = request.query["code_challenge"] ?: return Response(400, "no code_challenge")
        if (request.query["code_challenge_method"] != "S256") return Response(400, "only S256")
        val redirectUri = request.query["redirect_uri"] ?: return Response(400, "no redirect_uri")
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(challenge, redirectUri, signInAs ?: UUID.randomUUID().toString())
        val state = request.query["state"]?.let { "&state=$it" }.orEmpty()
        return Response(302, headers = mapOf("Location" to "$redirectUri?code=$code$state"))
    }

    @Synchronized
    private fun token(request: Request): Response {
        val params = request.query + Request.parse(String(request.body))
        val user = when (params["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(params["code"]) ?: return Response.json("""{"error":"invalid_grant"}""", 400)
                val verifier = params["code_verifier"] ?: return Response.json("""{"error":"invalid_request"}""", 400)
                if (s256(verifier) != grant.challenge || params["redirect_uri"] != grant.redirectUri) {
                    return Response.json("""{"error":"invalid_grant"}""", 400)
                }
                grant.user
            }
            "refresh_token" -> refreshTokens.remove(params["refresh_token"]) ?: return Response.json("""{"error":"invalid_grant"}""", 400)
            else -> return Response.json("""{"error":"unsupported_grant_type"}""", 400)
        }
        // expires_in says 3600 seconds, but access tokens here never lapse on their own: only
        // expireAccessTokens ends them. The id_token is a bare UUID, not the signed JWT that
        // OpenID Connect calls for.
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        issued++
        return Response.json(
            """{"access_token":"$access","expires_in":3600,"id_token":"${UUID.randomUUID()}","token_type":"Bearer","refresh_token":"$refresh"}"""
        )
    }

    private fun s256(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
}
