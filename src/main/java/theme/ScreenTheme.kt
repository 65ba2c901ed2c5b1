package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

/** The screen background and the muted text colour of the app's palette. */
val BackgroundColor = Color(AppColors.background.toULong())
/**
 * AppColors holds packed colour bits, which toULong hands to Color unchanged.
 */
val SecondaryTextColor = Color(AppColors.onSurfaceMuted.toULong())

/** The insets a screen keeps its content in (SurfaceDefaults.ShowDivider sets them); null outside one. */
val LocalContentPadding: CompositionLocal<PaddingValues?> get() = ui.theme.LocalScreenPadding

/** The app's fixed sizes. */
data class Dimens(val toolbarHeight: Dp = 56.dp)

/**
 * A static local recomposes the whole subtree when the provided Dimens changes, so it suits values
 * that rarely change.
 */
val LocalDimens = staticCompositionLocalOf { Dimens() }
