package wallet

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.viewModels
import app.api.ConfigDispatcher
import app.chirp.ui.TokenDetailsScreen
import app.common.UriCommand
import app.screens.ExternalBrowserScreen
import app.ui.host.ComposeScreenFragment
import io.chirp.kage.MainApplication

/**
 * The wallet tab of the main screen: the token balance of the wallet connected to the account and
 * its address, or a connect button while there is none. Connecting, the info icon and the button
 * shown while the balance is empty open the wallet page (ConfigDispatcher 3 and 4) in a dialog.
 */
class WalletFragment : ComposeScreenFragment() {
    private val viewModel: WalletViewModel by viewModels { WalletViewModel.factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading happens once per fragment creation, not per recomposition. A recreated fragment
        // reloads into the retained view model.
        viewModel.load()
    }

    @Composable
    override fun setupContent() {
        // Plain remember, so the dialog closes if the fragment is recreated.
        val showDetails = remember { mutableStateOf(false) }
        val openDetails = { showDetails.value = true }
        // Connect and the empty-balance button both open the dialog. The url action does nothing
        // until the blockchain info has a url.
        TokenDetailsScreen(
            viewModel.wallet,
            openDetails,
            ::copyAddress,
            { viewModel.blockchainInfo?.url?.let(::openInBrowser) },
            { openInBrowser(TWITTER_URL) },
            openDetails,
            showDetails,
            1,
        ).invoke(Modifier.fillMaxSize())
        if (showDetails.value) {
            Dialog(onDismissRequest = { showDetails.value = false }) {
                // The factory builds the WebView once per dialog showing. update runs again on
                // recomposition.
                AndroidView(
                    factory = { ConfigDispatcher(3)(it) as WebView },
                    modifier = Modifier.fillMaxWidth().height(480.dp),
                    update = { ConfigDispatcher(4)(it) },
                )
            }
        }
    }

    /** The whole address goes to the clipboard (the screen shows it shortened). */
    private fun copyAddress() {
        // Nothing is copied while no address is set.
        val address = viewModel.wallet.address ?: return
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("Wallet address", address))
    }

    private fun openInBrowser(url: String) {
        val screen = ExternalBrowserScreen(null, UriCommand(9, Uri.parse(url)), null)
        // Navigation goes through the app-wide router, not this fragment.
        MainApplication.instance.appContainer.router.navigate(screen)
    }

    private companion object {
        /** The app's X (Twitter) account, as the profile's link opens it. */
        const val TWITTER_URL = "https://twitter.com/intent/user?user_id=1000000000000000001"
    }
}
