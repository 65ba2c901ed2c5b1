/*
 * Holds the decoded content block with its nested Fields. Every key is required, though any value
 * may be null.
 */
package blockchain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.chirp.kage.entity.blockchain.DynamicFieldObjectResponse.Result.Data.Content")
data class Content(
    val dataType: String?,
    val fields: Fields?,
    val hasPublicTransfer: Boolean?,
    val type: String?,
)
