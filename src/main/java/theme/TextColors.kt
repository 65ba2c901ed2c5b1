package theme

import androidx.compose.ui.graphics.Color
import ui.theme.AppColors

/** A card's background, and the light and hint text colours, of the app's palette. */
val CardBackground = Color(AppColors.surface.toULong())
val LightText = Color(AppColors.onAccent.toULong())
/**
 * Hint text uses the same muted colour as SecondaryTextColor.
 */
val HintText = Color(AppColors.onSurfaceMuted.toULong())
