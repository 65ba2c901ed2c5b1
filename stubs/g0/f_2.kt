// Shrunk name of Compose UI's Size, on packed values: b is its width and c its height.
package g0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun b(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun c(packed: Long): Float = Size(packed).height
}
