package widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.actions.SettingsCallback
import app.ui.alert.AlertContent
import app.ui.alert.AlertType
import dialogs.MessageDialog

/** The app's dialogs, as the screens show them with an explicit composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object Dialogs {
    /** An alert with its title and message; dismissing it runs onDismiss. */
    @JvmStatic
    fun show(alert: AlertType, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        // The body runs in the caller's composer. The caller's changed flags are not passed on,
        // and 0 is used instead.
        val body: @Composable () -> Unit = {
            val content = SettingsCallback(alert, 14, LocalContext.current).invoke() as AlertContent
            Dialog(content.title, content.message, onDismiss, modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A pending message's dialog. */
    @JvmStatic
    fun show(dialog: MessageDialog, onDismiss: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        // The message's title may be null, and the dialog then shows no title.
        val body: @Composable () -> Unit = {
            Dialog(dialog.message.title, dialog.message.message, onDismiss, modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Tapping outside and tapping OK both call onDismiss, and its return value is dropped.
     */
    @Composable
    private fun Dialog(title: String?, message: String, onDismiss: () -> Any?, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.ok)) } },
            modifier = modifier ?: Modifier,
            title = title?.let { { Text(it) } },
            text = { Text(message) },
        )
    }
}
