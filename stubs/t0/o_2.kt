// Shrunk name of Compose UI's pointer-change helpers: a changedToDownIgnoreConsumed, b changedToUp,
// e PointerType equality. Library internal: plain declaration.
package t0

object o_2 {
    /**
     * Always false here; Compose's versions compare the change's previous and current pressed
     * state.
     */
    @JvmStatic
    fun a(change: q_2): Boolean = false

    @JvmStatic
    fun b(change: q_2): Boolean = false

    @JvmStatic
    fun e(type: Int, other: Int): Boolean = type == other
}
