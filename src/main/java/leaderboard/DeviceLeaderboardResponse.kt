/*
 * One device's leaderboard row, made of a device id, the owning user, a chip count and an index,
 * encoded by DeviceLeaderboardResponseSerializer.
 */
package leaderboard

import kotlinx.serialization.Serializable
import user.User

@Serializable(with = DeviceLeaderboardResponseSerializer::class)
data class DeviceLeaderboardResponse(
  val deviceId: String,
  val user: User,
  val dataChips: Long,
  val index: Int
)
