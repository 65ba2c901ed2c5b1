package app.alliance

import androidx.lifecycle.viewModelScope
import app.storage.AllianceStorage
import kotlinx.coroutines.launch
import leaderboard.LeaderboardUserInfo
import model.UserProfile
import storage.ObjectStorage

/**
 * The leaderboard screen's API callbacks, picked by kind: 0 the player's global row, 1 the player's
 * alliance row, 2 the refreshed profile (whose alliance name is then looked up), 3 an error.
 */
class ChirpCallback(private val viewModel: AllianceViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            // The cast accepts null, so a missing row clears the shown one; any other type throws.
            0 -> viewModel.setState { copy(personalGlobalLeaderboardInfo = result as LeaderboardUserInfo?) }
            1 -> viewModel.setState { copy(personalAllianceLeaderboardInfo = result as LeaderboardUserInfo?) }
            2 -> {
                // Kind 2 needs a non-null UserProfile; null or another type throws here.
                val profile = result as UserProfile
                // The alliance leaderboard is read for the alliance of the saved profile.
                ObjectStorage(2).save(profile)
                // Without an alliance no name lookup runs and the earlier name stays in state.
                val allianceId = profile.allianceId ?: return
                viewModel.viewModelScope.launch {
                    // A failed lookup comes back through kind 3, the error path.
                    viewModel.chirpRepository.getAllianceName(allianceId, { name ->
                        AllianceStorage(2).save(name)
                        viewModel.setState { copy(allianceName = name) }
                    }, ChirpCallback(viewModel, 3))
                }
            }
            else -> viewModel.errorHandler.handleError(result as Throwable)
        }
    }
}
