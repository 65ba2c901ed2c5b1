package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.ActionMode

/** The app's main button (ui.button.PrimaryButton), clickable while enabled. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    ui.button.PrimaryButton(text, modifier, if (enabled) ActionMode.DEFAULT else ActionMode.DISABLED, onClick)
