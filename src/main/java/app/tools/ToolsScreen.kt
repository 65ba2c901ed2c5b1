package app.tools

import androidx.compose.runtime.Composable
import app.ui.host.SettingsHostFragment
import codec.TaggedValueDecoder
import transactions.TransactionsScreenState

/** The wallet's transactions, by digest; none are known until the wallet has read them. */
class ToolsScreen : SettingsHostFragment() {
    @Composable
    override fun setupContent() {
        TaggedValueDecoder.TransactionsScreen(TransactionsScreenState(emptyList())) {}
    }
}
