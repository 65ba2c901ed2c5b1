package ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Takes the column's free space, shared with the other weighted children. */
@Composable
fun ColumnScope.WeightSpacer() {
    // Weight 1 shares free space equally with other weight-1 children. Alone, it takes all of it.
    Spacer(Modifier.weight(1f))
}
