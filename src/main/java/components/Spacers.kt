package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Empty space of the given width, for rows (ui.components.HorizontalSpace). */
@Composable
fun HorizontalSpacer(width: Dp) = ui.components.HorizontalSpace(width)

/** Empty space of the given height, for columns (ui.components.VerticalSpace). */
@Composable
fun VerticalSpacer(height: Dp) = ui.components.VerticalSpace(height)
