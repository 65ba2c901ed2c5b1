package ui.separator

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.theme.AppColors

/** The thin lines between the profile's sections and between the bar's cells. */
@Composable
fun HorizontalSeparator() {
    // Both separators take AppColors.divider.
    HorizontalDivider(color = Color(AppColors.divider.toULong()))
}

/**
 * VerticalDivider fills its parent's height, so its length follows the row it sits in.
 */
@Composable
fun VerticalSeparator() {
    VerticalDivider(color = Color(AppColors.divider.toULong()))
}
