package ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** A gap between a column's children (ui.components.VerticalSpace). */
@Composable
fun VerticalSpacer(height: Dp) = ui.components.VerticalSpace(height)
