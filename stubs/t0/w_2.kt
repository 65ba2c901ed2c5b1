// Shrunk name of the app's DisposableEffect lambda of the tab bar: the effect's result releases the player
// when the tab bar leaves composition.
package t0

import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.chirp.ui.MediaPlayerReleaser

class w_2(private val player: MediaPlayer?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = MediaPlayerReleaser(player, 0)
}
