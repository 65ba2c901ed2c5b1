// Shrunk name of material3's ColorDarkTokens (internal), read here from darkColorScheme(), whose defaults
// they are; a to n are the fourteen tokens the code uses, in alphabetical order.
package N

import androidx.compose.material3.darkColorScheme

object a_2 {
    private val dark = darkColorScheme()

    @JvmField val a = dark.errorContainer.value.toLong()
    @JvmField val b = dark.inverseOnSurface.value.toLong()
    @JvmField val c = dark.inversePrimary.value.toLong()
    @JvmField val d = dark.inverseSurface.value.toLong()
    @JvmField val e = dark.onErrorContainer.value.toLong()
    @JvmField val f = dark.onSecondaryContainer.value.toLong()
    @JvmField val g = dark.onTertiary.value.toLong()
    @JvmField val h = dark.onTertiaryContainer.value.toLong()
    @JvmField val i = dark.scrim.value.toLong()
    @JvmField val j = dark.secondaryContainer.value.toLong()
    @JvmField val k = dark.surfaceBright.value.toLong()
    @JvmField val l = dark.surfaceContainer.value.toLong()
    @JvmField val m = dark.tertiary.value.toLong()
    @JvmField val n = dark.tertiaryContainer.value.toLong()
}
