package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ActionMode

/** The app's primary button (ui.button.PrimaryButton) in its mode, DISABLED unless [enabled]. */
@Composable
fun PermissionPanel(text: String, modifier: Modifier, actionType: ActionMode, enabled: Boolean, onClick: () -> Unit) =
    ui.button.PrimaryButton(text, modifier, if (enabled) actionType else ActionMode.DISABLED, onClick)
