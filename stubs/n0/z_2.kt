// Shrunk name of Compose UI's PathNode.VerticalTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class z_2(y: Float) : Node(PathNode.VerticalTo(y))
