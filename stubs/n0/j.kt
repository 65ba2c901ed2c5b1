// Shrunk name of Compose UI's PathNode.CurveTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class j(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : Node(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
