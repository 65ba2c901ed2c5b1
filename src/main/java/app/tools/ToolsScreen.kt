package app.tools

import androidx.compose.runtime.Composable
import app.ui.host.ComposeScreenFragment
import codec.TaggedValueDecoder
import transactions.TransactionsScreenState

/** The wallet's transactions, by digest; none are known until the wallet has read them. */
class ToolsScreen : ComposeScreenFragment() {
    @Composable
    override fun setupContent() {
        // Starts with an empty list and a callback that does nothing.
        TaggedValueDecoder.TransactionsScreen(TransactionsScreenState(emptyList())) {}
    }
}
