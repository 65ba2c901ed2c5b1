package request

import kotlinx.serialization.Serializable

/** The user's sign-in identity (the Auth0 user id). */
@Serializable
data class UserIdentity(
    val auth0UserId: String,
)

/** The body of PATCH kage/v1/users/personal that links the sign-in identity. */
@Serializable
data class UserIdentityRequest(
    val identity: UserIdentity,
)
