/*
 * Holds the balance and the nested Id inside Content. Both keys are required, but either value may
 * be null.
 */
package blockchain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.chirp.kage.entity.blockchain.DynamicFieldObjectResponse.Result.Data.Content.Fields")
data class Fields(
    val balance: String?,
    val id: Id?,
)
