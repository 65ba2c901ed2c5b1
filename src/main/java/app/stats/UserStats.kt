package app.stats

import kotlinx.serialization.Serializable

/** A player's stats as the API gives them; any of them may be missing. */
@Serializable
data class UserStats(
    val rank: Int?,
    val level: Int?,
    val balance: Long?,
    val earnedTotal: Long?,
    val earnedToday: Long?,
    val pendingRewards: Long?,
)
