package app.login2

import app.api.AuthFlow
import app.api.ConfigDispatcher
import app.initializers.ModuleBuilder
import app.navigation.Router
import app.ui.host.BaseViewModel

class LoginViewModel(
    val authRepository: AuthFlow,
    val router: Router,
) : BaseViewModel<LoginModel>(LoginModel()) {

    companion object {
        /**
         * The factory is built once in the companion and shared by every LoginScreen instance.
         */
        val FACTORY = ModuleBuilder(1).run {
            addInitializer(LoginViewModel::class, ConfigDispatcher(18))
            build()
        }
    }
}
