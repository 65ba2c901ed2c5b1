/*
 * Serializable token payload whose properties are read from snake_case JSON keys such as
 * access_token through SerialName.
 */
package entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the five fields has a default, so decoding fails when any key is absent.
 */
@Serializable
@SerialName("io.chirp.kage.entity.TokenResponse")
data class TokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("expires_in")
    val expiresIn: Int,
    @SerialName("id_token")
    val idToken: String,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("refresh_token")
    val refreshToken: String
)
