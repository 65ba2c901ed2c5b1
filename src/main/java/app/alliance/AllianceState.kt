/*
 * Immutable UI state for the alliance screen, replaced through copy inside setState calls.
 * initialState starts with both personal leaderboard entries null and the overall tab selected.
 * When called without a title, it reads the default from AllianceStorage on that call, so the name
 * is null when no current alliance is stored.
 */
package app.alliance

import app.storage.AllianceStorage
import leaderboard.LeaderboardUserInfo

public data class AllianceState(
  val allianceName: String?,
  val personalGlobalLeaderboardInfo: LeaderboardUserInfo?,
  val personalAllianceLeaderboardInfo: LeaderboardUserInfo?,
  val overallTabSelected: Boolean,
) {
  override fun toString(): String =
    "State(allianceName=$allianceName, personalGlobalLeaderboardInfo=$personalGlobalLeaderboardInfo, " +
      "personalAllianceLeaderboardInfo=$personalAllianceLeaderboardInfo, overallTabSelected=$overallTabSelected)"

  internal companion object {
    fun initialState(
      initialTitle: String? = AllianceStorage(2).currentAlliance()?.name,
    ): AllianceState =
      AllianceState(
        allianceName = initialTitle,
        personalGlobalLeaderboardInfo = null,
        personalAllianceLeaderboardInfo = null,
        overallTabSelected = true,
      )
  }
}
