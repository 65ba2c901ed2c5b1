package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import leaderboard.LeaderboardUserInfo

/** One leaderboard row: the place, the avatar, the nickname and the data chips collected. */
@Composable
fun LeaderboardUserRow(user: LeaderboardUserInfo) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("${user.index}", Modifier.padding(end = 12.dp), style = MaterialTheme.typography.bodyMedium)
        // Without an avatar, no image is drawn and no space is kept for it, so the nickname sits
        // right after the place.
        if (user.avatarUri != null) {
            AsyncImage(
                model = user.avatarUri.toString(),
                contentDescription = user.nickname,
                modifier = Modifier.size(32.dp).clip(CircleShape),
            )
        }
        // weight(1f) gives the nickname all the width left over, which pushes the chip count to
        // the end of the row.
        Text(user.nickname, Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.bodyMedium)
        Text("${user.dataChips}", style = MaterialTheme.typography.bodyMedium)
    }
}
