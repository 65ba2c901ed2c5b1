package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Asks the player to confirm the deletion of the account; shows progress while it runs. */
@Composable
fun DeleteAccountSheetContent(
    isDeleting: Boolean,
    onDismiss: () -> Unit,
    buttonState: DeleteAccountButtonState,
    onDelete: () -> Unit,
    details: AccountDetails?,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Delete account?", style = MaterialTheme.typography.titleMedium)
        // Without details the nickname line is left out; the title and buttons still show.
        if (details != null) {
            Text(details.nickname)
        }
        if (isDeleting) {
            CircularProgressIndicator()
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Cancel locks during a deletion just as Delete does.
            OutlinedButton(onClick = onDismiss, enabled = !isDeleting) {
                Text("Cancel")
            }
            // Delete needs both no deletion under way and an Enabled state; either one alone keeps
            // it disabled.
            Button(onClick = onDelete, enabled = !isDeleting && buttonState == DeleteAccountButtonState.Enabled) {
                Text("Delete")
            }
        }
    }
}
