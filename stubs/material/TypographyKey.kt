// Invented name of material3's LocalTypography, as the app's code names it (its value as TypographySet).
package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf

object TypographyKey {
    @JvmField
    val local = staticCompositionLocalOf<TypographySet> { AppTypography(Typography()) }
}

/** material3's Typography under the style names the app's code reads. */
class AppTypography(@JvmField val typography: Typography) : TypographySet {
    override val titleStyle get() = typography.titleMedium
    override val bodyStyle get() = typography.bodyMedium
    override val labelStyle get() = typography.labelMedium
}
