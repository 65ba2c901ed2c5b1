package app.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.components.LeaderboardUserRow
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import leaderboard.LeaderboardUserInfo

private val CardShape = RoundedCornerShape(16.dp)

/**
 * Alpha 0xCC is 204 of 255, about 80% opaque, so the blurred list shows through the card.
 */
private val CardColor = Color(0xCC1F1B2E)

/** The player's own row of the shown leaderboard, on a card over the list, which it blurs. */
@Composable
fun LeaderboardUserCard(user: LeaderboardUserInfo, hazeState: HazeState, modifier: Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(CardColor, CardShape)
            .hazeEffect(hazeState)
    ) {
        LeaderboardUserRow(user)
    }
}

/** The bottom card while the player has no place in the shown leaderboard. */
@Composable
fun EmptyUserCard(modifier: Modifier) {
    // Same padding, colour and shape as the user card, so the bottom card keeps its place. The
    // fixed 48 dp gives it height without a row.
    Box(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp)
            .background(CardColor, CardShape)
    )
}
