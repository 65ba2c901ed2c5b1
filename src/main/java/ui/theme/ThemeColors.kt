package ui.theme

/** The app colours under the names the audio picker uses. */
val AccentColor = AppColors.Accent
val StatusColor = AppColors.textSecondary
val TextSecondary = AppColors.textSecondary
val UploadAreaBackground = ColorBoxes.box(AppColors.surface) as androidx.compose.ui.graphics.Color
