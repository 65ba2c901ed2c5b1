package app.support

import androidx.compose.runtime.Composable
import app.ui.host.SettingsHostFragment
import app.ui2.ChartsScreen

/** Shown once a ticket is sent: the picture with the "request sent" title and text. */
class SupportDetailScreen : SettingsHostFragment() {
    @Composable
    override fun setupContent() {
        ChartsScreen()
    }
}
