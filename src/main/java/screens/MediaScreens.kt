package screens

import android.media.MediaPlayer
import androidx.compose.runtime.Composer
import app.login.ProfileState

/** The player's screens, as the screens call them; releasePlayer releases a MediaPlayer. */
object MediaScreens {
    /**
     * A released player can't be reused; playing again needs a new MediaPlayer.
     */
    @JvmStatic
    fun releasePlayer(player: MediaPlayer) = player.release()

    /** The playback screen (explicit composer); its body is not in the first commit. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun playbackScreen(
        state: ProfileState, onStart: () -> Any?, onStop: () -> Any?, label: () -> Any?, options: () -> Any?,
        handler: () -> Any?, holder: () -> Any?, onDone: () -> Any?, onFail: () -> Any?, composer: Composer, changed: Int,
    ) {
    }

    /** A media item (explicit composer); its body is not in the first commit. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mediaItem(name: String, uri: String, looping: Boolean, composer: Composer, changed: Int, seekMillis: Int) {
    }
}
