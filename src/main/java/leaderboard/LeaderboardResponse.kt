/*
 * A page of device rows, where the list may be null, together with its required pagination data.
 */
package leaderboard

import kotlinx.serialization.Serializable

@Serializable(with = LeaderboardResponseSerializer::class)
data class LeaderboardResponse(
  val devices: List<DeviceLeaderboardResponse>?, val pagination: PaginationResponse
)
