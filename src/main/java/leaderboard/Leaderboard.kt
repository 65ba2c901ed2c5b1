package leaderboard

/**
 * Not serializable; a page of user rows, its paging flag and the total count of rows.
 */
data class Leaderboard(
  val totalCount: Int,
  val hasNextPage: Boolean,
  val leaderboardUserInfos: List<LeaderboardUserInfo>
)
