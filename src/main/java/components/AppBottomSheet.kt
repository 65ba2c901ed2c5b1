package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's modal bottom sheet: shows content and reports a dismissal. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // onDismissRequest only reports the dismissal. The caller must stop composing the sheet, or it
    // stays shown.
    ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier) {
        content()
    }
}
