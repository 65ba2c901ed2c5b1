// Shrunk name of material3's ButtonColors: b is its contentColor.
package L

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

class a_2(@JvmField val colors: ButtonColors) {
    val b: Color get() = colors.contentColor
}
