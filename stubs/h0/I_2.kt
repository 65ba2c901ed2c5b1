// Shrunk name of Compose UI's Outline.Rectangle: a() is its rect.
package h0

import androidx.compose.ui.geometry.Rect

interface I_2 : K_2 {
    fun a(): Rect
}
