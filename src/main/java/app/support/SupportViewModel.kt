/*
 * Keeps the support form's state and replaces it with copies of the current State. The subject and
 * description editors each change one field, and the account e-mail is filled in when the view
 * model is created. sendRequestToSupport passes the fields to the repository's createTicket.
 * Success sets requestSent. Failure goes to the error handler, sets requestError and clears it
 * again one second later.
 */
package app.support

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.ChirpRepository
import app.ui.host.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SupportViewModel(
    private val chirpRepository: ChirpRepository,
    private val errorHandler: ErrorHandler,
    val router: Router
) : BaseViewModel<app.support.State>(
    initialState = app.support.State(
        email = "",
        problemDescription = "",
        subject = "",
        requestSent = false,
        requestError = false
    )) {

    /**
     * Replaces only the subject; copy keeps email, description and both flags as they are.
     */
    fun onSubjectChange(subject: String) {
        viewModelScope.launch {
            setState(state.value.copy(subject = subject))
        }
    }

    fun onProblemDescriptionChange(problemDescription: String) {
        viewModelScope.launch {
            setState(state.value.copy(problemDescription = problemDescription))
        }
    }

    fun sendRequestToSupport() {
        viewModelScope.launch {
            chirpRepository.createTicket(
                name = state.value.problemDescription,
                email = state.value.email,
                subject = state.value.subject,
                onSuccess = {
                    setState(
                        state.value.copy(
                            requestSent = true
                        )
                    )
                },
                onError = { error ->
                    errorHandler.handleError(error)
                    viewModelScope.launch {
                        // This inner coroutine belongs to viewModelScope, so if the view model is
                        // cleared during the delay the flag is never reset.
                        setState(
                            state.value.copy(
                                requestSent = false,
                                requestError = true
                            )
                        )
                        // Shows the error for about one second: set at t=0, cleared at t≈1000 ms;
                        // the second copy reads state anew, so edits made meanwhile are kept.
                        delay(1_000)
                        setState(
                            state.value.copy(
                                requestError = false
                            )
                        )
                    }
                }
            )
        }
    }

    init {
        // A null account yields an empty e-mail rather than a failure.
        val email = DeviceAccount().get()?.name ?: ""
        setState(
            state.value.copy(
                email = email,
            )
        )
    }
    /** The error display that FunctionAdapter(6) reports to: the view model's error handler. */
    val messages get() = errorHandler

    /** Reads the account e-mail again, as at the start. */
    fun reload() = setState(state.value.copy(email = DeviceAccount().get()?.name ?: ""))

    companion object {
        /**
         * Builds the view model from the shared SupportDependencies so every screen gets
         * the same services.
         */
        val Factory = viewModelFactory {
            initializer {
                // Runs whenever the provider needs a new instance, taking the repository, error
                // handler and router from SupportDependencies.
                SupportViewModel(
                    chirpRepository = SupportDependencies.chirpRepository,
                    errorHandler = SupportDependencies.errorHandler,
                    router = SupportDependencies.router
                )
            }
        }

        /** The same factory under the name SwitchProvider(19) reads. */
        @JvmField
        val viewModelFactory: ViewModelProvider.Factory = Factory
    }
}
