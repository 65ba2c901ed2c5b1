package spacing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A gap between a column's children (ui.components.VerticalSpace). */
@Composable
fun VerticalSpace(height: Dp) = ui.components.VerticalSpace(height)

/** A gap between a row's children (ui.components.HorizontalSpace). */
@Composable
fun HorizontalSpace(width: Dp) = ui.components.HorizontalSpace(width)

/** Takes the column's free space, and at least [minHeight], so what follows sits at the bottom. */
@Composable
fun ColumnScope.FillSpace(minHeight: Dp) {
    // weight(1f) shares the free space with other weighted children by their weights; a sole
    // weighted child takes it all.
    Spacer(Modifier.heightIn(min = minHeight).weight(1f))
}
