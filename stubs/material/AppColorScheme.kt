// Invented name of material3's ColorScheme as the app's code reads it: the colours packed in longs.
package material

import androidx.compose.material3.ColorScheme

class AppColorScheme(@JvmField val scheme: ColorScheme) {
    val surfaceColor: Long get() = scheme.surface.value.toLong()
    val messageColor: Long get() = scheme.onSurfaceVariant.value.toLong()
    val textColor: Long get() = scheme.onBackground.value.toLong()
    val secondaryTextColor: Long get() = scheme.onSurfaceVariant.value.toLong()
    val primary: Long get() = scheme.primary.value.toLong()
}
