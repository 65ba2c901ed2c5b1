package profile

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.login.PlayerProfile
import app.login.PlayerScreen
import app.login.PrepareMediaCoroutine
import app.login.State
import app.login.chartsPrompt
import kotlinx.coroutines.CoroutineScope

/** The profile screen. */
object ProfileScreens {
    /**
     * The player's header (avatar, name, global and alliance position, each opening its leaderboard),
     * the bar with the menu, the Telegram, Discord and X links and the share toggle, the share card
     * (Telegram, X) while toggled, and the device's totals. Each tap plays the click sound.
     */
    @Composable
    fun ProfileScreen(
        state: State,
        onMenuClick: () -> Any?,
        onTelegramClick: () -> Any?,
        onDiscordClick: () -> Any?,
        onTwitterClick: () -> Any?,
        onTwitterShareClick: () -> Any?,
        onTelegramShareClick: () -> Any?,
        onGlobalLeaderboardClick: () -> Any?,
        onAllianceLeaderboardClick: () -> Any?,
    ) {
        val context = LocalContext.current
        // remember keeps one player across recompositions for as long as this screen stays
        // composed.
        val player = remember { MediaPlayer() }
        // Keyed on the player, so preparation runs once and is cancelled when the screen leaves
        // composition.
        LaunchedEffect(player) {
            @Suppress("UNCHECKED_CAST")
            val prepare = PrepareMediaCoroutine(player, context, null) as suspend (CoroutineScope) -> Unit
            prepare(this)
        }
        // Releases the player when the screen leaves composition; it must not be used after that.
        DisposableEffect(player) { onDispose { player.release() } }
        // Header height and alpha are kept here so they survive recomposition; PlayerScreen
        // receives the state objects, not plain values.
        val headerHeight = remember { mutableStateOf(0) }
        val headerAlpha = remember { mutableFloatStateOf(0f) }
        // Starts hidden; PlayerScreen and chartsPrompt both receive this same state object.
        val shareVisible = remember { mutableStateOf(false) }
        // The whole screen scrolls as one column, so the share card moves together with the
        // header.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            PlayerScreen(
                topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                profile = PlayerProfile(state),
                headerHeight = headerHeight,
                headerAlpha = headerAlpha,
                onStatClick = { onGlobalLeaderboardClick() },
                onAllianceClick = { onAllianceLeaderboardClick() },
                mediaPlayer = player,
                onMenuClick = { onMenuClick() },
                shareVisible = shareVisible,
                onTelegramClick = { onTelegramClick() },
                onDiscordClick = { onDiscordClick() },
                onTwitterClick = { onTwitterClick() },
            )
            if (shareVisible.value) {
                // chartsPrompt returns a function, which is called at once with the padding
                // modifier.
                chartsPrompt(shareVisible, { onTelegramShareClick() }, { onTwitterShareClick() })(Modifier.padding(16.dp))
            }
        }
    }
}
