/*
 * Holds the profile screen's state, starting from the session's current user so the name and
 * avatar appear before any request finishes. The load extension functions in this package fetch
 * data through chirpRepository and push the results through updateState. Failures go to
 * errorHandler.
 */
package app.login

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.ChirpRepository
import app.environment.ConfigParams
import app.session.SessionStore
import app.ui.host.BaseViewModel
import entity.Alliance

class ProfileViewModel(
    @JvmField val configParams: ConfigParams,
    val chirpRepository: ChirpRepository,
    @JvmField val errorHandler: ErrorHandler,
    val router: Router
) : BaseViewModel<State>(initialState()) {
    /**
     * Builds the next state from the value currently published, so each update starts from the
     * latest state.
     */
    fun updateState(update: (State) -> State) = setState(update(state.value))

    companion object {
        /**
         * Pulls every dependency from the app's container, so the view model can only be
         * created where the application is available.
         */
        @JvmField val factory = app.viewmodel.InitializerViewModelFactory(viewModelFactory {
            initializer {
                ProfileViewModel(
                    chirpRepository = appContainer.kageApiClient,
                    router = appContainer.router,
                    configParams = appContainer.environmentConfig,
                    errorHandler = appContainer.errorHandler
                )
            }
        })

        private fun initialState(): State {
            val userNonNull = SessionStore(2).currentUser()
            // When currentUser() returns null, the default State() is used, and the identity
            // fields stay at their defaults until loadProfileData fills them.
            return (userNonNull?.let { user ->
                State(
                    nickname = user.nickname.orEmpty(),
                    initials = user.initials(),
                    avatarUrl = user.avatarUri(),
                    alliance = Alliance.fromValue(user.allianceValue)
                )
            } ?: State())
        }
    }

}
