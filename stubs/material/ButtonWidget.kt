// Invented name of material3's MaterialTheme getters, as the app's code names them: typography and
// colors of the composition.
package material

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
object ButtonWidget {
    @JvmStatic
    fun typography(composer: Composer): TypographySet {
        val body: @Composable () -> TypographySet = { AppTypography(MaterialTheme.typography) }
        return (body as (Composer, Int) -> TypographySet).invoke(composer, 0)
    }

    @JvmStatic
    fun colors(composer: Composer): AppColorScheme {
        val body: @Composable () -> AppColorScheme = { AppColorScheme(MaterialTheme.colorScheme) }
        return (body as (Composer, Int) -> AppColorScheme).invoke(composer, 0)
    }
}
