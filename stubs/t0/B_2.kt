// Shrunk name of Compose UI's AwaitPointerEventScope: c(pass) awaitPointerEvent, j() viewConfiguration,
// r.F the current event.
package t0

interface B_2 {
    suspend fun c(pass: androidx.compose.ui.input.pointer.PointerEventPass): Any?

    fun j(): A0.p1_2

    val r: Node

    /** The pointer input node behind the scope: F is its current event. */
    interface Node {
        val F: h_2
    }
}
