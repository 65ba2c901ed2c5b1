package leaderboard

/**
 * Not serializable; the properties imply a page of user rows plus its paging flag.
 */
data class Leaderboard(
  val leaderboardEntities: Int,
  val hasNextPage: Boolean,
  val leaderboardUserInfos: List<LeaderboardUserInfo>
)
