package ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A gap between a row's children. */
@Composable
fun HorizontalSpace(width: Dp) {
    // Only width is set, so the spacer has no height and adds none to the row.
    Spacer(Modifier.width(width))
}

/** A gap between a column's children. */
@Composable
fun VerticalSpace(height: Dp) {
    Spacer(Modifier.height(height))
}

/** The same gaps under the names the cards use. */
@Composable
fun HorizontalSpacer(width: Dp) = HorizontalSpace(width)

/**
 * These forward to the Space functions, so both names always give the same gap.
 */
@Composable
fun VerticalSpacer(height: Dp) = VerticalSpace(height)
