// Shrunk name of Haze's effect node: N its blur radius, J its style, I the composition-local style.
package F5

interface b_2 {
    val N: Float

    val J: Style

    val I: Style

    /** HazeEffectScope.alpha = alpha. */
    fun J0(alpha: Float)

    /** HazeEffectScope.backgroundColor = the packed colour. */
    fun K0(color: Long)

    /** HazeStyle: b its tints, c its blur radius. */
    interface Style {
        val b: List<Any?>

        val c: Float
    }
}
