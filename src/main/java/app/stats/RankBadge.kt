package app.stats

/** The rank badge of a player: tier 1, 2 or 3. */
data class RankBadge(val tier: Int)
