package app.profile

/** The profile's stats as FunctionAdapter(4) fills them from [app.stats.UserStats]; the amounts are formatted. */
data class ProfileState(
    val rank: Int,
    val level: Int,
    val balance: String,
    val earnedTotal: String,
    val earnedToday: String,
    val pendingRewards: String,
)
