/*
 * Holds the login screen state and turns button clicks into router navigation. Log-in opens the
 * login URI, sign-up resolves a sign-up URI in a coroutine, and debug opens another feature.
 */
package app.login2

import androidx.lifecycle.viewModelScope
import app.api.AuthFlow
import app.bridge.FeatureAdapter
import app.common.UriCommand
import app.navigation.command.NavigationCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.api.ConfigDispatcher
import app.initializers.ModuleBuilder
import app.navigation.Router
import app.ui.host.BaseViewModel

class LoginViewModel(
    val authRepository: AuthFlow,
    val router: Router,
) : BaseViewModel<LoginModel>(LoginModel()) {
    val selector: StateFlow<LoginModel> get() = uiState

    fun openDebug() = router.navigate(j3.d_2.a(FeatureAdapter(13)))

    /** Sign-up opens the authorize page that asks to create an account. */
    fun onCreateClicked() {
        // viewModelScope cancels the URI lookup when the view model is cleared.
        viewModelScope.launch { ResolveUriAction(this@LoginViewModel)() }
    }

    fun onLogInClicked() =
        router.navigate(NavigationCommand(null, UriCommand(9, authRepository.buildLoginUri()), null))

    companion object {
        // FACTORY registers ConfigDispatcher(18) as this class's initializer, and LoginScreen
        // passes it to viewModels.
        val FACTORY = ModuleBuilder(1).run {
            addInitializer(LoginViewModel::class, ConfigDispatcher(18))
            build()
        }
    }
}
