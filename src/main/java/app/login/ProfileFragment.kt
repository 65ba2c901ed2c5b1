/*
 * Hosts the profile screen in a fragment whose two view models come from ViewModelDelegate, with
 * the hosting activity's store and creation extras from ViewModelStoreGetter. setupContent
 * collects the profile UI state and passes it with click callbacks to
 * ProfileScreens.ProfileScreen. Link and leaderboard clicks go to ProfileLinkAction, whose index
 * picks the action. Each resume starts three loads on the profile view model.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.holder.ViewModelDelegate
import app.main2.MainViewModel
import app.ui.actions.ActionCallback
import app.ui.actions.SwitchProvider
import app.ui.host.ComposeScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.ProfileScreens

class ProfileFragment : ComposeScreenFragment() {

    /**
     * ViewModelStoreGetter indices 0 and 1 return the activity's store and creation extras; 2 and
     * 3 return the same pair for the view model below.
     */
    val profileViewModel: ProfileViewModel by ViewModelDelegate(ProfileViewModel::class, ViewModelStoreGetter(this, 0), SwitchProvider(6), ViewModelStoreGetter(this, 1))

    val leaderboardViewModel: MainViewModel by ViewModelDelegate(MainViewModel::class, ViewModelStoreGetter(this, 2), SwitchProvider(7), ViewModelStoreGetter(this, 3))

    @Composable
    override fun setupContent() {
        val profileState by profileViewModel.uiState.collectAsState()
        val viewModel = profileViewModel
        // Keyed on the view model, so a new callback object is built only when that instance
        // changes.
        val onMenuClick = remember(viewModel) {
            object : ActionCallback {
                override fun invoke(): Any {
                    viewModel.onMenuClick()
                    return Unit
                }
            }
        }
        // Each index selects one branch of ProfileLinkAction.invoke: 0 to 4 start link or share
        // activities, and 5 and 6 switch the leaderboard.
        val onTelegramClick = remember(this) { ProfileLinkAction(this, 0) }
        val onDiscordClick = remember(this) { ProfileLinkAction(this, 1) }
        val onTwitterClick = remember(this) { ProfileLinkAction(this, 2) }
        val onTwitterShareClick = remember(this) { ProfileLinkAction(this, 3) }
        val onTelegramShareClick = remember(this) { ProfileLinkAction(this, 4) }
        val onGlobalLeaderboardClick = remember(this) { ProfileLinkAction(this, 5) }
        val onAllianceLeaderboardClick = remember(this) { ProfileLinkAction(this, 6) }
        ProfileScreens.ProfileScreen(profileState, onMenuClick, onTelegramClick, onDiscordClick, onTwitterClick, onTwitterShareClick, onTelegramShareClick, onGlobalLeaderboardClick, onAllianceLeaderboardClick)
    }

    override fun onResume() {
        super.onResume()
        val vm = profileViewModel
        // The loads run as separate IO coroutines, so they can finish in any order.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.loadProfileData() }
        vm.viewModelScope.launch(Dispatchers.IO) { vm.loadProfileStats() }
        vm.viewModelScope.launch(Dispatchers.IO) { vm.loadProfileLeaderboard() }
    }
}
