// Shrunk name of Compose UI's PathNode.MoveTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x: Float, y: Float) : Node(PathNode.MoveTo(x, y))
