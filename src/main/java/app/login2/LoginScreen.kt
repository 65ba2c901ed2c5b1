package app.login2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.login.LoginContent
import app.ui.host.SettingsHostFragment

class LoginScreen : SettingsHostFragment() {

    private val viewModel: LoginViewModel by viewModels { LoginViewModel.FACTORY }

    /**
     * The screen state comes from the view model's selector; the three callbacks forward clicks to
     * it.
     */
    @Composable
    override fun setupContent() = LoginContent(
        state = viewModel.selector.collectAsState().value,
        onDebugClick = viewModel::openDebug,
        onCreateClick = viewModel::onCreateClicked,
        onLoginClick = viewModel::onLogInClicked,
    )

    /**
     * Full screen hides the host's usual chrome for the login flow.
     */
    override fun configure() {
        fullScreen = true
    }
}
