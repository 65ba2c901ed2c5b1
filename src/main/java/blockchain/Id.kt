/*
 * Wraps the single nullable id string nested inside Fields. Its key must still be present.
 */
package blockchain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.chirp.kage.entity.blockchain.DynamicFieldObjectResponse.Result.Data.Content.Fields.Id")
data class Id(
    val id: String?,
)
