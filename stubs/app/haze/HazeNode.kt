// Haze's effect node (style and dirty flag); plain declaration.
package app.haze

class HazeNode {
    var style: HazeStyle = HazeStyle.Unspecified
    var dirty: Boolean = false

    fun invalidate() {}
}
