// Shrunk name of Compose UI's PointerInputChange: a id, b uptimeMillis, c position (packed), i type;
// a() consumes it.
package t0

interface q_2 {
    val a: Long

    val b: Long

    val c: Long

    val i: Int

    fun a()
}
