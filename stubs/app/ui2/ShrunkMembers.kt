// Shrunk member names that app.ui2 calls on Compose classes: Color.f is Color.Transparent; the
// material3 Typography's e and k are headlineMedium and bodyMedium.
package app.ui2

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val Color.Companion.f: Color get() = Transparent

val Typography.e: TextStyle get() = headlineMedium

val Typography.k: TextStyle get() = bodyMedium
