// Invented name of Compose graphics' shape constants, as the app's code names them: rectangle is
// RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Brush {
    @JvmField
    val rectangle: Shape = RectangleShape
}
