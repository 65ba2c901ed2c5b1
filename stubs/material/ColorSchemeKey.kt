// Invented name of material3's LocalColorScheme, as the app's code names it (its value as AppColorScheme).
package material

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf

object ColorSchemeKey {
    @JvmField
    val local = staticCompositionLocalOf { AppColorScheme(lightColorScheme()) }
}
