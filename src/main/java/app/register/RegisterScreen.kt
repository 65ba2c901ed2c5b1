package app.register

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.screens.ExternalBrowserScreen
import app.ui.host.ComposeScreenFragment
import io.chirp.kage.MainApplication
import io.chirp.kage.R

/** The version gate's screen: this version is too old, and the button opens the app's page in the store. */
class RegisterScreen : ComposeScreenFragment() {
    @Composable
    override fun setupContent() {
        // The message and the button sit centred, with 24 dp around the screen.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.error_updty), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
            Button(onClick = ::openStore, modifier = Modifier.padding(top = 24.dp)) {
                Text(stringResource(R.string.update_app))
            }
        }
    }

    private fun openStore() {
        // The link is built from the running package name, so each build opens its own listing.
        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
        // The intent is handed over as a lambda, so the router's screen decides when it is built.
        MainApplication.instance.appContainer.router.navigate(
            ExternalBrowserScreen(null, { Intent(Intent.ACTION_VIEW, uri) }, null)
        )
    }
}
