/*
 * Hosts the debug environment picker: collects the view model's state and passes it, with its
 * action callbacks, into an options dialog.
 */
package app.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.options.OptionsDialog
import app.ui.host.ComposeHostFragment

internal class DebugConfigScreen : ComposeHostFragment() {
    /**
     * The view model is created through the companion factory and scoped to this fragment.
     */
    private val viewModel: DebugConfigViewModel by viewModels {
        DebugConfigViewModel.factory
    }

    @Composable
    override fun setupContent() {
        val state by viewModel.state.collectAsState()

        OptionsDialog(
            state = state,
            onOptionSelected = viewModel::onOptionSelected,
            onDismissRequest = viewModel::onDismissRequest,
            onConfirmation = viewModel::onConfirmation,
        )
    }
}
