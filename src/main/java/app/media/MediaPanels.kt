package app.media

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The recording's preview: the task's texts, the recorded file's name, the caller's actions, and
 * retake (which clears the recording) and done.
 */
@Composable
fun MediaPreview(
    uri: Uri?,
    title: String,
    subtitle: String,
    description: String,
    modifier: Modifier,
    onRetake: () -> Unit,
    actions: @Composable () -> Unit,
    onRecorded: (Uri?) -> Unit,
    onDone: () -> Unit,
) {
    // The caller's modifier comes first and the 16dp padding second, so the padding falls inside
    // whatever size the caller sets.
    Column(modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        Text(description, style = MaterialTheme.typography.bodySmall)
        // With no recording this line is left out. A uri without a path segment shows an empty
        // line.
        if (uri != null) Text(uri.lastPathSegment.orEmpty(), style = MaterialTheme.typography.labelMedium)
        // The caller's actions sit between the texts and the two fixed buttons.
        actions()
        Row {
            // Retake and done use the platform's cancel and OK strings, so they need no app
            // resources.
            TextButton(onClick = onRetake) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = onDone) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

/** The recording's result: its title and message, with retry and continue. */
@Composable
fun ResultPanel(
    isSuccess: Boolean,
    title: String,
    message: String,
    modifier: Modifier,
    onRetry: () -> Unit,
    onContinue: () -> Unit,
) {
    Column(modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(message, style = MaterialTheme.typography.bodyMedium)
        Row {
            // Retry shows only on failure, while continue always shows.
            if (!isSuccess) TextButton(onClick = onRetry) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = onContinue) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
