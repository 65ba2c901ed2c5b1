// Invented name of a Compose UI node drawing an outline of its shape. Library internal: plain declaration.
package modifiers

import androidx.compose.ui.graphics.Shape

interface ShapeNode {
    val shape: Shape
}
