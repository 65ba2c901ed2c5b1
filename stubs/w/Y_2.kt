// Shrunk name of Compose foundation's drag gesture helpers: a mouseToTouchSlopRatio,
// b awaitLongPressOrCancellation, c drag. Library internal: plain declaration.
package w

object Y_2 {
    /** Mouse slop (0.125 dp) over the default touch slop (18 dp). */
    @JvmField
    val a: Float = 0.125f / 18f

    /**
     * Always null here, as if every press were cancelled before a long press.
     */
    @JvmStatic
    suspend fun b(scope: t0.B_2, pointerId: Long): Any? = null

    @JvmStatic
    suspend fun c(scope: t0.B_2, pointerId: Long, onDrag: Any?): Any? = false
}
