package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.alliance.AllianceState
import leaderboard.LeaderboardUserInfo

/**
 * The leaderboards: the overall and the alliance tab, the rows of the shown one, and the player's
 * own row of it at the bottom.
 */
@Composable
fun AllianceScreen(
    items: LazyPagingItems<LeaderboardUserInfo>,
    state: AllianceState,
    onOverallTabClick: () -> Unit,
    onAllianceTabClick: () -> Unit,
) {
    // The scroll position is remembered here because LeaderboardContent is built anew on every
    // recomposition and keeps no state of its own.
    val listState = rememberLazyListState()
    // Keyed on state, so each new AllianceState resets the selection to the player's own row of
    // the shown tab and drops any earlier pick.
    val selected = remember(state) {
        mutableStateOf(if (state.overallTabSelected) state.personalGlobalLeaderboardInfo else state.personalAllianceLeaderboardInfo)
    }
    // Only holds parameters, so building it on every pass loses nothing.
    val content = LeaderboardContent(
        RoundedCornerShape(24.dp), onOverallTabClick, state, RoundedCornerShape(20.dp), onAllianceTabClick, listState, items, selected,
    )
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        with(content) { Content() }
    }
}
