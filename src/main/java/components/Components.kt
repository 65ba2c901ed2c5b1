package components

import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import app.support.State
import functions.ActionCallback
import functions.BooleanAction

/** Shared screen parts, as the screens call them (explicit composer); their bodies are not in the first commit. */
object Components {
    @JvmStatic
    fun SupportContent(state: State, block: BooleanAction, p2: BooleanAction, p3: ActionCallback, composer: Composer, changed: Int) {
    }

    /** rememberScrollState(). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollPosition(composer: Composer): androidx.compose.foundation.ScrollState {
        // At run time a composable lambda takes (Composer, Int), and the cast lets this plain
        // method call it with the caller's composer. Passing 0 gives no change flags.
        val body: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.ScrollState = {
            androidx.compose.foundation.rememberScrollState()
        }
        return (body as (Composer, Int) -> androidx.compose.foundation.ScrollState).invoke(composer, 0)
    }

    /** verticalScroll(state). */
    @JvmStatic
    fun scrollable(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state)

    /** The intro: its title above its text. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun introText(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, title: String, text: String) {
        // This uses the same cast as rememberScrollPosition. A null modifier means the plain
        // Modifier.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.headlineMedium)
                androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Stops the sound the player is playing. */
    @JvmStatic
    fun stopPlayer(player: android.media.MediaPlayer) = player.stop()
}
