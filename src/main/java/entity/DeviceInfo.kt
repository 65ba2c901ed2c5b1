/*
 * Serializable device record with a required id and optional androidId and userId.
 */
package entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.chirp.kage.entity.DeviceInfo")
data class DeviceInfo(
    val id: String,
    val androidId: String?,
    val userId: String?
)
