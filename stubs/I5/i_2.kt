// Shrunk name of a merged app class whose i(secret, repository, navigator, channel) signs in with a stored
// secret (PermissionAction kind 3; no screen reaches it).
package I5

interface i_2 {
    fun i(secret: CharArray, repository: app.login.LoginRepository, navigator: app.onboarding.OnboardingNavigator, channel: kotlinx.coroutines.channels.Channel<Any?>)
}
