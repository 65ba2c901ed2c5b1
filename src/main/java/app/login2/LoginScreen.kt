/*
 * Shows the login UI in a full-screen Compose fragment, rendering state from LoginViewModel and
 * sending clicks to it.
 */
package app.login2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.login.LoginContent
import app.ui.host.ComposeScreenFragment

class LoginScreen : ComposeScreenFragment() {

    private val viewModel: LoginViewModel by viewModels { LoginViewModel.FACTORY }

    /** Signs in with the authorization code when the OAuth redirect opened this screen with one. */
    private val signIn: app.signin.LoginViewModel by viewModels { app.signin.LoginViewModel.FACTORY }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading signIn makes the viewModels delegate create that view model, and it does so only
        // when the arguments hold an AUTH_CODE key.
        if (arguments?.containsKey("AUTH_CODE") == true) signIn
    }

    @Composable
    override fun setupContent() = LoginContent(
        state = viewModel.selector.collectAsState().value,
        onDebugClick = viewModel::openDebug,
        onCreateClick = viewModel::onCreateClicked,
        onLoginClick = viewModel::onLogInClicked,
    )

    /**
     * Setting fullScreen here lets the host fragment lay this screen out without the usual chrome.
     */
    override fun configure() {
        fullScreen = true
    }
}
