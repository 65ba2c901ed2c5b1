// Holds Haze's LocalHazeStyle composition local.
package haze

import dev.chrisbanes.haze.LocalHazeStyle

object HazeStyles {
    @JvmField
    val DEFAULT_STYLE = LocalHazeStyle
}
