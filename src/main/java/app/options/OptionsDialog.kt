package app.options

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.chirp.ui.ComposableWrapper
import app.config.DebugConfig
import app.debug.ConfirmButtonContent
import app.debug.State

/** The environment picker: one radio row per environment, "Close" dismisses, the button below confirms. */
@Composable
internal fun OptionsDialog(
    state: State,
    onOptionSelected: (DebugConfig.Environment) -> Unit,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // Dismissing by back or outside tap only calls onDismissRequest. The dialog stays until the
    // caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        Column {
            // The wrapper returns a composable that is invoked in place. It also receives the
            // dismiss callback, so its Close goes through onDismissRequest.
            ComposableWrapper(state, onOptionSelected, onDismissRequest, 2)()
            Button(onClick = onConfirmation, content = ConfirmButtonContent)
        }
    }
}
