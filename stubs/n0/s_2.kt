// Shrunk name of Compose UI's PathNode.RelativeHorizontalTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class s_2(dx: Float) : Node(PathNode.RelativeHorizontalTo(dx))
