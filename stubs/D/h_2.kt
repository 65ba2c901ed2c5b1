// Shrunk name of Compose UI's RectangleShape holder: a is RectangleShape.
package D

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object h_2 {
    @JvmField
    val a: Shape = RectangleShape
}
