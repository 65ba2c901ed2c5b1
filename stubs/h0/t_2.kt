// Shrunk name of Compose UI's Canvas default methods: t(canvas, rect) is clipRect(rect). Library
// internal: plain declaration.
package h0

import androidx.compose.ui.geometry.Rect

object t_2 {
    @JvmStatic
    fun t(canvas: d_2.Canvas, rect: Rect) {}
}
