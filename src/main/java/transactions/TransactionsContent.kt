package transactions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The list of transactions; a tap reports the transaction's digest. */
@Composable
fun TransactionsContent(state: TransactionsScreenState, onTransactionClicked: (String) -> Unit) {
    LazyColumn {
        // Items have no key, so rows are tracked by position. A new digest at the top shifts every
        // row.
        items(state.transactions) { digest ->
            Text(
                text = digest,
                modifier = Modifier.fillMaxWidth().clickable { onTransactionClicked(digest) }.padding(16.dp),
            )
        }
    }
}
