// Shrunk name of Compose UI's Color (the value class's box): a is the packed value; b(color, alpha) is
// copy(alpha = alpha) on packed values.
package h0

import androidx.compose.ui.graphics.Color

class w_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.Transparent. */
        @JvmField
        val f: Long = Color.Transparent.value.toLong()
    }
}
