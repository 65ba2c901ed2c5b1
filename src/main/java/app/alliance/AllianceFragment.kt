/*
 * Renders the alliance screen from the activity-scoped view model, using its state and two paged
 * leaderboards. The global leaderboard is shown while overallTabSelected is true, and the alliance
 * leaderboard otherwise. Each resume resets the tab from the fragment arguments, then launches a
 * leaderboard refresh on the IO dispatcher in the view model's scope. The two tab callbacks write
 * the selection back through TabSelectionSetter.
 */
package app.alliance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import app.screens.AllianceScreen
import app.ui.host.ComposeScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllianceFragment : ComposeScreenFragment() {
  val viewModel: AllianceViewModel by activityViewModels { AllianceViewModel.FACTORY }

  @Composable
  override fun setupContent() {
    val state = viewModel.state.collectAsState()
    val globalLeaderboardState = viewModel.globalFlow.collectAsLazyPagingItems()
    val allianceLeaderboardState = viewModel.allianceFlow.collectAsLazyPagingItems()
    val leaderboardState by remember(state.value) {
      mutableStateOf(if (state.value.overallTabSelected) globalLeaderboardState else allianceLeaderboardState)
    }
    AllianceScreen(
      leaderboardState,
      state.value,
      remember(this) { TabSelectionSetter(this, true) },
      remember(this) { TabSelectionSetter(this, false) },
    )
  }

  override fun onResume() {
    super.onResume()

    viewModel.apply {
      // A missing argument reads as false, which selects the overall tab; passing true selects the
      // alliance tab instead.
      setState { copy(overallTabSelected = !(arguments?.getBoolean("ALLIANCE_TAB_SELECTED") ?: false)) }

      viewModelScope.launch(Dispatchers.IO) {
        RefreshLeaderboardInfoJob(this@apply)(this)
      }
    }
  }
}
