package theme

import androidx.compose.ui.graphics.Color

/** Colours of the in-app notification banner. */
val NotificationBackground = Color(0xCC1F1B2E)

/**
 * Packed as 0xAARRGGBB: 0xFF is opaque, unlike the background's 0xCC alpha.
 */
val NotificationTitleColor = Color(0xFFFFFFFF)

val NotificationTextColor = Color(0xFFCFCBDB)
