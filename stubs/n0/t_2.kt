// Shrunk name of Compose UI's PathNode.RelativeLineTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class t_2(dx: Float, dy: Float) : Node(PathNode.RelativeLineTo(dx, dy))
