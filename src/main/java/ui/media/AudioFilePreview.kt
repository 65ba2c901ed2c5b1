package ui.media

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The chosen audio file: an audio icon and its name. */
@Composable
fun AudioFilePreview(uri: Uri, name: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // lastPathSegment can be null. The icon then has no spoken description.
        Icon(Icons.Filled.PlayArrow, contentDescription = uri.lastPathSegment)
        Text(name, modifier = Modifier.padding(start = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
