/*
 * One user row for display, with an optional avatar Uri; it has no serializer.
 */
package leaderboard

import android.net.Uri

data class LeaderboardUserInfo(
  val id: String,
  val nickname: String,
  val avatarUri: Uri?,
  val dataChips: Long,
  val index: Int
)
