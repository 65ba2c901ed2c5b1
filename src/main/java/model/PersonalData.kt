package model

import kotlinx.serialization.Serializable

/**
 * The personal details of the user profile sent with PATCH kage/v1/users/personal; the names match
 * those of the profile payload (entity.remote.UserPersonalResponse).
 */
@Serializable
data class PersonalData(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
)
