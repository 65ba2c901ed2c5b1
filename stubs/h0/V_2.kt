// Shrunk name of Compose UI's SolidColor (a Brush, whose class is sealed to the library): V_2(packed) builds
// it from a packed colour.
package h0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun V_2(color: Long): Brush = SolidColor(Color(color.toULong()))
