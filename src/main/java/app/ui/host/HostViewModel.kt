package app.ui.host

/** A [BaseViewModel] whose state is also changed by a copy of the current one. */
abstract class HostViewModel<S>(initial: S) : BaseViewModel<S>(initial) {
    /**
     * change maps the current state to the new one, e.g. setState { copy(items = emptyList()) }.
     */
    fun setState(change: S.() -> S) {
        state.value = state.value.change()
    }
}
