/*
 * Renders a leaderboard inside a Column: a rounded header with an overall tab, plus an alliance
 * tab when the state has an alliance name, then a weighted area with a paged user list and a card
 * pinned to its bottom. Which tab is highlighted comes only from uiState.overallTabSelected, and
 * clicks just call the supplied callbacks, so the caller must update the state. The card shows the
 * user in selectedItemState, or a placeholder when it is null. One HazeState links the list, as
 * haze source, to that card.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.R
import app.details.EmptyUserCard
import app.details.LeaderboardUserCard
import leaderboard.LeaderboardUserInfo
import app.alliance.AllianceState
import ui.theme.AppColors
import dev.chrisbanes.haze.HazeState
import haze.modifier.hazeSource

/**
 * Keeps no state of its own; scroll position, paging items and selection all belong to the caller.
 */
class LeaderboardContent(
    private val headerShape: RoundedCornerShape,
    private val onOverallTabClick: () -> Unit,
    private val uiState: AllianceState,
    private val tabShape: RoundedCornerShape,
    private val onAllianceTabClick: () -> Unit,
    private val listState: LazyListState,
    private val pager: LazyPagingItems<LeaderboardUserInfo>,
    private val selectedItemState: MutableState<LeaderboardUserInfo?>
) {

    @Composable
    fun ColumnScope.Content() {
        // Padding comes before background, so the 16dp top and 24dp bottom margins stay outside
        // the shaded header shape.
        val headerModifier = Modifier
            .wrapContentSize()
            .padding(top = 16.dp, bottom = 24.dp)
            .background(color(AppColors.background), headerShape)
            .clip(headerShape)

        Box(
            modifier = headerModifier,
            contentAlignment = Alignment.Center
        ) {
            Row {
                // Clickable precedes padding, so the 6dp margin is also tappable; the 6/2 and 2/6
                // end paddings leave a 4dp gap between the two tabs.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clickable(onClick = onOverallTabClick)
                        .padding(start = 6.dp, top = 6.dp, end = 2.dp, bottom = 6.dp)
                        .background(color(if (uiState.overallTabSelected) AppColors.accent else AppColors.disabled), tabShape)
                        .clip(tabShape)
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        text = stringResource(R.string.leaderboard_tabs_info),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = color(AppColors.primary),
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                // Copied to a local so the check below can smart-cast it to a non-null String for
                // Text.
                val allianceName = uiState.allianceName

                // Null or "" hides this tab; the overall tab then still goes grey whenever
                // overallTabSelected is false.
                if (!allianceName.isNullOrEmpty()) {
                    // Its colour uses the negated flag, so with both tabs shown exactly one is
                    // accent.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable(onClick = onAllianceTabClick)
                            .padding(start = 2.dp, top = 6.dp, end = 6.dp, bottom = 6.dp)
                            .background(color(if (!uiState.overallTabSelected) AppColors.accent else AppColors.disabled), tabShape)
                            .clip(tabShape)
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                            text = allianceName,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = color(AppColors.primary),
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }

        // shared between the list and the selected-user card
        val hazeState = remember { HazeState() }

        // weight(1f) gives this box all the column height left after the header.
        Box(Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().hazeSource(hazeState),
                state = listState
            ) {
                // Rows are keyed by position only; a PagedItemContent is built per row, and rows
                // with no loaded item yet draw nothing.
                items(count = pager.itemCount) { index ->
                    PagedItemContent(pager).invoke(this, index)
                }
                // The footer lets the last rows scroll up from under the card.
                item { SpacerItem.invoke(this) }
            }

            // Reading the value during composition makes a new selection recompose this area and
            // swap the card.
            val selectedItem = selectedItemState.value

            if (selectedItem != null) {
                LeaderboardUserCard(selectedItem, hazeState, Modifier.align(Alignment.BottomCenter))
            } else {
                EmptyUserCard(Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}
