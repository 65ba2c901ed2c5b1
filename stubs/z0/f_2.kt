// Shrunk name of Compose UI's merged node invalidation functions (m, n, o: draw, measurement, semantics, in
// an unknown order). Library internal: plain declaration (they do nothing).
package z0

/**
 * Unlike Compose UI, these mark nothing for redraw, remeasure or semantics update.
 */
object f_2 {
    @JvmStatic
    fun m(@Suppress("UNUSED_PARAMETER") node: Any) {
    }

    @JvmStatic
    fun n(@Suppress("UNUSED_PARAMETER") node: Any) {
    }

    @JvmStatic
    fun o(@Suppress("UNUSED_PARAMETER") node: Any) {
    }
}
