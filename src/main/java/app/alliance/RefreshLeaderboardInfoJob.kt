/*
 * Asks the view model's repository to refresh leaderboard info, passing ChirpCallback objects
 * built with 0 and 1.
 */
package app.alliance

import kotlinx.coroutines.CoroutineScope

public class RefreshLeaderboardInfoJob(private val viewModel: AllianceViewModel) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.chirpRepository.refreshLeaderboardInfo(
      ChirpCallback(viewModel, 0),
      ChirpCallback(viewModel, 1),
    )
  }
}
