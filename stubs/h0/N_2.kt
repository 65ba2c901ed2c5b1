// Shrunk name of a merged Compose UI graphics facade: g() is Paint(), h() is Path(), o(a, b) compares
// two BlendModes. Library internal: plain declaration. d(argb)/c(argb) are Color(argb) as the packed
// value, a is RectangleShape; G(color) is toArgb, J(blendMode) the PorterDuff mode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h0

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

object N_2 {
    @JvmStatic
    fun d(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    @JvmStatic
    fun c(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** The colour's ARGB int (toArgb). */
    @JvmStatic
    fun G(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** The PorterDuff mode of a blend mode (toPorterDuffMode). */
    @JvmStatic
    fun J(blendMode: Int): android.graphics.PorterDuff.Mode = androidx.compose.ui.graphics.BlendMode(blendMode).toPorterDuffMode()

    @JvmStatic
    fun g(): Paint = Paint()

    @JvmStatic
    fun h(): Path = Path()

    @JvmStatic
    fun o(blendMode: Int, other: Int): Boolean = blendMode == other

    /** Compose UI's AndroidPaint: a is the platform paint; c alpha, d blend mode, f colour filter. */
    class Paint {
        @JvmField
        val a: android.graphics.Paint = android.graphics.Paint()

        /**
         * c, d and f ignore their arguments, while AndroidPaint applies them to the platform
         * paint.
         */
        fun c(alpha: Float) {}

        fun d(blendMode: Int) {}

        fun f(colorFilter: android.graphics.ColorFilter?) {}
    }

    /** Compose UI's AndroidPath: a is the platform path. */
    class Path {
        @JvmField
        val a: android.graphics.Path = android.graphics.Path()
    }
}
