package io.chirp.kage

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay

/** The app-wide layer over the fragment host: it shows the error that a screen reported. */
@Composable
fun MainActivityContent() {
    val errorHandler = (LocalContext.current.applicationContext as MainApplication).appContainer.errorHandler
    // While no error is current the composable returns here, so no dialog is drawn.
    val shown = errorHandler.current.collectAsState().value ?: return
    if (!shown.blocking) {
        // Keyed on the shown error, so a new error restarts the four-second timer; blocking errors
        // stay until the user dismisses them.
        LaunchedEffect(shown) {
            delay(4000)
            errorHandler.dismiss()
        }
    }
    AlertDialog(
        onDismissRequest = errorHandler::dismiss,
        confirmButton = { TextButton(onClick = errorHandler::dismiss) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(shown.error.message) },
    )
}
