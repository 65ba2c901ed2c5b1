package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding.steps.Action
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

// The parts of a step page: its background picture, its header and its action button.

/** The picture behind a step page, filling the screen. */
@Composable
fun BackgroundImage(id: Int, modifier: Modifier) {
    // Crop fills the screen while keeping the aspect ratio and cuts off what overflows. A null
    // description keeps the picture out of accessibility services.
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/** The step's label above its text, centred. */
@Composable
fun StepHeader(icon: Painter?, label: String, text: String) {
    if (icon != null) Icon(icon, contentDescription = null)
    Text(
        text = label,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelMedium,
    )
    Spacer(Modifier.height(8.dp))
    // The side padding keeps the longer text off the screen edges; the label has none.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium,
    )
}

/** The button of a permission step: it asks Android for the permissions, then calls [onClick]. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StepActionButton(
    icon: Painter?,
    action: Action?,
    text: String,
    permissionsState: MultiplePermissionsState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The request is launched, not awaited, so onClick runs at once, before the user answers. Only
    // UPDATE_APP skips the request; a null action still asks.
    Button(
        onClick = {
            if (action != Action.UPDATE_APP) permissionsState.launchMultiplePermissionRequest()
            onClick()
        },
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        if (icon != null) Icon(icon, contentDescription = null)
        Text(text, textAlign = TextAlign.Center)
    }
}

/** Free space taking [weight] of what the column has left. */
@Composable
fun ColumnScope.WeightSpacer(weight: Float = 1f) {
    // Weights share the leftover height in proportion. For example, spacers of 1f and 2f take a
    // third and two thirds.
    Spacer(Modifier.weight(weight).align(Alignment.CenterHorizontally))
}
