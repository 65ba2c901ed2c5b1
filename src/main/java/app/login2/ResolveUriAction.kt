package app.login2

import app.common.UriCommand
import app.navigation.command.NavigationCommand
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException

class ResolveUriAction(private val model: LoginViewModel) {
    internal suspend operator fun invoke() {
        // A failed fetch is recorded and not rethrown, so navigation still happens using the
        // default login URI; a cancellation ends the action.
        val uri = try {
            model.authRepository.buildSignUpUri()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        model.router.navigate(
            NavigationCommand(
                null,
                UriCommand(
                    9,
                    uri ?: model.authRepository.buildLoginUri()
                ),
                null,
            )
        )
    }
}
