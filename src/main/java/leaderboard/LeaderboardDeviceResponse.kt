/*
 * A device's standing and totals, where every value may be null: two positions, a chip total, and
 * Wi-Fi, BLE and cellular amounts.
 */
package leaderboard

import kotlinx.serialization.Serializable

@Serializable(with = LeaderboardDeviceResponseSerializer::class)
data class LeaderboardDeviceResponse(
  val globalPosition: Int?,
  val alliancePosition: Int?,
  val dataChipsTotal: Long?,
  val wifiAmount: Long?,
  val bleAmount: Long?,
  val cellularAmount: Long?
)
