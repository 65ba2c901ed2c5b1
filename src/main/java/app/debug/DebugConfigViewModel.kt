/*
 * Holds the selected debug environment for the picker, starting at DEV until the stored value is
 * read in the background. Selecting an option only updates state; confirming persists it and then
 * navigates to an app restart, while dismissing navigates back.
 */
package app.debug

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.viewModelFactory
import app.api.ConfigDispatcher
import app.config.DebugConfig
import app.navigation.RestartApp
import app.navigation.Router
import app.ui.host.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DebugConfigViewModel(
    private val router: Router,
    private val debugConfig: DebugConfig
) : BaseViewModel<State>(
    initialState = State(
        selectedEnvironment = DebugConfig.Environment.DEV
    )
) {

    init {
        // Reading runs on the IO dispatcher; when it finishes, the stored environment replaces the
        // DEV placeholder in state.
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = state.value
            val selectedEnvironment = debugConfig.readEnvironment()
            setState(
                currentState.copy(selectedEnvironment = selectedEnvironment)
            )
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            addInitializer(DebugConfigViewModel::class, ConfigDispatcher(22))
        }
    }

    // region Actions
    fun onOptionSelected(environment: DebugConfig.Environment) {
        // Nothing is saved here, so the choice is dropped if the dialog is dismissed.
        setState(
            state.value.copy(selectedEnvironment = environment),
        )
    }

    fun onDismissRequest() {
        router.back()
    }

    // Stores the chosen environment, then asks the router to restart the app
    fun onConfirmation() {
        viewModelScope.launch {
            debugConfig.saveEnvironment(state.value.selectedEnvironment)
            router.navigate(RestartApp())
        }
    }
    // endregion Actions
}
