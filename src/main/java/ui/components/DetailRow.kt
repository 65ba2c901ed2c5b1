package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.theme.AppColors

/** A total of the profile: its label on the left, its value on the right, in the accent colour when highlighted. */
@Composable
fun DetailRow(label: String, value: String, highlighted: Boolean = false) {
    // SpaceBetween keeps the label at the start and the value at the end, whatever their widths.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium.copy(color = Color(AppColors.onSurfaceMuted.toULong())))
        // A highlighted value uses the accent colour, and any other value uses onAccent.
        Text(
            value,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = Color((if (highlighted) AppColors.accent else AppColors.onAccent).toULong()),
            ),
        )
    }
}
