/*
 * Holds the owner object, whose serial key "ObjectOwner" maps to objectOwner. The key is required
 * but its value may be null.
 */
package blockchain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.chirp.kage.entity.blockchain.DynamicFieldObjectResponse.Result.Data.Owner")
data class Owner(
    @SerialName("ObjectOwner") val objectOwner: String?,
)
