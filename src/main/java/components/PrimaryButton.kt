package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's main button (ui.components.PrimaryButton) for callers whose click callback returns a value. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Any?) =
    ui.components.PrimaryButton(text, modifier, enabled) { onClick() }
