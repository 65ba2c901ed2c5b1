// Shrunk name of Compose UI's Outline.Rounded: a_3 is its round rect.
package h0

import androidx.compose.ui.geometry.RoundRect

interface J : K_2 {
    val a_3: RoundRect
}
