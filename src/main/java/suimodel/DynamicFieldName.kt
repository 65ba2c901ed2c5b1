package suimodel

import kotlinx.serialization.Serializable

/** The name of a dynamic field of a Sui object: its Move type and its value. */
@Serializable
data class DynamicFieldName(
    val type: String,
    val value: String,
)
