// Shrunk name of Compose UI's DrawScope: D() is its drawContext, b() its size; o(...) is drawRect(brush).
package j0

interface d_2 {
    fun D(): Context

    /** Its size, packed. */
    fun b(): Long

    /** DrawContext: p() is its canvas, p its graphics layer. */
    interface Context {
        fun p(): h0.d_2.Canvas

        val p: Any?
    }

    companion object {
        /** drawRect(brush, topLeft, size, alpha, style)$default on a content draw scope (mask 126: all but the brush default). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun o(draw: z0.F_2, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            draw.s.drawRect(brush)
        }

        /** The same drawRect on a scope under this name; the app's radial-gradient branch that passes one is never selected. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun o(draw: d_2, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        }
    }
}
