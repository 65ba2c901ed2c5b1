/*
 * Composable content for ComposeScreenFragment. Kind 1 wraps kind 0 in ShowCard, and kind 0
 * renders setupContent in a Box that is padded for the system bars unless the host's fullScreen is
 * set.
 */
package app.ui.host

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.ShowCard

// Content passed to ComposeView.setContent {}
class ComposeScreenContentLambda(
    private val host: ComposeScreenFragment,
    private val switchId: Int,
) {
    @Composable
    fun Content() {
        when(switchId) {
            0 -> Box(if (host.fullScreen) Modifier else Modifier.systemBarsPadding()) { host.setupContent() }
            else -> ShowCard(null, null, null) { ComposeScreenContentLambda(host, 0).Content() }
        }
    }
}
