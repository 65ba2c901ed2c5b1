package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The dialog body: the title, one radio row per option, and a confirm button. */
@Composable
fun OptionsDialogContent(
    state: OptionsScreenState,
    onOptionSelected: (Int) -> Unit,
    onConfirmation: () -> Unit,
) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(16.dp)) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            // The whole row and its radio button report the same index, so a tap on either selects
            // the option.
            state.options.forEachIndexed { index, option ->
                Row(
                    Modifier.fillMaxWidth().clickable { onOptionSelected(index) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the row at selectedIndex is selected; an index outside the list leaves
                    // every row unselected.
                    RadioButton(selected = index == state.selectedIndex, onClick = { onOptionSelected(index) })
                    Text(option)
                }
            }
            // Only confirms; each selection was already reported through onOptionSelected as it
            // happened.
            TextButton(onClick = onConfirmation, modifier = Modifier.align(Alignment.End)) {
                Text("OK")
            }
        }
    }
}
