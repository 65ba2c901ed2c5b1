package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen with its title on top and the content below. */
@Composable
fun AppScaffold(title: String, content: @Composable () -> Unit) {
    Scaffold(
        topBar = {
            Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            content()
        }
    }
}
