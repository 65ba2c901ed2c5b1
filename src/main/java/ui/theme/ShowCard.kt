package ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer

/**
 * The app theme (also called AppTheme): [SurfaceDefaults.ShowCard], which always uses the app's
 * ThemeHolder, colour scheme and typography, whatever is passed here.
 */
@Composable
fun ShowCard(surfaceStyle: ThemeHolder?, colors: L.i_2?, textStyles: L.u0_2?, content: @Composable () -> Unit) {
    // Passing 0 as changed marks no argument as known-unchanged, so nothing is skipped on that
    // basis.
    SurfaceDefaults.ShowCard(
        surfaceStyle, colors, textStyles, W.a_2(-1061238203, content, true), O.p_2.wrap(currentComposer), 0,
    )
}

/** The screen's content padding, set by [SurfaceDefaults.ShowDivider]; null outside one. */
@Suppress("UNCHECKED_CAST")
val LocalScreenPadding: CompositionLocal<PaddingValues?> =
    SurfaceDefaults.chipStyle.local as CompositionLocal<PaddingValues?>
