/*
 * Requests a profile refresh from the view model's repository with true and ChirpCallbacks built
 * with 2 and 3.
 */
package app.alliance

import kotlinx.coroutines.CoroutineScope

public class RefreshProfileJob(private val viewModel: AllianceViewModel) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.chirpRepository.refreshProfile(
      true,
      ChirpCallback(viewModel, 2),
      ChirpCallback(viewModel, 3),
    )
  }
}
