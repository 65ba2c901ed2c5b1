// Haze's effect node (style and dirty flag); plain declaration.
package app.haze

import dev.chrisbanes.haze.HazeStyle

class HazeNode {
    var style: HazeStyle = HazeStyle.Unspecified
    var dirty: Boolean = false

    fun invalidate() {}
}
