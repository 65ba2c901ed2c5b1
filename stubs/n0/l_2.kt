// Shrunk name of Compose UI's PathNode.LineTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class l_2(x: Float, y: Float) : Node(PathNode.LineTo(x, y))
