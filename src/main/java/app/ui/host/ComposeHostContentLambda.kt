/*
 * Composable content for ComposeHostFragment: kind 1 wraps the content in ShowCard, whose slot
 * renders kind 0, a Box holding the fragment's setupContent.
 */
package app.ui.host

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import ui.theme.ShowCard

// Content passed to ComposeView.setContent {}
class ComposeHostContentLambda(
    private val host: ComposeHostFragment,
    private val switchId: Int,
) {
    @Composable
    fun Content() {
        when(switchId) {
            0 -> Box { host.setupContent() }
            else -> ShowCard(null, null, null) { ComposeHostContentLambda(host, 0).Content() }
        }
    }
}
