package walletui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chirp.ui.TokenDetailsScreen
import app.typing.ActionCallback
import components.PrimaryButton
import theme.LightText
import wallet.WalletState

/**
 * The wallet tab: the tokens card, the balance and the wallet's address or the connect button, in
 * a column (TokenDetailsScreen's column content).
 */
@Composable
fun WalletContent(
    modifier: Modifier,
    wallet: WalletState,
    onConnect: ActionCallback,
    onShowDetails: () -> Unit,
    onAddress: ActionCallback,
    onUrl: ActionCallback,
    onTwitter: ActionCallback,
    onInstruction: ActionCallback,
) {
    // Children are centred horizontally in the column.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The callbacks are positional, so swapping two of the same type still compiles.
        TokenDetailsScreen(wallet, onConnect, onAddress, onUrl, onTwitter, onInstruction, onShowDetails, 2).invoke(this)
    }
}

/** The connected wallet's (shortened) address; a click runs [onClick]. */
@Composable
fun WalletAddressRow(address: String, modifier: Modifier?, onClick: ActionCallback) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
    ) {
        Text(address, style = MaterialTheme.typography.titleMedium.copy(color = LightText))
    }
}

/** Shown while no wallet is connected to the account. */
@Composable
fun ConnectWalletButton(modifier: Modifier?, onClick: ActionCallback) {
    // A null modifier falls back to a plain Modifier. This button is always enabled.
    PrimaryButton("Connect wallet", modifier ?: Modifier, enabled = true, onClick = onClick)
}
