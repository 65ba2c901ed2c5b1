/*
 * Hosts the menu screen as a Compose fragment. The view model is built through a holder whose
 * store and creation extras both come from one shared lazy owner reference. setupContent collects
 * its state and passes it, with three remembered callbacks, to MenuContent.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.holder.ViewModelHolder
import app.ui.DispatchLambda
import app.ui.host.ComposeScreenFragment
import app.ui.menu.MenuContent

/**
 * Fragment hosting the menu screen.
 */
class MenuScreen : ComposeScreenFragment() {

    private val viewModel: ViewModelHolder<MenuViewModel>

    init {
        val factoryProducer = SwitchProvider(0)
        val fragmentProducer = DispatchLambda(4, this)
        // The store owner is resolved lazily on first access.
        val lazyRef = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(5, fragmentProducer))
        // Mode 0 of the accessor returns the owner's view model store and mode 1 its default
        // creation extras, both read from the same lazyRef.
        viewModel = ViewModelHolder(
            MenuViewModel::class,
            ViewModelAccessor(lazyRef, 0),
            factoryProducer,
            ViewModelAccessor(lazyRef, 1)
        )
    }

    @Composable
    override fun setupContent() {
        val state by viewModel.value.state.collectAsState()
        // Keyed on the view model instance, so MenuContent gets the same callback references
        // across recompositions until that instance changes.
        val onLogFileCreated = remember(viewModel.value) {
            viewModel.value::onLogFileCreated
        }
        val onDatabaseFileCreated = remember(viewModel.value) {
            viewModel.value::onDatabaseFileCreated
        }
        val navigateTo = remember(viewModel.value) {
            viewModel.value::navigateTo
        }
        MenuContent(state, onLogFileCreated, onDatabaseFileCreated, navigateTo)
    }
}
