// Shrunk name of Compose UI's PathNode.RelativeVerticalTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class y_2(dy: Float) : Node(PathNode.RelativeVerticalTo(dy))
