// Shrunk name of Compose UI's Canvas helpers: a(canvas) is Canvas.nativeCanvas. Library internal:
// plain declaration.
package h0

object d_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = android.graphics.Canvas()

    /** Compose UI's Canvas: r() enableZ, o() disableZ, m() save, i() restore, k(path, op) clipPath. */
    interface Canvas {
        fun r()

        fun o()

        fun m()

        fun i()

        fun k(path: N_2.Path, clipOp: Int)
    }
}
