package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthFlow
import app.api.KageApiClient
import app.bridge.FeatureAdapter
import app.initializers.ModuleBuilder
import app.initializers.ViewModelFactoryLambda
import app.main.FragmentNavigationAction
import app.navigation.Router
import app.permissions.ErrorHandler
import entity.OnboardingState
import errors.UiError
import kotlinx.coroutines.launch
import model.UserProfile

/**
 * Signs in with the code that the OAuth redirect brought back: the code is exchanged for tokens,
 * the profile is read, and the user goes on to onboarding (all of it for a new account, its device
 * part for a new device of an onboarded one) or to the permission gate, which leads to the main screen.
 */
class LoginViewModel(
    private val router: Router,
    private val authFlow: AuthFlow,
    private val client: KageApiClient,
    private val errorHandler: ErrorHandler,
    authCode: String?,
    private val androidId: String?,
) : ViewModel() {
    init {
        // Without a code nothing is started and the screen stays as it is.
        if (authCode != null) viewModelScope.launch { signIn(authCode) }
    }

    private suspend fun signIn(code: String) {
        var signedIn = false
        // The flag is read after the call returns, so this counts on onSuccess having run by then;
        // on failure fail() shows the error.
        authFlow.exchangeToken(code = code, onSuccess = { _, _ -> signedIn = true }, onFailure = ::fail)
        if (!signedIn) return
        var profile: UserProfile? = null
        client.fetchPersonalInfo(false, { profile = it }, ::fail)
        // No profile means the sign-in stops here; fail() has already shown the error.
        val user = profile ?: return
        var newDevice = false
        // Only an onboarded account asks about the game item; a null androidId is sent as the
        // empty string.
        if (user.onboardingState === OnboardingState.COMPLETED) {
            client.hasGameItem(androidId.orEmpty(), { newDevice = it }, ::fail)
        }
        // Routes: onboarding from the start (false) for a new account, its device part (true) when
        // newDevice is set, otherwise FeatureAdapter(20).
        router.c(
            when {
                user.onboardingState !== OnboardingState.COMPLETED -> j3.d_2.a(FragmentNavigationAction(1, false))
                newDevice -> j3.d_2.a(FragmentNavigationAction(1, true))
                else -> j3.d_2.a(FeatureAdapter(20))
            }
        )
    }

    /**
     * true shows the error as blocking, unlike the false that SessionStore passes.
     */
    private fun fail(error: Throwable) = errorHandler.show(UiError.from(error), true)

    companion object {
        // Built once, when the companion object is first used.
        val FACTORY = ModuleBuilder(4).run {
            addInitializer(LoginViewModel::class, ViewModelFactoryLambda(4))
            build()
        }
    }
}
