// Shrunk name of Compose UI's Offset (a holds the packed value); c is getDistance and g minus, on
// packed values.
package g0

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun c(packed: Long): Float = Offset(packed).getDistance()

        @JvmStatic
        fun g(packed: Long, other: Long): Long = (Offset(packed) - Offset(other)).packedValue
    }
}
