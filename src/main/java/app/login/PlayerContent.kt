/*
 * Builds composable lambdas that take a Modifier, so callers can hold UI slots as values and place
 * them later. playerContent wraps PlayerLayout in a PlayerContainer and keeps measured-size state
 * inside the lambda. recordingPanel switches between a preview and a result panel using two
 * MutableState flags owned by the caller. Its callbacks update those shared states before
 * forwarding to the caller's hooks, so each panel hides itself when finished.
 */
package app.login

import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.media.MediaItem
import app.media.MediaPreview
import app.media.ResultPanel
import ui.components.PlayerContainer

/**
 * The size state is remembered inside the returned lambda, so it survives recompositions of that
 * composable, not repeated calls to this builder. The derived width changes only when the width
 * itself does.
 */
fun playerContent(
    state: PlayerState,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    mediaPlayer: MediaPlayer,
    onSeek: () -> Unit,
    isPlaying: MutableState<Boolean>,
    onStop: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit
): @Composable (Modifier) -> Unit = { modifier ->
    // Measured size of the container, read by the layout below
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    val containerWidth = remember { derivedStateOf { containerSize.value.width } }
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    PlayerContainer(
        modifier = modifier,
        enabled = false,
        animate = false
    ) {
        // PlayerLayout receives both the mutable size holder, which it can write when measuring,
        // and the derived width it reads, along with the screen width in dp.
        PlayerLayout(
            screenWidth,
            state,
            containerSize,
            containerWidth,
            onPlay,
            onPause,
            mediaPlayer,
            onSeek,
            isPlaying,
            onStop,
            onNext,
            onPrevious
        )
    }
}

fun recordingPanel(
    item: MediaItem,
    recordedUri: MutableState<Uri?>,
    onRetake: () -> Unit,
    actions: @Composable () -> Unit,
    onDone: () -> Unit,
    onRetry: () -> Unit,
    onContinue: () -> Unit,
    showPreview: MutableState<Boolean>,
    showResult: MutableState<Boolean>
): @Composable (Modifier) -> Unit = { modifier ->
    if (showPreview.value) {
        MediaPreview(
            recordedUri.value,
            item.title,
            item.subtitle,
            item.description,
            modifier,
            {
                // The stored URI is cleared before onRetake runs, so the caller sees an empty
                // recording.
                recordedUri.value = null
                onRetake()
            },
            actions,
            { uri: Uri? -> recordedUri.value = uri },
            {
                // Only the preview flag is cleared here; the result panel appears afterwards only
                // if the caller has set showResult.
                showPreview.value = false
                onDone()
            }
        )
    } else if (showResult.value) {
        ResultPanel(
            item.isSuccess,
            item.resultTitle,
            item.resultMessage,
            modifier,
            onRetry,
            {
                // Continuing hides the result panel, then calls onContinue and onDone in that
                // order.
                showResult.value = false
                onContinue()
                onDone()
            }
        )
    }
}
