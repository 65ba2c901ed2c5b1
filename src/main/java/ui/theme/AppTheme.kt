package ui.theme

import androidx.compose.runtime.Composer

/** The app's theme under the name the main screen calls it by: SurfaceDefaults.ShowCard. */
fun AppTheme(style: ThemeHolder?, colors: L.i_2?, textStyles: L.u0_2?, content: W.a_2, composer: Composer, changed: Int) =
    SurfaceDefaults.ShowCard(style, colors, textStyles, content, O.p_2.wrap(composer), changed)
