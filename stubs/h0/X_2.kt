// Shrunk name of Compose UI's TransformOrigin companion: a is the origin the scale effects grow from,
// the middle of the start edge.
package h0

import androidx.compose.ui.graphics.TransformOrigin

object X_2 {
    val a: TransformOrigin = TransformOrigin(0f, 0.5f)
}
