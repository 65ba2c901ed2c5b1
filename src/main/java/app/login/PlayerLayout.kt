package app.login

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The sound player: the sound's title and subtitle, then previous, play or pause, stop, seek and next.
 * Its measured size goes into containerSize. Play and pause flip isPlaying.
 */
@Composable
fun PlayerLayout(
    screenWidth: Dp,
    state: PlayerState,
    containerSize: MutableState<IntSize>,
    containerWidth: State<Int>,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    mediaPlayer: MediaPlayer,
    onSeek: () -> Unit,
    isPlaying: MutableState<Boolean>,
    onStop: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
) {
    // onGloballyPositioned comes before padding, so containerSize includes the 16dp padding. The
    // width is capped at screenWidth.
    Column(
        Modifier
            .widthIn(max = screenWidth)
            .onGloballyPositioned { containerSize.value = it.size }
            .padding(16.dp),
    ) {
        Text(state.title, style = MaterialTheme.typography.titleMedium)
        Text(state.subtitle, style = MaterialTheme.typography.bodyMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onPrevious) { Text("⏮") }
            // The call uses the flag before the flip: when playing, this pauses. The flip is
            // skipped if onPlay or onPause throws.
            TextButton(onClick = {
                if (isPlaying.value) onPause() else onPlay()
                isPlaying.value = !isPlaying.value
            }) { Text(if (isPlaying.value) "⏸" else "▶") }
            // The flag is cleared before onStop runs, so the button shows play again even if
            // stopping fails.
            TextButton(onClick = {
                isPlaying.value = false
                onStop()
            }) { Text("⏹") }
            // Seek and next only forward the click; they do not change isPlaying.
            TextButton(onClick = onSeek) { Text("⏩") }
            TextButton(onClick = onNext) { Text("⏭") }
        }
    }
}
