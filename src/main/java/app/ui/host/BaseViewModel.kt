package app.ui.host

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A view model whose screen shows one state value at a time. */
abstract class BaseViewModel<S>(initialState: S) : ViewModel() {
    /**
     * The mutable flow is public so subclasses and callers can write it directly; uiState exposes
     * the same flow read-only.
     */
    @JvmField val state = MutableStateFlow(initialState)
    val uiState: StateFlow<S> get() = state

    fun setState(value: S) {
        state.value = value
    }

    /**
     * Does nothing by default. Subclasses override it to start and stop their own collection.
     */
    open fun startCollecting() {}

    open fun stopCollecting() {}
}
