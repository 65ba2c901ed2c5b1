package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

/** A titled row with a switch; a click on the title runs [onClick] when given. */
@Composable
fun Heading(
    text: AnnotatedString,
    subheadline: AnnotatedString,
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
    onClick: (() -> Unit)? = null,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the texts all the width the switch leaves, which keeps the switch at
        // the row's end.
        Column(Modifier.weight(1f)) {
            // Without onClick the title does not take clicks.
            Text(text, modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier, style = MaterialTheme.typography.titleSmall)
            Text(subheadline, style = MaterialTheme.typography.bodySmall)
        }
        // The switch only reports the new value. It shows whatever value the caller passes back.
        Switch(checked = value, onCheckedChange = onValueChange)
    }
}

/** A string resource with its styling (HTML tags) kept. */
@Composable
fun annotatedStringResource(id: Int): AnnotatedString = AnnotatedString(LocalContext.current.getText(id).toString())
