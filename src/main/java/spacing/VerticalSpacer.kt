package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A vertical gap of [height] in a scrolling column. */
@Composable
fun VerticalSpacer(height: Dp) {
    // A fixed height, not a weight, so it works inside a scrolling column.
    Spacer(Modifier.height(height))
}
