package ui.theme

/** The app colours under the names the audio picker uses. */
val AccentColor = AppColors.Accent
/**
 * StatusColor is the same colour as TextSecondary, not a separate one.
 */
val StatusColor = AppColors.textSecondary
val TextSecondary = AppColors.textSecondary
val UploadAreaBackground = androidx.compose.ui.graphics.Color(AppColors.surface.toULong())
