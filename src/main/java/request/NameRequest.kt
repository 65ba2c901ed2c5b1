package request

import kotlinx.serialization.Serializable

/** The body of PATCH kage/v1/users/personal that sets the nickname. */
@Serializable
data class NameRequest(
    val nickName: String,
)
