package app.support

import androidx.compose.runtime.Composable
import app.ui.host.ComposeScreenFragment
import app.ui2.ChartsScreen

/** Shown once a ticket is sent: the picture with the "request sent" title and text. */
class SupportDetailScreen : ComposeScreenFragment() {
    /**
     * Takes no state: the screen is the same for every ticket.
     */
    @Composable
    override fun setupContent() {
        ChartsScreen()
    }
}
