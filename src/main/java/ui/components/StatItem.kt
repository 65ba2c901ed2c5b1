package ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.theme.AppColors

/** A stat of the profile header: its label above its value. */
@Composable
fun StatItem(modifier: Modifier, label: String, value: String) {
    // The label comes first, so it sits above the value. Both take the column's start alignment.
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelMedium.copy(color = Color(AppColors.onSurfaceMuted.toULong())))
        Text(value, style = MaterialTheme.typography.titleMedium.copy(color = Color(AppColors.onAccent.toULong())))
    }
}
