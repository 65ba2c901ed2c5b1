// Shrunk name of Compose foundation's TextDragObserver: c(start) onStart, a() onStop, onCancel().
package E

interface t0_2 {
    fun c(startPoint: Long)

    fun a()

    fun onCancel()
}
