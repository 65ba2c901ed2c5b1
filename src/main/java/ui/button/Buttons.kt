package ui.button

import android.media.MediaPlayer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.components.PlaySoundSuspend
import kotlinx.coroutines.CoroutineScope

/**
 * The app's main button in its mode: a flat one when borderless, a spinner while loading, not
 * clickable while loading or disabled. Its player holds the mode's sound (PlaySoundSuspend), which
 * each tap plays.
 */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, style: ActionMode = ActionMode.DEFAULT, onClick: () -> Unit) {
    // LOADING and DISABLED both block taps, and only LOADING swaps the text for a spinner.
    val enabled = style != ActionMode.DISABLED && style != ActionMode.LOADING
    val context = LocalContext.current
    // Keyed by style, so a mode change creates a fresh player. The DisposableEffect below releases
    // the old one.
    val player = remember(style) { MediaPlayer() }
    // Restarts only when the player changes, which happens on a mode change. The sound loads once
    // per mode.
    LaunchedEffect(player) {
        @Suppress("UNCHECKED_CAST")
        (PlaySoundSuspend(style, player, context, null) as suspend (CoroutineScope) -> Unit)(this)
    }
    // Releases the player when the mode changes or the button leaves composition.
    DisposableEffect(player) { onDispose { player.release() } }
    // The sound starts before onClick runs.
    val onTap = { player.start(); onClick() }
    if (style == ActionMode.BORDERLESS) {
        TextButton(onClick = onTap, modifier = modifier, enabled = enabled) { Text(text) }
    } else {
        Button(onClick = onTap, modifier = modifier, enabled = enabled) {
            if (style == ActionMode.LOADING) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text)
            }
        }
    }
}

/** A button that shows only its text, like a link. */
@Composable
fun TextLinkButton(text: String, modifier: Modifier, textStyle: TextStyle, colors: ButtonColors, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, colors = colors) { Text(text, style = textStyle) }
}
