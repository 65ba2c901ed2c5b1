// Invented name of android.media.MediaPlayer's start, as the app's code calls it statically.
package media

import android.media.MediaPlayer

object Players {
    @JvmStatic
    fun start(player: MediaPlayer) = player.start()
}
