package entity

import kotlinx.serialization.Serializable

/**
 * These properties are nullable but have no defaults, so each key must appear in the JSON, even
 * with a null value.
 */
@Serializable
data class User(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val avatar: String?,
    val status: String?,
    val username: String?,
)
