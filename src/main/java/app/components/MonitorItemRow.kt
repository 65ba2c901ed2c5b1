package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.MonitorItem
import ui.theme.AppColors

/** One line of the scan log: the kind of network, its name and its signal, as the scan list calls it. */
@Suppress("UNCHECKED_CAST")
fun MonitorItemRow(item: MonitorItem, modifier: Modifier?, composer: Composer, changed: Int) {
    // A null modifier falls back to the plain Modifier. The cast calls the composable body
    // directly with the composer and flags given here.
    val body: @Composable () -> Unit = { MonitorItemRow(item, modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
fun MonitorItemRow(item: MonitorItem, modifier: Modifier = Modifier) {
    val muted = Color(AppColors.divider.toULong())
    val text = Color(AppColors.onAccent.toULong())
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The fixed 84 dp width keeps the names lined up across rows, whatever the length of the
        // kind's name.
        Text(item.type.name, color = Color(AppColors.accent.toULong()), style = MaterialTheme.typography.labelMedium, modifier = Modifier.width(84.dp))
        // weight(1f) gives the name the rest of the row, so a long name is cut to one line with an
        // ellipsis.
        Text(item.name, color = text, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
        Text("${item.rssi} dBm", color = muted, style = MaterialTheme.typography.labelMedium)
    }
}
