package app.ui.common

import android.media.MediaPlayer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Plays the click sound loaded into [player] from its start. */
fun playClick(player: MediaPlayer) {
    // Rewinding first means a tap during playback starts the sound over instead of being ignored.
    player.seekTo(0)
    player.start()
}

/** Takes the column's free space, shared with the other weighted children. */
@Composable
fun ColumnScope.WeightSpacer() {
    Spacer(Modifier.weight(1f))
}
