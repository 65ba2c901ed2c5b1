package app.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import codec.TaggedValueDecoder
import dev.chrisbanes.haze.HazeState
import io.chirp.kage.MainApplication

/**
 * Shows a notification as the app's banner; it goes away (back to the previous screen) when swiped
 * aside or after its timeout.
 */
class NotificationScreen : app.ui.host.ComposeScreenFragment() {
    @Composable
    override fun setupContent() {
        // A missing text argument shows an empty banner; the swipe distance is the screen width in
        // pixels, and the timeout goes back through the app's router.
        TaggedValueDecoder.NotificationBanner(
            notificationText = arguments?.getString(TEXT).orEmpty(),
            endAnchor = resources.displayMetrics.widthPixels.toFloat(),
            hazeState = remember { HazeState() },
            onTimeout = { MainApplication.instance.appContainer.router.back() },
            modifier = Modifier,
        )
    }

    companion object {
        /** The argument holding the notification's text. */
        const val TEXT = "notification_text"
    }
}
