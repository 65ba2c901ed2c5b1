package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ActionMode

/** The app's primary button in its mode: usable only when [enabled] and not DISABLED. */
@Composable
fun PermissionPanel(text: String, modifier: Modifier, actionType: ActionMode, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && actionType != ActionMode.DISABLED) {
        Text(text)
    }
}
