// Shrunk name of Compose UI's PointerEvent: a is its changes.
package t0

interface h_2 {
    val a: List<Any?>
}
