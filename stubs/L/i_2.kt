// Shrunk name of material3's ColorScheme (a final class): a wrapper that builds the real scheme from the 36
// packed colours the app's code passes; a, b and w are primary, onPrimary and error.
package L

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class i_2(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
    error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
    outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
    surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, surfaceDim: Long,
) {
    @JvmField
    val scheme = ColorScheme(
        c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary),
        c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer),
        c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
        c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant),
        c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface),
        c(error), c(onError), c(errorContainer), c(onErrorContainer), c(outline),
        c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceContainer),
        c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow),
        c(surfaceContainerLowest), c(surfaceDim),
    )

    /** The same scheme from material3's. */
    constructor(scheme: ColorScheme) : this(
        p(scheme.primary), p(scheme.onPrimary), p(scheme.primaryContainer), p(scheme.onPrimaryContainer),
        p(scheme.inversePrimary), p(scheme.secondary), p(scheme.onSecondary), p(scheme.secondaryContainer),
        p(scheme.onSecondaryContainer), p(scheme.tertiary), p(scheme.onTertiary), p(scheme.tertiaryContainer),
        p(scheme.onTertiaryContainer), p(scheme.background), p(scheme.onBackground), p(scheme.surface),
        p(scheme.onSurface), p(scheme.surfaceVariant), p(scheme.onSurfaceVariant), p(scheme.surfaceTint),
        p(scheme.inverseSurface), p(scheme.inverseOnSurface), p(scheme.error), p(scheme.onError),
        p(scheme.errorContainer), p(scheme.onErrorContainer), p(scheme.outline), p(scheme.outlineVariant),
        p(scheme.scrim), p(scheme.surfaceBright), p(scheme.surfaceContainer), p(scheme.surfaceContainerHigh),
        p(scheme.surfaceContainerHighest), p(scheme.surfaceContainerLow), p(scheme.surfaceContainerLowest),
        p(scheme.surfaceDim),
    )

    @JvmField
    val a = primary

    @JvmField
    val b = onPrimary

    @JvmField
    val w = error

    private fun c(packed: Long) = Color(packed.toULong())

    private companion object {
        fun p(color: Color): Long = color.value.toLong()
    }
}
