package playback

import androidx.compose.runtime.Composer
import app.ui.actions.EmptyHolder
import functions.BooleanAction
import functions.ComposableLambda

/** The sound playback parts, as the screens call them (explicit composer); their bodies are not in the first commit. */
object PlaybackComposables {
    /**
     * Ignores all arguments and invokes neither content lambda nor block; PlaybackRow below
     * likewise never touches its player.
     */
    @JvmStatic
    fun PlaybackContainer(
        state: EmptyHolder, p2: ComposableLambda, p3: ComposableLambda, block: BooleanAction, composer: Composer, changed: Int,
    ) {
    }

    /** A sound's row (explicit composer); its body is not in the first commit. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun PlaybackRow(
        text: String, entry: app.ui.actions.SoundEntry, modifier: ui.UiModifier, position: Long, player: android.media.MediaPlayer,
        onDone: BooleanAction, composer: Composer, changed: Int, changed1: Int,
    ) {
    }
}
