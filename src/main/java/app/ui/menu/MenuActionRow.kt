package app.ui.menu

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.actions.MenuAction
import app.ui.common.playClick

/** A menu entry: a tap plays the click sound and reports the entry's action. */
@Composable
fun MenuActionRow(
    text: String,
    action: MenuAction,
    color: Color = Color.Unspecified,
    mediaPlayer: MediaPlayer,
    onClick: (MenuAction) -> Unit,
) {
    // The padding comes after clickable, so the 24dp above and below also respond to taps.
    Text(
        text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The sound starts before the action is reported, so it also plays when the action
                // leaves the screen.
                playClick(mediaPlayer)
                onClick(action)
            }
            .padding(vertical = 24.dp),
        textAlign = TextAlign.Center,
        color = color,
        style = MaterialTheme.typography.titleMedium,
    )
}
